/*
 * Holds the fields of one added-category row. The setters fill every field, but status is the only
 * one with a getter, so it is the only value callers can read back.
 */
package com.solbetec.celebsocials.modelClasses.addcategoryparsing;

/**
 * One row of the add-category reply. status is text ("active" when the category was added),
 * unlike the int status on the response itself.
 */
public class AddCategoryDetail {
    /**
     * cat_id and category_id are separate keys and are stored side by side without being compared.
     */
    private String cat_id;
    private String celeb_id;
    private String category_id;
    private String insertDate;
    private String updateDate;
    private String status;

    public void setCat_id(String cat_id) {
        this.cat_id = cat_id;
    }

    public void setCeleb_id(String celeb_id) {
        this.celeb_id = celeb_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public void setInsertDate(String insertDate) {
        this.insertDate = insertDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    /**
     * Null if setStatus was never called, so compare with the constant on the left to avoid a
     * NullPointerException.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
