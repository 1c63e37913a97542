/*
 * Plain holder for one user tagged in a post. Setters store every field as received, and getters
 * return only user_id, name, verify and image. verify is text, so testing it needs String.equals
 * rather than ==, and a field never set stays null.
 */
package com.solbetec.celebsocials.modelClasses.postparsing;

/**
 * A user tagged in a post, from the post's "tag" array. image is the user's picture URL.
 */
public class TagDetail {
    private String tag_id;
    private String user_id;
    private String post_id;
    private String status;
    private String insertDate;
    private String updateDate;
    private String name;
    private String verify;
    private String image;

    public void setTag_id(String tag_id) {
        this.tag_id = tag_id;
    }

    public String getUser_id() {
        return user_id;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVerify() {
        return verify;
    }

    public void setVerify(String verify) {
        this.verify = verify;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
