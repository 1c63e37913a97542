/*
 * A plain stand-in for Google Sign-In's GoogleSignInOptions, which can't be had here (the sign-in
 * service is Google's). Written from the app's callers (LoginFragment); only the members they use.
 * The options ask nothing of this stand-in: the account's fields are whatever the answer carries.
 */
package com.google.android.gms.auth.api.signin;

public class GoogleSignInOptions {

    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions();

    GoogleSignInOptions() {
    }

    public static final class Builder {

        public Builder(GoogleSignInOptions options) {
        }

        public Builder requestEmail() {
            // Nothing is recorded here, while the library's requestEmail adds the email scope.
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions();
        }
    }
}
