/*
 * Gson model of one user, filled from the JSON keys in each @SerializedName and then changed
 * through setters for the fields an edit touches: username, email, mobile, name, gender,
 * description, keywords, address, categories, handles, follow state and follower count. Fields
 * without a setter, such as userId, verify and the other counts, keep whatever Gson parsed, or
 * stay null on an object built by hand. The category and handle lists are held by reference, so
 * editing a returned list edits this user.
 */
package com.solbetec.celebsocials.modelClasses.userloginparsing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gson model of a user. Also built by hand and edited in place when the profile changes.
 */
public class UserDetail {

    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("username")
    @Expose
    private String username;
    /**
     * Has a getter but no setter, so this value only ever holds what Gson parsed.
     */
    @SerializedName("password")
    @Expose
    private String password;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Only the login screen reads this picture; every other screen reads pic.
     */
    @SerializedName("imageUrl")
    @Expose
    private String imageUrl;
    @SerializedName("pic")
    @Expose
    private String pic;
    @SerializedName("gender")
    @Expose
    private String gender;
    /**
     * "1" for a verified user.
     */
    @SerializedName("verify")
    @Expose
    private String verify;
    /**
     * "like" when the viewer follows this user.
     */
    @SerializedName("followers_action")
    @Expose
    private String followersAction;
    /**
     * Boxed, so an absent count stays null.
     */
    @SerializedName("followers_count")
    @Expose
    private Integer followersCount;
    /**
     * Has no setter, so among the counts only followersCount can be changed on this object after
     * parsing.
     */
    @SerializedName("following_count")
    @Expose
    private Integer followingCount;
    @SerializedName("posts_count")
    @Expose
    private Integer postsCount;
    @SerializedName("likes_count")
    @Expose
    private Integer likesCount;
    /**
     * Spelled as the server spells the key.
     */
    @SerializedName("decription")
    @Expose
    private String decription;
    @SerializedName("keywords")
    @Expose
    private String keywords;
    /**
     * A nested object built by Gson from the address JSON object, and null when that key is
     * absent.
     */
    @SerializedName("address")
    @Expose
    private Address address;
    /**
     * Gson replaces this value when the key is present, so a reply without categories leaves it
     * null; callers must check for null before iterating.
     */
    @SerializedName("category")
    @Expose
    private ArrayList<UserCategory> category = null;
    /**
     * Same rule as category: null unless the reply carries the key, and the list is shared with
     * anyone who calls getHandleSocials.
     */
    @SerializedName("handle_socials")
    @Expose
    private ArrayList<SocialHandle> handleSocials = null;
    /**
     * Stays null when the key is missing; String.valueOf on a null Integer gives the text "null",
     * so check before showing it.
     */
    @SerializedName("profile_view_count")
    @Expose
    private Integer profileViewCount;
    @SerializedName("profile_share_count")
    @Expose
    private Integer profileShareCount;
    @SerializedName("insertDate")
    @Expose
    private String insertDate;

    public String getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getPic() {
        return pic;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getVerify() {
        return verify;
    }

    public String getFollowersAction() {
        return followersAction;
    }

    /**
     * Writing "like" makes this user read as followed by the viewer; any other value reads as not
     * followed.
     */
    public void setFollowersAction(String followersAction) {
        this.followersAction = followersAction;
    }

    public Integer getFollowersCount() {
        return followersCount;
    }

    /**
     * Takes a boxed value, so setFollowersCount(getFollowersCount() + 1) turns 41 into 42 but
     * throws NullPointerException when the current count is null.
     */
    public void setFollowersCount(Integer followersCount) {
        this.followersCount = followersCount;
    }

    public Integer getFollowingCount() {
        return followingCount;
    }

    public Integer getPostsCount() {
        return postsCount;
    }

    public Integer getLikesCount() {
        return likesCount;
    }

    public String getDecription() {
        return decription;
    }

    public void setDecription(String decription) {
        this.decription = decription;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public ArrayList<UserCategory> getCategory() {
        return category;
    }

    /**
     * Stores the given list itself, and passing null clears the categories.
     */
    public void setCategory(ArrayList<UserCategory> category) {
        this.category = category;
    }

    public ArrayList<SocialHandle> getHandleSocials() {
        return handleSocials;
    }

    public void setHandleSocials(ArrayList<SocialHandle> handleSocials) {
        this.handleSocials = handleSocials;
    }

    public Integer getProfileViewCount() {
        return profileViewCount;
    }

    public Integer getProfileShareCount() {
        return profileShareCount;
    }

    public String getInsertDate() {
        return insertDate;
    }

}
