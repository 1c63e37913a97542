/*
 * Gson model whose cat_id, name and icon are filled from the JSON keys of the same names. cat_id
 * and name can be read and written, icon can be set but has no getter, and a missing key leaves
 * its field null.
 */
package com.solbetec.celebsocials.modelClasses.userloginparsing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a profession the user has, an element of the user's category list.
 */
public class UserCategory {

    @SerializedName("cat_id")
    @Expose
    private String cat_id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("icon")
    @Expose
    private String icon;

    public String getCat_id() {
        return cat_id;
    }

    public void setCat_id(String cat_id) {
        this.cat_id = cat_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

}
