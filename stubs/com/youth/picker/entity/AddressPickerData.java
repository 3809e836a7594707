// Stand-in for com.youth.picker (no public artifact): the region data the address picker shows and
// the current selection. Districts are held as codes and shown through regionNames when it has them.
package com.youth.picker.entity;

import java.util.Map;

public class AddressPickerData {
    public String[] provinces;
    public Map<String, String[]> cities;
    public Map<String, String[]> districts;
    public Map<String, String> regionNames;
    public String province = "", city = "", district = "";

    public String getDisplayText() {
        String name = regionNames != null && regionNames.containsKey(district) ? regionNames.get(district) : district;
        return province + " " + city + " " + name;
    }
}
