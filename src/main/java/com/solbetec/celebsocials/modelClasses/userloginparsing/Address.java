/*
 * Gson model: Gson maps each JSON key named in @SerializedName onto its field, and @Expose marks
 * the field for a Gson instance built with excludeFieldsWithoutExposeAnnotation. The class has
 * only getters, so its values come from parsing and cannot be changed through this class
 * afterwards. A key missing from the reply leaves its field null, and every value, ids included,
 * arrives as a String.
 */
package com.solbetec.celebsocials.modelClasses.userloginparsing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the user's location. country, state and city hold ids; the *Name fields hold the
 * text shown.
 */
public class Address {

    @SerializedName("address_id")
    @Expose
    private String addressId;
    @SerializedName("country")
    @Expose
    private String country;
    @SerializedName("country_name")
    @Expose
    private String countryName;
    @SerializedName("state")
    @Expose
    private String state;
    @SerializedName("state_name")
    @Expose
    private String stateName;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("city_name")
    @Expose
    private String cityName;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("landmark")
    @Expose
    private String landmark;
    /**
     * Kept as a String, so leading zeros survive; "0123" stays as written, whereas as a number it
     * would become 123.
     */
    @SerializedName("pincode")
    @Expose
    private String pincode;

    public String getAddressId() {
        return addressId;
    }

    public String getCountry() {
        return country;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getState() {
        return state;
    }

    public String getStateName() {
        return stateName;
    }

    public String getCity() {
        return city;
    }

    public String getCityName() {
        return cityName;
    }

    public String getAddress() {
        return address;
    }

    public String getLandmark() {
        return landmark;
    }

    public String getPincode() {
        return pincode;
    }

}
