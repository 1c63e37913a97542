/*
 * A plain stand-in for Google Sign-In's GoogleSignInAccount, which can't be had here (the sign-in
 * service is Google's). Written from the app's callers (LoginFragment); only the getters they read.
 * The values are those of the sign-in result Intent (see GoogleSignIn).
 */
package com.google.android.gms.auth.api.signin;

import android.net.Uri;

public class GoogleSignInAccount {

    private final String email;
    private final String displayName;
    private final String givenName;
    private final String familyName;
    private final String id;
    private final Uri photoUrl;

    GoogleSignInAccount(String email, String displayName, String givenName, String familyName,
                        String id, Uri photoUrl) {
        this.email = email;
        this.displayName = displayName;
        this.givenName = givenName;
        this.familyName = familyName;
        this.id = id;
        this.photoUrl = photoUrl;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getGivenName() {
        return givenName;
    }

    public String getFamilyName() {
        return familyName;
    }

    public String getId() {
        return id;
    }

    public Uri getPhotoUrl() {
        return photoUrl;
    }
}
