/*
 * Gson fills msg, status and data from the reply's top-level keys, and with no setters the
 * response is read-only once parsed. Check status for null before comparing it as an int, and
 * check data before reading a user.
 */
package com.solbetec.celebsocials.modelClasses.userloginparsing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the replies that carry users: login, the user lists and the profile updates.
 * Unlike the ApiBaseData parsers, it is filled by reflection from the serialized names below.
 */
public class UserLoginResponse {

    @SerializedName("msg")
    @Expose
    private String msg;
    /**
     * A boxed Integer, so an absent status stays null rather than 0.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    /**
     * Stays null when the reply has no data array.
     */
    @SerializedName("data")
    @Expose
    private List<UserDetail> data = null;

    public String getMsg() {
        return msg;
    }

    public Integer getStatus() {
        return status;
    }

    /**
     * Returns the parsed list itself; get(0) is the first user and throws
     * IndexOutOfBoundsException when the list is empty.
     */
    public List<UserDetail> getData() {
        return data;
    }

}
