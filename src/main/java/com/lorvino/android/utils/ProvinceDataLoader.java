/*
 * Reads the province_data.xml asset with a SAX parser and flattens the parsed province, city and
 * district tree into four lookup tables: an array of province names, a map from province to city
 * names, a map from city to district codes, and a map from district code to name. Call
 * loadProvinceData before reading the public fields, which start null or empty. The fields are
 * filled in place and never cleared, so a second call overwrites matching keys and keeps the rest.
 */
package com.lorvino.android.utils;

import android.content.res.AssetManager;

import com.lorvino.models.otc.City;
import com.lorvino.models.otc.District;
import com.lorvino.models.otc.Province;
import com.vallavo.common.CommonUtil;

import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

public class ProvinceDataLoader {
    // region data
    public String[] provinces;
    /**
     * Filled only by loadProvinceData; each province name maps to its city names in parsed order.
     */
    public Map<String, String[]> citiesByProvince = new HashMap<>();
    /**
     * Each city name maps to its district codes, not to district names.
     */
    public Map<String, String[]> districtsByCity = new HashMap<>();
    /**
     * Maps a district code to its display name, which is how the code arrays in districtsByCity
     * are turned back into names.
     */
    public Map<String, String> regionNames = new HashMap<>();

    // 解析省市区区域数据
    public void loadProvinceData() {
        AssetManager asset = CommonUtil.getAssets();
        InputStream input;
        try {
            input = asset.open("province_data.xml");
            // 创建一个解析xml的工厂对象
            SAXParserFactory spf = SAXParserFactory.newInstance();
            // 解析xml
            SAXParser parser = spf.newSAXParser();
            // 核心操作
            RegionXmlHandler handler = new RegionXmlHandler();
            // The handler collects the parse result, which getProvinces returns once parse has
            // finished.
            parser.parse(input, handler);
            input.close();
            // 获取解析出来的数据
            List<Province> provinceList = handler.getProvinces();

            if (provinceList != null && !provinceList.isEmpty()) {
                String provinceName = provinceList.get(0).getName();

                List<City> cityList = provinceList.get(0).getCities();
                if (cityList != null && !cityList.isEmpty()) {
                    String cityName = cityList.get(0).getName();
                    List<District> districtList = cityList.get(0).getDistricts();
                    String districtCode = districtList.get(0).getCode();
                    String districtName = districtList.get(0).getName();
                }
            }

            // The array is sized to the parsed province count, so index i matches the order of
            // provinceList.
            provinces = new String[provinceList.size()];
            for (int i = 0; i < provinceList.size(); ++i) {
                // load provinces
                provinces[i] = provinceList.get(i).getName();
                List<City> cityList = provinceList.get(i).getCities();
                String cities[] = new String[cityList.size()];

                for (int j = 0; j < cityList.size(); ++j) {

                    // load cities
                    cities[j] = cityList.get(j).getName();
                    List<District> districtList = cityList.get(j).getDistricts();

                    String districts[] = new String[districtList.size()];
                    // These hold District copies built from only the code and the name.
                    District arrays[] = new District[districtList.size()];
                    for (int k = 0; k < districtList.size(); ++k) {
                        // load districts
                        District _d = new District(districtList.get(k).getCode(), districtList.get(k).getName());
                        // The key is the code, so if a code appears twice the name seen last is
                        // kept.
                        regionNames.put(districtList.get(k).getCode(), districtList.get(k).getName());
                        arrays[k] = _d;
                        // Only the code goes into the city's array; for example, a city whose
                        // districts have codes A and B is stored as {A, B}.
                        districts[k] = _d.getCode();
                    }
                    // The key is the city name alone, so two cities with the same name in
                    // different provinces share one entry, and the later one wins.
                    districtsByCity.put(cities[j], districts);
                }

                citiesByProvince.put(provinceList.get(i).getName(), cities);
            }

        }  catch (Throwable th) {
            // Any failure while opening, parsing or flattening ends up here and is only printed;
            // the fields keep whatever was filled before it, and the method returns normally.
            th.printStackTrace();
        }

    }
}
