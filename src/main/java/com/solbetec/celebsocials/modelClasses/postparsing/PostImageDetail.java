/*
 * Plain holder for one picture of a post. A parser fills every field through setters, but only
 * image can be read back, so the ids, status and dates are stored here without being returned. All
 * values are Strings as received, and a field never set stays null.
 */
package com.solbetec.celebsocials.modelClasses.postparsing;

/**
 * One picture of a post, from the post's "image" array. image holds the full URL that is loaded.
 */
public class PostImageDetail {
    private String image_id;
    private String image;
    private String user_id;
    private String post_id;
    private String status;
    private String insertDate;
    private String updateDate;

    public void setImage_id(String image_id) {
        this.image_id = image_id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setPost_id(String post_id) {
        this.post_id = post_id;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setInsertDate(String insertDate) {
        this.insertDate = insertDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }
}
