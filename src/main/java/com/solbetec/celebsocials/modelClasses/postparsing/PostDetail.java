/*
 * Plain holder for one feed post: scalar fields describe the post and its author, and two lists
 * carry the tagged users and the post's pictures. A parser sets each field and attaches the lists,
 * and screens read them back to draw the post. The setters stay usable after parsing, so
 * like_action and like_count can be overwritten on the same object, and any view reading it later
 * sees the new values.
 */
package com.solbetec.celebsocials.modelClasses.postparsing;

import java.util.ArrayList;

/**
 * One post of a feed, filled by PostResponse. Every value is kept as the text the reply held, so
 * like_count and comment_count are numbers only once a caller parses them.
 */
public class PostDetail {
    /**
     * "like" when the viewer likes the post, anything else when not.
     */
    private String like_action;
    private String like_count;
    private String comment_count;
    private String post_id;
    private String user_id;
    private String description;
    private String status;
    private String insertDate;
    private String updateDate;
    private String name;
    private String username;
    private String verify;
    private String profile_image;
    /**
     * Both lists stay null when the post had no "tag" or "image" array.
     */
    private ArrayList<TagDetail> tagDetailArrayList;
    private ArrayList<PostImageDetail> postImageDetailArrayList;

    public String getLike_action() {
        return like_action;
    }

    public void setLike_action(String like_action) {
        this.like_action = like_action;
    }

    /**
     * Integer.parseInt on this text throws NumberFormatException when it is null or not digits,
     * for example "", so a caller must guard before converting.
     */
    public String getLike_count() {
        return like_count;
    }

    /**
     * A changed count goes back in as text; for example, raising "9" by one is stored as
     * String.valueOf(10), which is "10".
     */
    public void setLike_count(String like_count) {
        this.like_count = like_count;
    }

    public String getComment_count() {
        return comment_count;
    }

    public void setComment_count(String comment_count) {
        this.comment_count = comment_count;
    }

    public String getPost_id() {
        return post_id;
    }

    public void setPost_id(String post_id) {
        this.post_id = post_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setStatus(String status) {
        this.status = status;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getVerify() {
        return verify;
    }

    public void setVerify(String verify) {
        this.verify = verify;
    }

    public String getProfile_image() {
        return profile_image;
    }

    public void setProfile_image(String profile_image) {
        this.profile_image = profile_image;
    }

    /**
     * Returns the stored list itself, so a caller iterating it must handle null as well as an
     * empty list before drawing any tags.
     */
    public ArrayList<TagDetail> getTagDetailArrayList() {
        return tagDetailArrayList;
    }

    /**
     * Keeps the reference passed in rather than a copy, so the parser's list and this post share
     * one object.
     */
    public void setTagDetailArrayList(ArrayList<TagDetail> tagDetailArrayList) {
        this.tagDetailArrayList = tagDetailArrayList;
    }

    /**
     * Returns the shared list; get(0) for a first picture throws IndexOutOfBoundsException when
     * the list is empty, and calling it on a null list throws NullPointerException.
     */
    public ArrayList<PostImageDetail> getPostImageDetailArrayList() {
        return postImageDetailArrayList;
    }

    public void setPostImageDetailArrayList(ArrayList<PostImageDetail> postImageDetailArrayList) {
        this.postImageDetailArrayList = postImageDetailArrayList;
    }
}
