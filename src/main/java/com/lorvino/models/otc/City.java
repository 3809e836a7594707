/*
 * Plain bean for a city: a name and its districts. Province holds cities and City holds districts,
 * so the three form a region tree.
 */
package com.lorvino.models.otc;

import java.util.List;

public class City {
    private String name;
    private List<District> districts;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<District> getDistricts() {
        return districts;
    }

    public void setDistricts(List<District> districts) {
        this.districts = districts;
    }
}
