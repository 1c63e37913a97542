/*
 * A plain stand-in for AdMob's OnInitializationCompleteListener, which can't be had here (the ads come
 * from Google's ad service). It types the callback MainActivity hands to MobileAds.initialize.
 */
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {

    void onInitializationComplete(InitializationStatus initializationStatus);
}
