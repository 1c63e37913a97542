/*
 * Plain holder for one news category: a parser hands each value to a setter, and screens read back
 * only the id, the name and imageUrl. Every field is a String kept exactly as received, and any
 * field whose setter is never called stays null.
 */
package com.solbetec.celebsocials.modelClasses.newsparsing;

/**
 * One news category from the reply's "api" array. imageUrl is the full URL that is shown.
 */
public class NewsCategory {
    private String cat_id;
    private String cat_name;
    private String insertDate;
    private String updateDate;
    private String publish;
    /**
     * image has a setter but no getter here, so the only picture a caller can read from this
     * object is imageUrl.
     */
    private String image;
    private String imageUrl;

    public String getCat_id() {
        return cat_id;
    }

    public void setCat_id(String cat_id) {
        this.cat_id = cat_id;
    }

    public String getCat_name() {
        return cat_name;
    }

    public void setCat_name(String cat_name) {
        this.cat_name = cat_name;
    }

    public void setInsertDate(String insertDate) {
        this.insertDate = insertDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public void setPublish(String publish) {
        this.publish = publish;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
