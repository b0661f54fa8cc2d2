/*
 * Parses a JSON string holding a "province" array, a "city" object and a "country" object into
 * three caller-supplied lists for a three-level picker. Cities are looked up by each province's
 * key and areas by each city's key. Once parsing completes, index i of list1, list2 and list3
 * refers to the same province, and list3.get(i).get(j) holds the areas of city j in province i. A
 * JSONException is printed and ends parsing, and whatever was already added stays in the lists.
 */
package com.app.renrenying.utils;

import com.app.renrenying.Base.ProvinceBean;
import com.app.renrenying.feature.Personal.Bean.AreaBean;
import com.app.renrenying.feature.Personal.Bean.CityBean;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DataModel {
    public static void initData(String jsonStr, ArrayList<ProvinceBean> list1, ArrayList<ArrayList<CityBean>> list2, ArrayList<ArrayList<ArrayList<AreaBean>>> list3) {
        try {
            JSONObject data = new JSONObject(jsonStr);

            JSONArray provinceList = data.getJSONArray("province");
            JSONObject cityList = data.getJSONObject("city");
            JSONObject areaList = data.getJSONObject("country");

            for (int i = 0; i < provinceList.length(); i++) {
                JSONObject province = provinceList.getJSONObject(i);
                String provinceName = province.getString("value");
                String provinceID = province.getString("key");
                list1.add(new ProvinceBean(provinceID,provinceName,null,null));

                // Throws when the city object has no entry for this province key; for example, key
                // "p1" needs city["p1"] to be an array. The catch then stops the whole parse.
                JSONArray cityArry = cityList.getJSONArray(provinceID);
                ArrayList<CityBean> list2_ = new ArrayList<CityBean>();
                ArrayList<ArrayList<AreaBean>> list3_01 = new ArrayList<ArrayList<AreaBean>>();

                for (int j = 0; j < cityArry.length(); j++) {
                    JSONObject city = cityArry.getJSONObject(j);
                    String cityName = city.getString("value");
                    String cityId = city.getString("key");
                    list2_.add(new CityBean(cityId,cityName));

                    JSONArray areaArry = areaList.getJSONArray(cityId);
                    ArrayList<AreaBean> list3_02 = new ArrayList<AreaBean>();

                    for (int k = 0; k < areaArry.length(); k++) {
                        JSONObject area = areaArry.getJSONObject(k);
                        String areaName = area.getString("value");
                        String areaId = area.getString("key");
                        list3_02.add(new AreaBean(areaId, areaName));
                    }
                    list3_01.add(list3_02);
                }
                // Added only after the city loop, so both outer lists grow in step with list1, one
                // entry per province.
                list3.add(list3_01);
                list2.add(list2_);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
