/*
 * A plain stand-in for Google Sign-In's GoogleSignIn, which can't be had here (the sign-in service is
 * Google's). Written from the app's callers (LoginFragment); only the members they use.
 *
 * The sign-in Intent from GoogleSignInClient.getSignInIntent() is answered by whoever takes it (under
 * Robolectric, the test that drives the screen). The answer is a result Intent whose plain String
 * extras describe the account:
 *   "email"        the account's email address
 *   "displayName"  the full name
 *   "givenName"    the given name
 *   "familyName"   the family name
 *   "id"           the account id
 *   "photoUrl"     the photo address, read with Uri.parse
 * Any extra may be left out (its getter then returns null). A null Intent, or one with neither
 * "email" nor "id", is a cancelled sign-in and fails with ApiException (CommonStatusCodes.CANCELED).
 */
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {

    static final String EXTRA_EMAIL = "email";
    static final String EXTRA_DISPLAY_NAME = "displayName";
    static final String EXTRA_GIVEN_NAME = "givenName";
    static final String EXTRA_FAMILY_NAME = "familyName";
    static final String EXTRA_ID = "id";
    static final String EXTRA_PHOTO_URL = "photoUrl";

    /** The account last handed back by getSignedInAccountFromIntent, until signOut; kept for the process. */
    static GoogleSignInAccount lastAccount;

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        // The options are ignored here, unlike the library, whose client signs in with what they
        // request.
        return new GoogleSignInClient(context);
    }

    /**
     * The Task is always completed: with the account the result Intent describes, or with
     * ApiException when the sign-in was cancelled or came back empty.
     */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (data == null || (data.getStringExtra(EXTRA_EMAIL) == null && data.getStringExtra(EXTRA_ID) == null)) {
            // A cancel here carries CommonStatusCodes.CANCELED, while the library reports a user's
            // cancel as GoogleSignInStatusCodes.SIGN_IN_CANCELLED.
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.CANCELED)));
        }
        String photo = data.getStringExtra(EXTRA_PHOTO_URL);
        GoogleSignInAccount account = new GoogleSignInAccount(
                data.getStringExtra(EXTRA_EMAIL),
                data.getStringExtra(EXTRA_DISPLAY_NAME),
                data.getStringExtra(EXTRA_GIVEN_NAME),
                data.getStringExtra(EXTRA_FAMILY_NAME),
                data.getStringExtra(EXTRA_ID),
                photo != null ? Uri.parse(photo) : null);
        lastAccount = account;
        return Tasks.forResult(account);
    }

    /** The last account handed back, or null when none was or it was signed out. */
    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        // Only this process's static field is read, while the library restores the signed-in
        // account from storage that outlives the process.
        return lastAccount;
    }
}
