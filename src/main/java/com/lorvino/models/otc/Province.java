/*
 * Plain bean at the top of the Province, City, District tree: a name and its cities. The getter
 * returns the stored list itself.
 */
package com.lorvino.models.otc;

import java.util.List;

public class Province {
    private String name;
    private List<City> cities;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<City> getCities() {
        return cities;
    }

    public void setCities(List<City> cities) {
        this.cities = cities;
    }
}
