/*
 * A plain stand-in for Firebase Installations, which can't be had here (the installation tokens come
 * from Google's servers). Written from the app's callers (SplashActivity, LoginActivity); only the
 * members they use. The token is made on the device: a random UUID, kept for the life of the process.
 */
package com.google.firebase.installations;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseInstallations {

    private static FirebaseInstallations instance;

    private final String token = UUID.randomUUID().toString();

    private FirebaseInstallations() {
    }

    public static synchronized FirebaseInstallations getInstance() {
        // No FirebaseApp is needed here, while Firebase throws IllegalStateException when the
        // default app is not initialized.
        if (instance == null) {
            instance = new FirebaseInstallations();
        }
        return instance;
    }

    /**
     * An already completed Task with this process's token. forceRefresh makes no new token: there is
     * no server to refresh it from.
     */
    public Task<InstallationTokenResult> getToken(boolean forceRefresh) {
        return Tasks.forResult(new InstallationTokenResult(token));
    }
}
