/*
 * Gson model of one slot's figures: the event action and count as text, and the previous count,
 * increment and percent as boxed floats. Each field is filled from the JSON key named in its
 * annotation.
 */
package com.solbetec.celebsocials.modelClasses.analyticsparsing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TimeTypeSlot {

    @SerializedName("event_action")
    @Expose
    private String eventAction;
    @SerializedName("count")
    @Expose
    private String count;
    @SerializedName("previous_count")
    @Expose
    private Float previousCount;
    /**
     * The key string has to match the server's spelling exactly for this field to be filled.
     */
    @SerializedName("imcrement")
    @Expose
    private Float imcrement;
    @SerializedName("percent")
    @Expose
    private Float percent;

    public String getEventAction() {
        return eventAction;
    }

    public void setEventAction(String eventAction) {
        this.eventAction = eventAction;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public Float getPreviousCount() {
        return previousCount;
    }

    public void setPreviousCount(Float previousCount) {
        this.previousCount = previousCount;
    }

    public Float getImcrement() {
        return imcrement;
    }

    public void setImcrement(Float imcrement) {
        this.imcrement = imcrement;
    }

    public Float getPercent() {
        return percent;
    }

    public void setPercent(Float percent) {
        this.percent = percent;
    }

}
