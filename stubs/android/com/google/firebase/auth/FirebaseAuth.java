/*
 * Stand-in for FirebaseAuth of Firebase Authentication (com.google.firebase:firebase-auth), which
 * no registry serves here. Written from the app's calls (HomeActivity, EventMapSingleActivity);
 * only the members the app uses.
 */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * A plain sign-in service: no authentication server exists here, so any non-empty email and
 * password sign in, and the signed-in user holds that email.
 */
public class FirebaseAuth {

    private static FirebaseAuth instance;

    private FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    /** Completes with the signed-in user, or fails when the email or the password is empty. */
    public synchronized Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        if (email == null || email.isEmpty() || password == null || password.isEmpty()) {
            // A failed task here; the real FirebaseAuth throws this exception from the call
            // itself.
            return Tasks.forException(new IllegalArgumentException("Given String is empty or null"));
        }
        currentUser = new FirebaseUser(email);
        return Tasks.forResult(new AuthResult(currentUser));
    }

    /** The signed-in user, or null before a sign-in succeeded. */
    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }
}
