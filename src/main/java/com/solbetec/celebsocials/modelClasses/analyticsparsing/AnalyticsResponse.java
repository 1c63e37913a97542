/*
 * Gson maps the reply's "msg", "status" and "data" keys onto these fields by their @SerializedName
 * names. @Expose matters only when the Gson instance is built to require it.
 */
package com.solbetec.celebsocials.modelClasses.analyticsparsing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the analytics reply: one AnalyticsItem per entry of "data".
 */
public class AnalyticsResponse {

    /**
     * EventApi checks status on the raw reply before this model is parsed, so neither envelope
     * field is read from here.
     */
    @SerializedName("msg")
    @Expose
    private String msg;
    /**
     * Integer rather than int, so a missing key leaves null instead of 0.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    /**
     * Stays null when the reply has no data array.
     */
    @SerializedName("data")
    @Expose
    private List<AnalyticsItem> data = null;

    /**
     * Returns the stored list itself, which may be null.
     */
    public List<AnalyticsItem> getData() {
        return data;
    }

}
