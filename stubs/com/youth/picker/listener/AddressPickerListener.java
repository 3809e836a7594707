// Stand-in for com.youth.picker (no public artifact): the address picker's callbacks.
package com.youth.picker.listener;

import com.youth.picker.entity.AddressPickerData;

public interface AddressPickerListener {
    void onPicked(AddressPickerData data);

    void onScrolled(AddressPickerData data);
}
