/*
 * Builds a settings-style row by inflating view_common_value_item into this RelativeLayout and
 * keeping references to its title text, value text, divider and three image views. Every
 * constructor calls initView first, and the setters act directly on those child views, so they
 * work only after construction. The two-argument constructor reads the CommonValueItemView
 * styleable attributes and applies each one through the same public setters a caller would use.
 * The next and new indicators are linked: making one visible hides the other.
 */
package com.vallavo.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.telbetra.common.R;

public class CommonValueItemView extends RelativeLayout {
    private AppCompatImageView iv;
    private TextView tv_title;
    private TextView tv_value;
    private View divider_line;
    private ImageView iv_next;
    private ImageView iv_new;
    /**
     * Only setPosition and getPosition touch this value; no view reads it.
     */
    private int resid;

    public CommonValueItemView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(final Context context) {

        // Passing this as the root attaches the inflated children here, so the findViewById calls
        // below search that tree.
        View.inflate(context, R.layout.view_common_value_item, this);
        iv = findViewById(R.id.iv);
        tv_title = findViewById(R.id.tv_title);
        tv_value = findViewById(R.id.tv_value);
        divider_line = findViewById(R.id.divider_line);
        iv_next = findViewById(R.id.iv_next);
        iv_new = findViewById(R.id.iv_new);
    }

    public int getPosition() {
        return resid;
    }

    /**
     * Returns the displayed text, not the hint, so a row that shows only a hint yields an empty
     * string.
     */
    public String getValue() {
        return tv_value.getText().toString();
    }

    public void setDividerLineVisibility(int visibility) {
        divider_line.setVisibility(visibility);
    }

    public void setHintValue(String hintValue) {
        tv_value.setHint(hintValue);
    }

    public void setIvResource(int resid) {
        iv.setImageResource(resid);
    }

    /**
     * Showing the new marker hides iv_next, but hiding it does not bring iv_next back; for
     * example, setNewVisibility(VISIBLE) then setNewVisibility(GONE) leaves both images hidden.
     */
    public void setNewVisibility(int visibility) {
        if (visibility==VISIBLE)
            iv_next.setVisibility(GONE);

        iv_new.setVisibility(visibility);
    }

    public void setNextVisibility(int visibility) {
        if (visibility==VISIBLE)
            iv_new.setVisibility(GONE);

        iv_next.setVisibility(visibility);
    }

    public void setPosition(int resid) {
        this.resid = resid;
    }

    /**
     * Unlike setNextVisibility, this changes iv_next alone and leaves iv_new as it was.
     */
    public void setRigthDrawable(int visibility) {
        iv_next.setVisibility(visibility);
    }
    public void setTitle(String title) {
        tv_title.setText(title);
    }

    public void setTitle(int resid) {
        tv_title.setText(resid);
    }
    public void setTitleColor(int color) {
        tv_title.setTextColor(color);
    }

    /**
     * The size goes straight to the paint in pixels, the same unit getDimension returns in the
     * constructor.
     */
    public void setTitleSize(float size) {
        tv_title.getPaint().setTextSize(size);
    }
    public void setValue(String value) {
        tv_value.setText(value);
    }

    public void setValue(int resid) {
        tv_value.setText(resid);
    }

    public void setValueColor(int color) {
        tv_value.setTextColor(color);
    }

    public void setValueSize(float size) {
        tv_value.getPaint().setTextSize(size);
    }

    public void setValueVisibility(int visibility) {
        tv_value.setVisibility(visibility);
    }

    public CommonValueItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonValueItemView);
        String title = typedArray.getString(R.styleable.CommonValueItemView_item_title);
        setTitle(title);
        // When the attribute is absent, 32 is used as a raw pixel size with no density scaling.
        float titleSize = typedArray.getDimension(R.styleable.CommonValueItemView_item_title_size, 32);
        setTitleSize(titleSize);
        float valueSize = typedArray.getDimension(R.styleable.CommonValueItemView_item_value_size, 32);
        setValueSize(valueSize);
        int color = typedArray.getColor(R.styleable.CommonValueItemView_item_title_color, Color.parseColor("#000000"));
        setTitleColor(color);
        String value = typedArray.getString(R.styleable.CommonValueItemView_item_value);
        setValue(value);
        String hintValue = typedArray.getString(R.styleable.CommonValueItemView_item_value_hint);
        setHintValue(hintValue);
        boolean b = typedArray.getBoolean(R.styleable.CommonValueItemView_divider_line_visibility, true);
        if (b) {
            setDividerLineVisibility(VISIBLE);
        } else {
            setDividerLineVisibility(GONE);
        }
        // This boolean and the divider one both default to true, so the divider and iv_next show
        // unless the XML sets them to false.
        boolean b1 = typedArray.getBoolean(R.styleable.CommonValueItemView_right_drawable, true);
        if (b1) {
            setRigthDrawable(VISIBLE);
        } else {
            setRigthDrawable(GONE);
        }
        // -1 marks an absent attribute; when no resource is given, iv is hidden rather than left
        // empty.
        int resource = typedArray.getResourceId(R.styleable.CommonValueItemView_left_drawable, -1);
        if (resource!=-1) {
            setIvResource(resource);
        }else
            iv.setVisibility(GONE);
        boolean b2 = typedArray.getBoolean(R.styleable.CommonValueItemView_value_visibility, true);
        if (b2) {
            setValueVisibility(VISIBLE);
        } else {
            setValueVisibility(GONE);
        }

        // Releases the array for reuse; it must not be read after this call.
        typedArray.recycle();
    }

    /**
     * Inflates and binds the views only; attrs go to the superclass, but no styleable values are
     * applied here.
     */
    public CommonValueItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);

    }
}
