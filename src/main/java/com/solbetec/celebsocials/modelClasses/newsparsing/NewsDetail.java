/*
 * Plain holder for one news item, filled field by field through setters and read back through five
 * getters: title, link, imageUrl, insertDate and updateDate. Every value is a String exactly as
 * received, so the dates stay unparsed text, and a caller that sorts or formats them must parse
 * them first. Fields whose setters are never called stay null.
 */
package com.solbetec.celebsocials.modelClasses.newsparsing;

/**
 * One news item from the reply's "data" array. Only title, link, imageUrl and the dates are
 * shown; the other fields are kept as the reply sent them.
 */
public class NewsDetail {
    private String pid;
    private String product_name;
    private String prod_desp;
    private String order_image;
    private String insertDate;
    private String updateDate;
    private String cat_id;
    private String sub_cat_id;
    private String new_arrival_status;
    private String publish;
    private String image;
    private String title;
    private String link;
    private String country;
    private String imageUrl;

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public void setProd_desp(String prod_desp) {
        this.prod_desp = prod_desp;
    }

    public void setOrder_image(String order_image) {
        this.order_image = order_image;
    }

    public String getInsertDate() {
        return insertDate;
    }

    public void setInsertDate(String insertDate) {
        this.insertDate = insertDate;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public void setCat_id(String cat_id) {
        this.cat_id = cat_id;
    }

    public void setSub_cat_id(String sub_cat_id) {
        this.sub_cat_id = sub_cat_id;
    }

    public void setNew_arrival_status(String new_arrival_status) {
        this.new_arrival_status = new_arrival_status;
    }

    public void setPublish(String publish) {
        this.publish = publish;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns the stored text unchanged, with no scheme added and no trimming, so a caller opening
     * it gets exactly what the setter was given.
     */
    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    /**
     * Returns whatever setImageUrl last stored, or null if it was never called, so a caller
     * loading the picture must handle null.
     */
    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
