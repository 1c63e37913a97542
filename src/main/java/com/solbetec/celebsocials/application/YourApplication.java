/*
 * Subclasses MultiDexApplication so multidex is installed before the base context is attached, and
 * turns on AppCompat vector drawables at startup.
 */
package com.solbetec.celebsocials.application;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

public class YourApplication extends MultiDexApplication {

    @Override
    protected void attachBaseContext(Context base) {
        MultiDex.install(this);
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Lets AppCompat inflate vector drawables referenced from resources such as selectors and
        // layer lists.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }
}
