/*
 * Id and name of one country, both kept as the strings the parser reads.
 */
package com.solbetec.celebsocials.modelClasses.countryStateCityparsing;

/**
 * One country of the picker, from "country_id" and "country_name".
 */
public class CountryDetail {
    /**
     * A String, because CountryResponse reads it with optString.
     */
    private String countryId;
    private String countryName;

    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }
}
