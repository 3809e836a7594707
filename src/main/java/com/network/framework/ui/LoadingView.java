/*
 * A FrameLayout that pairs two image views with two animations, applied one per view. Every
 * constructor clears both animation fields and then calls initLoadingView, so any setup of the
 * views and animations belongs there. startAnimation and stopAnimation then act on both pairs
 * together.
 */
package com.network.framework.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LoadingView extends FrameLayout {
    ImageView closeWiseImg;
    ImageView counterCloseWiseImg;
    private Animation clockwiseAnimation;
    private Animation counterclockwiseAnimation;

    public LoadingView(@NonNull Context context) {
        super(context);
        clockwiseAnimation = null;
        counterclockwiseAnimation = null;

        initLoadingView();
    }

    /**
     * Starts each image on its own animation, so both views and both animations must be set
     * beforehand.
     */
    public void startAnimation() {
        closeWiseImg.startAnimation(clockwiseAnimation);
        counterCloseWiseImg.startAnimation(counterclockwiseAnimation);
    }

    /**
     * Clears the animations from both views and then cancels the animation objects themselves, so
     * each must also be non-null here.
     */
    public void stopAnimation() {
        closeWiseImg.clearAnimation();
        counterCloseWiseImg.clearAnimation();
        clockwiseAnimation.cancel();
        counterclockwiseAnimation.cancel();
    }

    public LoadingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        clockwiseAnimation = null;
        counterclockwiseAnimation = null;

        initLoadingView();
    }

    public LoadingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        clockwiseAnimation = null;
        counterclockwiseAnimation = null;

        initLoadingView();
    }

    private void initLoadingView() {
    }
}
