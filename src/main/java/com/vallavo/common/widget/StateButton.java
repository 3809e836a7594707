/*
 * Gives a button a rounded background whose colour changes with its state. It reads the corner
 * radius and three colours from styled attributes, falling back to colour resources and a 4dp
 * radius. It builds one GradientDrawable for each colour and combines them into a
 * StateListDrawable.
 */
package com.vallavo.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.telbetra.common.R;

/**
 * Button with a rounded background whose colour follows its state: normal, pressed or disabled.
 */
public class StateButton extends AppCompatButton {

    public StateButton(Context context) {
        this(context, null);
    }

    public StateButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public StateButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.StateButton);
        float radius = ta.getDimension(R.styleable.StateButton_cornerRadius, 4 * getResources().getDisplayMetrics().density);
        StateListDrawable background = new StateListDrawable();
        // StateListDrawable uses the first entry that matches, so disabled must come before
        // pressed, and the empty catch-all set last; the minus sign means "not enabled".
        background.addState(new int[]{-android.R.attr.state_enabled},
                shape(ta.getColor(R.styleable.StateButton_unableBackgroundColor, getResources().getColor(R.color.ui_state_unable)), radius));
        background.addState(new int[]{android.R.attr.state_pressed},
                shape(ta.getColor(R.styleable.StateButton_pressedBackgroundColor, getResources().getColor(R.color.ui_state_pressed)), radius));
        background.addState(new int[]{},
                shape(ta.getColor(R.styleable.StateButton_normalBackgroundColor, getResources().getColor(R.color.ui_state_normal)), radius));
        // Every value has been read by now, so the TypedArray can be returned to the pool.
        ta.recycle();
        setBackground(background);
    }

    private static GradientDrawable shape(int color, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(radius);
        return drawable;
    }
}
