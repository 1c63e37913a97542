/*
 * Gson model for one named analytics entry, mapping "name" and the "time_type_slot" array onto a
 * list of TimeTypeSlot objects.
 */
package com.solbetec.celebsocials.modelClasses.analyticsparsing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AnalyticsItem {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("time_type_slot")
    @Expose
    private List<TimeTypeSlot> timeTypeSlot = null;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<TimeTypeSlot> getTimeTypeSlot() {
        return timeTypeSlot;
    }

    public void setTimeTypeSlot(List<TimeTypeSlot> timeTypeSlot) {
        this.timeTypeSlot = timeTypeSlot;
    }

}
