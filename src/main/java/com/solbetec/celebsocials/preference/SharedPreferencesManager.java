/*
 * Static wrapper over one private SharedPreferences file: each public getter and setter maps one
 * key onto getValue or setValue, which look the file up again on every call. Writes go through
 * apply, so they reach memory at once and disk later, and a get right after a set sees the new
 * value. Keys taken from Constants share their names with anything else that uses those constants
 * on the same file.
 */
package com.solbetec.celebsocials.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.solbetec.celebsocials.constant.Constants;

/**
 * Session store kept in the one preferences file Constants.APP_SETTINGS. Getters return null for a
 * value never set, and a setter given null removes the value, which is how logout clears it.
 * customerId holds the user's @username and username holds the display name.
 */
public class SharedPreferencesManager {

    private static final String CUSTOMER_ID = "customer_id";
    private static final String PASSWORD = "password";
    private static final String PROFILE_IMAGE = "profile_image";
    private static final String DEVICE_TOKEN = "device_token";

    private static SharedPreferences getPreferences(Context context) {
        // Using the application context means the same file is reached whichever Activity or
        // Service is passed in.
        return context.getApplicationContext().getSharedPreferences(Constants.APP_SETTINGS, Context.MODE_PRIVATE);
    }

    private static String getValue(Context context, String key) {
        // A key that was never written, or was removed, gives the null default.
        return getPreferences(context).getString(key, null);
    }

    /**
     * apply does not wait for the disk write and returns no result, so a failed write is not
     * reported to the caller.
     */
    private static void setValue(Context context, String key, String value) {
        // A null value removes the key.
        getPreferences(context).edit().putString(key, value).apply();
    }

    public static String getUserID(Context context) {
        return getValue(context, Constants.USER_ID);
    }

    /**
     * Values are found only by key name, so changing the value of Constants.USER_ID or any other
     * key leaves data saved under the old name unreadable through this class.
     */
    public static void setUserID(Context context, String userId) {
        setValue(context, Constants.USER_ID, userId);
    }

    public static String getCustomerId(Context context) {
        return getValue(context, CUSTOMER_ID);
    }

    public static void setCustomerId(Context context, String customerId) {
        setValue(context, CUSTOMER_ID, customerId);
    }

    public static String getUsername(Context context) {
        return getValue(context, Constants.USERNAME);
    }

    public static void setUsername(Context context, String username) {
        setValue(context, Constants.USERNAME, username);
    }

    public static void setPassword(Context context, String password) {
        setValue(context, PASSWORD, password);
    }

    public static String getEmail(Context context) {
        return getValue(context, Constants.EMAIL);
    }

    public static void setEmail(Context context, String email) {
        setValue(context, Constants.EMAIL, email);
    }

    public static String getMobile(Context context) {
        return getValue(context, Constants.PHONE);
    }

    public static void setMobile(Context context, String mobile) {
        setValue(context, Constants.PHONE, mobile);
    }

    public static String getGender(Context context) {
        return getValue(context, Constants.GENDER);
    }

    public static void setGender(Context context, String gender) {
        setValue(context, Constants.GENDER, gender);
    }

    public static String getProfileImage(Context context) {
        return getValue(context, PROFILE_IMAGE);
    }

    public static void setProfileImage(Context context, String profileImage) {
        setValue(context, PROFILE_IMAGE, profileImage);
    }

    public static String getDeviceToken(Context context) {
        return getValue(context, DEVICE_TOKEN);
    }

    public static void setDeviceToken(Context context, String deviceToken) {
        setValue(context, DEVICE_TOKEN, deviceToken);
    }
}
