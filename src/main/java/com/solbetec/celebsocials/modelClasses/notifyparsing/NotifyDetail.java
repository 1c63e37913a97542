/*
 * Plain holder for one notification: a parser fills the scalar fields through setters and attaches
 * the parsed follower list, and a screen reads type, title, insertDate, post_id and that list. All
 * scalars are Strings as received, so type must be matched as text with equals, for example
 * against "follow".
 */
package com.solbetec.celebsocials.modelClasses.notifyparsing;

import java.util.ArrayList;

/**
 * One notification row from NotificationResponse. type tells what happened ("follow" or one of
 * the post kinds), and post_id names the post for the post kinds.
 */
public class NotifyDetail {
    private String userid;
    private String title;
    private String type;
    private String status;
    private String insertDate;
    private String updateDate;
    private String follower_id;
    private String post_id;
    private String comment_id;
    /**
     * Its first entry is taken as the user who caused the notification. Stays null when
     * "followerDetails" was not an array.
     */
    private ArrayList<FollowerDetail> followerDetailArrayList;

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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

    public void setFollower_id(String follower_id) {
        this.follower_id = follower_id;
    }

    public String getPost_id() {
        return post_id;
    }

    public void setPost_id(String post_id) {
        this.post_id = post_id;
    }

    public void setComment_id(String comment_id) {
        this.comment_id = comment_id;
    }

    /**
     * Returns the stored list itself, not a copy; a caller reading its first entry must check for
     * null and also for an empty list, since get(0) on an empty list throws
     * IndexOutOfBoundsException.
     */
    public ArrayList<FollowerDetail> getFollowerDetailArrayList() {
        return followerDetailArrayList;
    }

    /**
     * Keeps the reference passed in, so later changes to that list are seen through this
     * notification as well.
     */
    public void setFollowerDetailArrayList(ArrayList<FollowerDetail> followerDetailArrayList) {
        this.followerDetailArrayList = followerDetailArrayList;
    }
}
