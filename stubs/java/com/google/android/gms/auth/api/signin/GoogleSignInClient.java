/*
 * A plain stand-in for Google Sign-In's GoogleSignInClient, which can't be had here (the sign-in
 * service is Google's). Written from the app's callers (LoginFragment); only the members they use.
 */
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {

    /** Action of the sign-in Intent; the Intent is kept to the app's own package. */
    static final String ACTION_SIGN_IN = "com.google.android.gms.auth.api.signin.SIGN_IN";

    private final Context context;

    GoogleSignInClient(Context context) {
        this.context = context;
    }

    /**
     * The Intent to start for result. Whoever answers it hands back the extras GoogleSignIn names.
     */
    public Intent getSignInIntent() {
        Intent intent = new Intent(ACTION_SIGN_IN);
        // The Intent stays in the app here, while the library's Intent opens Google Play services'
        // sign-in screen.
        intent.setPackage(context.getPackageName());
        return intent;
    }

    /** Forgets the last signed-in account; the Task is already completed. */
    public Task<Void> signOut() {
        GoogleSignIn.lastAccount = null;
        return Tasks.forResult(null);
    }
}
