/*
 * A plain stand-in for AdMob's InitializationStatus, which can't be had here (the ads come from
 * Google's ad service). The argument type of MainActivity's initialization callback; the app reads
 * nothing from it.
 */
package com.google.android.gms.ads.initialization;

/**
 * This is empty here; AdMob's has getAdapterStatusMap.
 */
public interface InitializationStatus {
}
