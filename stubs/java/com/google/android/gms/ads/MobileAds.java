/*
 * A plain stand-in for AdMob's MobileAds, which can't be had here (the ads come from Google's ad
 * service). Written from the app's caller (MainActivity); only the members it uses, and they do
 * nothing: no ad is ever shown.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {

    private MobileAds() {
    }

    /** Does nothing; the listener is not called. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
    }

    /** Does nothing. */
    public static void setRequestConfiguration(RequestConfiguration requestConfiguration) {
    }
}
