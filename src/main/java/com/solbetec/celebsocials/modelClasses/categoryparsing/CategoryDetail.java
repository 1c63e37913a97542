/*
 * Plain holder for one category. id, name, icon and celeb_status can be read and written, while
 * insertDate, updateDate and status can only be set.
 */
package com.solbetec.celebsocials.modelClasses.categoryparsing;

/**
 * One profession category from CategoryResponse. celeb_status holds a Constants.YES_NO name:
 * yes when the user has the category.
 */
public class CategoryDetail {
    private String celeb_status;
    private String cat_id;
    private String name;
    private String icon;
    private String insertDate;
    private String updateDate;
    private String status;

    public String getCeleb_status() {
        return celeb_status;
    }

    /**
     * Because there is a setter, celeb_status can be changed on the client after parsing, not only
     * taken from the reply.
     */
    public void setCeleb_status(String celeb_status) {
        this.celeb_status = celeb_status;
    }

    public String getCat_id() {
        return cat_id;
    }

    public void setCat_id(String cat_id) {
        this.cat_id = cat_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returned exactly as stored; nothing here checks or changes its form.
     */
    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    /**
     * insertDate, updateDate and status are stored but never read back, since they have no
     * getters.
     */
    public void setInsertDate(String insertDate) {
        this.insertDate = insertDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
