/*
 * Holds one of the user's own handles or links. The id, link, priority, visibility, source, click
 * count, insert date and network list can all be read and written. celeb_id, status and updateDate
 * can only be set.
 */
package com.solbetec.celebsocials.modelClasses.mysocialparsing;

import java.util.ArrayList;

/**
 * One of the user's handles or custom links, filled by MySocialResponse. Fields whose key was
 * missing stay null, except click_count, which stays 0.
 */
public class MySocialDetail {
    /**
     * The id callers use to refer to this handle; it is kept as a string.
     */
    private String handle_id;
    private String celeb_id;
    /**
     * The text the user saved for this handle. Whether it is a username or a URL follows the first
     * network's link_type.
     */
    private String link;
    /**
     * "1" marks a favourite.
     */
    private String priority;
    /**
     * "1" visible, "0" hidden.
     */
    private String visibility;
    private String link_from;
    /**
     * Kept as an int, so a missing value reads as 0 rather than null.
     */
    private int click_count;
    private String status;
    private String insertDate;
    private String updateDate;
    /**
     * The networks from the nested "socila" array; the first one describes the handle.
     */
    private ArrayList<SocialDetail> socialDetailArrayList;

    public String getHandle_id() {
        return handle_id;
    }

    public void setHandle_id(String handle_id) {
        this.handle_id = handle_id;
    }

    /**
     * celeb_id, status and updateDate are stored but never read back through this class.
     */
    public void setCeleb_id(String celeb_id) {
        this.celeb_id = celeb_id;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getPriority() {
        return priority;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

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

    /**
     * Returned as stored, a count with no upper bound checked.
     */
    public int getClick_count() {
        return click_count;
    }

    public void setClick_count(int click_count) {
        this.click_count = click_count;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getInsertDate() {
        return insertDate;
    }

    public void setInsertDate(String insertDate) {
        this.insertDate = insertDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    /**
     * Returns the stored list itself, so changes to it show up in this object. It is null if no
     * list was set.
     */
    public ArrayList<SocialDetail> getSocialDetailArrayList() {
        return socialDetailArrayList;
    }

    /**
     * The list is stored by reference rather than copied, so the caller and this object share it.
     */
    public void setSocialDetailArrayList(ArrayList<SocialDetail> socialDetailArrayList) {
        this.socialDetailArrayList = socialDetailArrayList;
    }
}
