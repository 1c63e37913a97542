/*
 * Gson model read from the reply's handle list that can also be edited through its setters, so a
 * handle can be changed in place. Each field is filled from the JSON key in its @SerializedName,
 * and a missing key leaves the field null. priority and socila_id can be set but have no getter,
 * while link_type has a getter but no setter, so it only ever holds what Gson parsed.
 */
package com.solbetec.celebsocials.modelClasses.userloginparsing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one handle or custom link of a user: the handle's own fields together with those
 * of its social network.
 */
public class SocialHandle {

    @SerializedName("handle_id")
    @Expose
    private String handle_id;
    @SerializedName("link")
    @Expose
    private String link;
    @SerializedName("priority")
    @Expose
    private String priority;
    /**
     * "1" visible, "0" hidden.
     */
    @SerializedName("visibility")
    @Expose
    private String visibility;
    @SerializedName("link_from")
    @Expose
    private String link_from;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * The serialized name uses the same spelling, so changing it would stop this field from being
     * filled from the reply.
     */
    @SerializedName("socila_id")
    @Expose
    private String socila_id;
    @SerializedName("icon")
    @Expose
    private String icon;
    @SerializedName("link_type")
    @Expose
    private String link_type;

    public String getHandle_id() {
        return handle_id;
    }

    public void setHandle_id(String handle_id) {
        this.handle_id = handle_id;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    /**
     * Testing with "1".equals(getVisibility()) treats a null value as not visible instead of
     * throwing NullPointerException.
     */
    public String getVisibility() {
        return visibility;
    }

    public void setVisibility(String visibility) {
        this.visibility = visibility;
    }

    public String getLink_from() {
        return link_from;
    }

    public void setLink_from(String link_from) {
        this.link_from = link_from;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSocila_id(String socila_id) {
        this.socila_id = socila_id;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getLink_type() {
        return link_type;
    }

}
