/*
 * Holds one social network entry. Only the fields set by the reply it came from are filled, and
 * the rest stay null, or 0 for click_count. celeb_status, id, hint, name, icon, placeholder,
 * link_type and insertDate can be read back. priority, visibility, click_count, status and
 * updateDate can only be set.
 */
package com.solbetec.celebsocials.modelClasses.mysocialparsing;

/**
 * A social network entry. MasterSocial and MySocialResponse fill it from different key sets, so
 * which fields are set depends on the reply it came from.
 */
public class SocialDetail {
    /**
     * Compared like CategoryDetail's celeb_status, with the name of a Constants.YES_NO value.
     */
    private String celeb_status;
    /**
     * Named socila_id, with the same spelling as the "socila" array key.
     */
    private String socila_id;
    private String hint;
    private String name;
    private String icon;
    private String priority;
    private String visibility;
    /**
     * An int, so it reads as 0 when never set; there is no getter for it.
     */
    private int click_count;
    private String placeholder;
    private String status;
    /**
     * Compared with the LinkType names to tell a username handle from a link.
     */
    private String link_type;
    private String insertDate;
    private String updateDate;

    public String getCeleb_status() {
        return celeb_status;
    }

    public void setCeleb_status(String celeb_status) {
        this.celeb_status = celeb_status;
    }

    public String getSocila_id() {
        return socila_id;
    }

    public void setSocila_id(String socila_id) {
        this.socila_id = socila_id;
    }

    /**
     * hint and placeholder are separate fields, each returned exactly as stored.
     */
    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    /**
     * priority and visibility are stored but never read back through this class.
     */
    public void setPriority(String priority) {
        this.priority = priority;
    }

    public void setVisibility(String visibility) {
        this.visibility = visibility;
    }

    public void setClick_count(int click_count) {
        this.click_count = click_count;
    }

    public String getPlaceholder() {
        return placeholder;
    }

    public void setPlaceholder(String placeholder) {
        this.placeholder = placeholder;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Null when the reply had no link_type, so that value matches none of the LinkType names.
     */
    public String getLink_type() {
        return link_type;
    }

    public void setLink_type(String link_type) {
        this.link_type = link_type;
    }

    public String getInsertDate() {
        return insertDate;
    }

    public void setInsertDate(String insertDate) {
        this.insertDate = insertDate;
    }

    /**
     * updateDate and status only have setters, unlike insertDate, which can be read back.
     */
    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }
}
