package com.vallavo.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telbetra.common.R;

/**
 * Title bar of every screen: a back button on the left, the title in the middle and an optional
 * icon or text button on the right.
 */
public class TitleView extends RelativeLayout {
    private ImageView ivBack;
    private TextView tvTitle;
    private ImageView ivRight;
    private TextView tvRight;

    public TitleView(Context context) {
        this(context, null);
    }

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View.inflate(context, R.layout.view_title, this);
        ivBack = findViewById(R.id.iv_title_back);
        tvTitle = findViewById(R.id.title_text);
        ivRight = findViewById(R.id.iv_title_right);
        tvRight = findViewById(R.id.tv_title_right);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setTitle(int resId) {
        tvTitle.setText(resId);
    }

    public void setLeftButton(OnLeftClickListener listener) {
        ivBack.setOnClickListener(listener);
    }

    /**
     * Shows the icon button; any text button set before is hidden.
     */
    public void setRightButton(int iconRes, OnButtonClickListener listener) {
        tvRight.setVisibility(GONE);
        ivRight.setImageResource(iconRes);
        ivRight.setVisibility(VISIBLE);
        ivRight.setOnClickListener(listener);
    }

    /**
     * Shows the text button; any icon button set before is hidden.
     */
    public void setRightButton(String text, OnButtonClickListener listener) {
        ivRight.setVisibility(GONE);
        tvRight.setText(text);
        tvRight.setVisibility(VISIBLE);
        tvRight.setOnClickListener(listener);
    }

    public interface OnLeftClickListener extends OnClickListener {
    }

    public interface OnButtonClickListener extends OnClickListener {
    }
}
