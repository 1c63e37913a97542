/*
 * Plain holder for one user in a post's likers list, with every field a String as received. A row
 * reads the identity fields to draw the user and reads action for the follow state. setAction
 * overwrites that state on the same object, so anything reading it later sees the new value.
 * updateDate is stored but has no getter.
 */
package com.solbetec.celebsocials.modelClasses.postLikeparsing;

/**
 * One user in a likers list. action is the viewer's follow state for that user: "like" when
 * following.
 */
public class PostLikeDetail {
    private String userid;
    private String username;
    private String name;
    private String pic;
    private String verify;
    private String updateDate;
    private String action;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getVerify() {
        return verify;
    }

    public void setVerify(String verify) {
        this.verify = verify;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }
}
