/*
 * Builds a display string from a JSON address object's province, city, county and town names,
 * leaving the province out when it equals the city. One variant separates the parts with spaces
 * and the other joins them directly.
 */
package com.solsalor.yunque.utils;

import com.alibaba.fastjson.JSONObject;

/**
 * 地址工具类
 */
public class AddressUtils {


    /**
     * The result is "city county town" with single spaces, prefixed by "province " unless the two
     * are equal. For example, province "X" and city "Y" give "X Y county town".
     */
    public static String getEmptyAddress(JSONObject addressBean){
        StringBuilder build = new StringBuilder();
        String province = addressBean.containsKey("provinceName") ? addressBean.getString("provinceName") : "";
        String city = addressBean.containsKey("cityName") ? addressBean.getString("cityName") : "";
        // Unlike province and city, a missing county or town key gives null here, and
        // StringBuilder appends it as the text "null".
        String county = addressBean.getString("countyName");
        String town = addressBean.getString("townName");
        build.append(city).append(" ").append(county).append(" ").append(town);
        if (!city.equals(province)){
            // Province goes in front of city, followed by a space, so a province "AB" yields
            // "AB C…".
            build.insert(0,province).insert(province.length()," ");
        }
        return build.toString();
    }

    public static String getProvinceEqualCityAddress(JSONObject addressBean){
        StringBuilder build = new StringBuilder();
        String province = addressBean.containsKey("provinceName") ? addressBean.getString("provinceName") : "";
        String city = addressBean.containsKey("cityName") ? addressBean.getString("cityName") : "";
        build.append(city).append(addressBean.getString("countyName")).append(addressBean.getString("townName"));
        // Same rule as above but without separators. Province "A", city "B", county "C" and town
        // "D" give "ABCD", while an equal province and city give "BCD".
        if (!city.equals(province)){
            build.insert(0,province);
        }
        return build.toString();
    }

}
