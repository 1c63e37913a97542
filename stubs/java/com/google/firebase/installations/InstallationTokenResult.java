/*
 * A plain stand-in for Firebase Installations' InstallationTokenResult, which can't be had here (the
 * tokens come from Google's servers). Written from the app's callers; only getToken().
 */
package com.google.firebase.installations;

/**
 * Firebase's result also gives expiry and creation timestamps.
 */
public class InstallationTokenResult {

    private final String token;

    InstallationTokenResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
