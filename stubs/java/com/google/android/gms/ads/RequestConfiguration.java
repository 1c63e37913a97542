/*
 * A plain stand-in for AdMob's RequestConfiguration, which can't be had here (the ads come from
 * Google's ad service). Written from the app's caller (MainActivity); only the members it uses.
 */
package com.google.android.gms.ads;

import java.util.List;

public class RequestConfiguration {

    private RequestConfiguration() {
    }

    public static class Builder {

        public Builder() {
        }

        /**
         * The ids are dropped here, unlike AdMob, whose built configuration keeps them.
         */
        public Builder setTestDeviceIds(List<String> testDeviceIds) {
            return this;
        }

        public RequestConfiguration build() {
            return new RequestConfiguration();
        }
    }
}
