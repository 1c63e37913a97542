/*
 * Immutable pair of a drawer row's title and icon; neither value is checked for null.
 */
package com.solbetec.celebsocials.modelClasses;

import android.graphics.drawable.Drawable;

/**
 * One row of the navigation drawer list: a title and its icon.
 */
public class NavigationModel {
    private String navTitle;
    private Drawable navIcons;

    /**
     * There are no setters, so a row's title and icon are fixed once built.
     */
    public NavigationModel(String navTitle, Drawable navIcons) {
        this.navTitle = navTitle;
        this.navIcons = navIcons;
    }

    public String getNavTitle() {
        return navTitle;
    }

    public Drawable getNavIcons() {
        return navIcons;
    }
}
