/*
 * Id and name of one city, both kept as the strings the parser reads.
 */
package com.solbetec.celebsocials.modelClasses.countryStateCityparsing;

/**
 * One city of the picker, from "city_id" and "city_name".
 */
public class CityDetail {
    /**
     * A String, because the parser reads every value with optString.
     */
    private String cityId;
    private String cityName;

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }
}
