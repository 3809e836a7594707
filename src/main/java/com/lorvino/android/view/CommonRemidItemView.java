/*
 * A compound row for a price alert. It inflates item_price_remid into itself and holds a type
 * label, a current-price label, highest and minimum input fields, and an on/off switch. Callers
 * use the setters and the trimmed getters, and the XML constructor can preset the type and the
 * price from attributes.
 */
package com.lorvino.android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.lorvino.android.R;

public class CommonRemidItemView extends LinearLayout {


    private TextView tvType;
    private TextView tvCurrentPrice;
    private EditText etHighest;
    private EditText etMinimum;
    private Switch itemSwitch;

    public CommonRemidItemView(Context context) {
        super(context);
        initView(context);
    }

    /**
     * Both constructors call this first, so the child views exist before any setter runs;
     * inflating with this as the root attaches the layout's children directly to this view.
     */
    private void initView(Context context) {
        inflate(context, R.layout.item_price_remid,this);
        tvType= findViewById(R.id.tv_type);
        tvCurrentPrice= findViewById(R.id.tv_current_price);
        etHighest= findViewById(R.id.et_highest);
        etMinimum= findViewById(R.id.et_minimum);
        itemSwitch= findViewById(R.id.item_switch);

    }


    /**
     * The text is trimmed, so a field that holds only spaces gives an empty string; no number is
     * parsed here.
     */
    public String getHighest() {
        return  etHighest.getText().toString().trim();

    }
    public String getMinimum() {
        return  etMinimum.getText().toString().trim();

    }

    public void setCurrentPrice(String price){
        tvCurrentPrice.setText(price);
    }

    /**
     * If a listener is already attached, a change in state fires it, so set the starting state
     * before calling setSwitchClickListener if it should not trigger the listener.
     */
    public void setSwitchChecked(boolean isChecked){
        itemSwitch.setChecked(isChecked);
    }
    public void setSwitchClickListener(CompoundButton.OnCheckedChangeListener listener){
        itemSwitch.setOnCheckedChangeListener(listener);
    }

    public void setType(String type){
        tvType.setText(type);
    }

    public CommonRemidItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        // An attribute left out of the XML gives null, and setText shows null as empty.
        TypedArray ta=context.obtainStyledAttributes(attrs, R.styleable.CommonRemidItemView);
        setType(ta.getString(R.styleable.CommonRemidItemView_item_type));
        setCurrentPrice(ta.getString(R.styleable.CommonRemidItemView_item_price));
        // Recycling returns the TypedArray to the pool, so it must not be read after this line.
        ta.recycle();
    }
}
