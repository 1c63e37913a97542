/*
 * Plain holder for one user attached to a notification: setters store the reply's strings, and
 * getters give back user_id, pic and name, while username is stored but has no getter. Fields
 * never set stay null.
 */
package com.solbetec.celebsocials.modelClasses.notifyparsing;

/**
 * The user behind a notification, from its "followerDetails" array.
 */
public class FollowerDetail {
    private String user_id;
    private String username;
    private String pic;
    private String name;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
