/*
 * doInBackground parses the region list from assets with Gson and stores the starting names.
 * onPostExecute then builds three WheelViews, fills them and opens a bottom dialog, whose confirm
 * click reports the names at the wheels' resting positions. Wheel changes cascade: the province
 * listener refills the cities, which refills the counties, so each wheel lists the children of the
 * item chosen above it. The region list, the wheels and the starting names are fields shared
 * across these steps, and AsyncTask runs onPostExecute only after doInBackground has returned.
 */
package com.app.renrenying.utils;

import android.app.Activity;
import android.os.AsyncTask;
import android.view.View;
import android.widget.LinearLayout;

import com.app.renrenying.widget.wheelview.OnWheelChangedListener;
import com.app.renrenying.widget.wheelview.WheelView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

import cn.addapp.pickers.entity.City;
import cn.addapp.pickers.entity.County;
import cn.addapp.pickers.entity.Province;

/**
 * Loads the region tree from the asset city.json off the main thread, then lets the user pick a
 * province, city and county on three wheels at the bottom of the screen. execute takes the names
 * to start on; a name matches the region whose name begins with it, so "福建" finds "福建省".
 * The pick goes to the callback, the county null when it is hidden.
 */
public class AddressPickTask extends AsyncTask<String, Void, List<AddressPickTask.Area>> {

    /**
     * Called on the main thread, either from onPostExecute or from the dialog's confirm click.
     */
    public interface Callback {
        void onAddressInitFailed();

        void onAddressPicked(Province province, City city, County county);
    }

    /**
     * One region of city.json with the regions under it.
     */
    static class Area {
        String areaName;
        /**
         * Starts as an empty list; because Area has a no-argument constructor, Gson keeps this
         * list for a region whose JSON has no children key.
         */
        List<Area> children = new ArrayList<>();
    }

    private final Activity activity;
    /**
     * Must be set before execute, because onPostExecute and the confirm click call it without a
     * null check.
     */
    private Callback callback;
    private boolean hideProvince;
    private boolean hideCounty;
    /**
     * The names given to execute: index 0 is a province, 1 a city and 2 a county. Fewer entries
     * leave the lower wheels on their first item.
     */
    private String[] selected;
    private List<Area> provinces;
    private WheelView provinceWheel;
    private WheelView cityWheel;
    private WheelView countyWheel;

    public AddressPickTask(Activity activity) {
        this.activity = activity;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setHideProvince(boolean hideProvince) {
        this.hideProvince = hideProvince;
    }

    public void setHideCounty(boolean hideCounty) {
        this.hideCounty = hideCounty;
    }

    @Override
    protected List<Area> doInBackground(String... params) {
        // Kept in a field because find reads it later on the main thread; execute with no
        // arguments gives an empty array, so every level starts at index 0.
        selected = params;
        // try-with-resources closes the reader, and with it the asset stream, whether or not
        // parsing succeeds.
        try (Reader reader = new InputStreamReader(activity.getAssets().open("city.json"), "UTF-8")) {
            return new Gson().fromJson(reader, new TypeToken<List<Area>>() {
            }.getType());
        } catch (IOException e) {
            // A null result makes onPostExecute report onAddressInitFailed instead of building the
            // wheels.
            return null;
        }
    }

    @Override
    protected void onPostExecute(List<Area> result) {
        // An empty list is treated like a failed load, so no dialog opens without at least one
        // province.
        if (result == null || result.isEmpty()) {
            callback.onAddressInitFailed();
            return;
        }
        provinces = result;
        provinceWheel = new WheelView(activity);
        cityWheel = new WheelView(activity);
        countyWheel = new WheelView(activity);
        // GONE takes the wheel out of the row so the visible ones share the width. A hidden wheel
        // is still filled and positioned, and the click still reads the province wheel's item.
        provinceWheel.setVisibility(hideProvince ? View.GONE : View.VISIBLE);
        countyWheel.setVisibility(hideCounty ? View.GONE : View.VISIBLE);

        // The adapter is set before any listener or position, because showCities and find both
        // index into these items.
        provinceWheel.setAdapter(BottomDialogUtil.textAdapter(names(provinces)));
        provinceWheel.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                showCities();
            }
        });
        cityWheel.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                showCounties();
            }
        });
        // Runs before the province wheel is positioned, so the city and county wheels hold items
        // for whichever province is current at this point; the changing listeners keep them in
        // step after that.
        showCities();
        // With no starting names, find returns 0 and the first province is selected.
        provinceWheel.setCurrentItem(find(provinces, 0));

        LinearLayout wheels = new LinearLayout(activity);
        // Width 0 with weight 1 gives each visible wheel an equal share of the row.
        wheels.addView(provinceWheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        wheels.addView(cityWheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        wheels.addView(countyWheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        BottomDialogUtil.showBottomDialog(activity, "选择地区", wheels, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The indices are read at click time, so the pick reflects where the wheels rest
                // then, not the starting names.
                Area province = provinces.get(provinceWheel.getCurrentItem());
                Area city = province.children.get(cityWheel.getCurrentItem());
                // When the county wheel is hidden, null is passed even though that wheel was
                // filled.
                Area county = hideCounty ? null : city.children.get(countyWheel.getCurrentItem());
                // Only names are passed on: Province, City and County are each built from areaName
                // alone.
                callback.onAddressPicked(new Province(province.areaName), new City(city.areaName),
                        county == null ? null : new County(county.areaName));
            }
        });
    }

    /**
     * Fills the city wheel for the current province and starts it on the requested city.
     */
    private void showCities() {
        // Reads the province wheel's current item, so the province adapter must already be set.
        List<Area> cities = provinces.get(provinceWheel.getCurrentItem()).children;
        cityWheel.setAdapter(BottomDialogUtil.textAdapter(names(cities)));
        // Counties are refilled before the city wheel is positioned, the same order onPostExecute
        // uses for the province and city wheels.
        showCounties();
        // Level 1 matches the city against the second starting name, if one was given.
        cityWheel.setCurrentItem(find(cities, 1));
    }

    private void showCounties() {
        // Walks province, then city, then counties using the two wheels' current positions, so
        // each position must be a valid index into the list it selects from.
        List<Area> counties = provinces.get(provinceWheel.getCurrentItem()).children.get(cityWheel.getCurrentItem()).children;
        countyWheel.setAdapter(BottomDialogUtil.textAdapter(names(counties)));
        // Level 2 matches the county against the third starting name.
        countyWheel.setCurrentItem(find(counties, 2));
    }

    /**
     * Keeps the order of areas, so a wheel index is the same index the click handler uses on the
     * region lists.
     */
    private static List<String> names(List<Area> areas) {
        List<String> names = new ArrayList<>();
        for (Area area : areas) {
            names.add(area.areaName);
        }
        return names;
    }

    /**
     * Index of the first area whose name begins with the requested name at that level, else 0.
     */
    private int find(List<Area> areas, int level) {
        // Guards against having fewer names than levels: execute with a single name gives a length
        // of 1, so the city and county levels return 0.
        if (selected.length > level) {
            for (int i = 0; i < areas.size(); i++) {
                // The first prefix match wins, so an earlier region that starts with the same text
                // takes precedence over a later one.
                if (areas.get(i).areaName.startsWith(selected[level])) {
                    return i;
                }
            }
        }
        return 0;
    }
}
