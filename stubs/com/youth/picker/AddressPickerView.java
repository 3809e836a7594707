// Stand-in for com.youth.picker (no public artifact): a province / city / district picker of three
// NumberPickers in a popup, shown under its target view; a wheel change reports onScrolled, the
// confirm button onPicked.
package com.youth.picker;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.PopupWindow;

import com.youth.picker.entity.AddressPickerData;
import com.youth.picker.listener.AddressPickerListener;

public class AddressPickerView {
    private final AddressPickerData data;
    private final NumberPicker[] wheels = new NumberPicker[3];
    private final PopupWindow popup;
    private View targetView;
    private AddressPickerListener listener;

    public AddressPickerView(Activity activity, AddressPickerData data) {
        this.data = data;
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        Button confirm = new Button(activity);
        confirm.setText(android.R.string.ok);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onPicked(AddressPickerView.this.data);
            }
        });
        root.addView(confirm);
        LinearLayout row = new LinearLayout(activity);
        for (int i = 0; i < 3; i++) {
            final int level = i;
            wheels[i] = new NumberPicker(activity);
            wheels[i].setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            wheels[i].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    fill(level + 1);
                    if (listener != null) listener.onScrolled(AddressPickerView.this.data);
                }
            });
            row.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(row);
        fill(0);
        popup = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }

    /** Refills the wheels from the given level down and records the selection in the data. */
    private void fill(int from) {
        for (int level = 0; level < 3; level++) {
            String[] values = values(level);
            if (level >= from) {
                String[] shown = values.length == 0 ? new String[]{""} : values.clone();
                for (int i = 0; level == 2 && data.regionNames != null && i < values.length; i++) {
                    if (data.regionNames.containsKey(values[i])) shown[i] = data.regionNames.get(values[i]);
                }
                wheels[level].setDisplayedValues(null);
                wheels[level].setMinValue(0);
                wheels[level].setMaxValue(shown.length - 1);
                wheels[level].setDisplayedValues(shown);
                wheels[level].setValue(0);
            }
            String value = values.length == 0 ? "" : values[wheels[level].getValue()];
            if (level == 0) data.province = value;
            else if (level == 1) data.city = value;
            else data.district = value;
        }
    }

    private String[] values(int level) {
        String[] values = level == 0 ? data.provinces : (level == 1 ? data.cities.get(data.province) : data.districts.get(data.city));
        return values == null ? new String[0] : values;
    }

    public View getTargetView() {
        return targetView;
    }

    public void setTargetView(View targetView) {
        this.targetView = targetView;
        popup.showAtLocation(targetView.getRootView(), Gravity.BOTTOM, 0, 0);
    }

    public AddressPickerListener getListener() {
        return listener;
    }

    public void setListener(AddressPickerListener listener) {
        this.listener = listener;
    }

    public void dismiss() {
        popup.dismiss();
    }
}
