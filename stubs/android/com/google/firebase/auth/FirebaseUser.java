/*
 * Stand-in for FirebaseUser of Firebase Authentication (com.google.firebase:firebase-auth), which
 * no registry serves here. Written from the app's calls (FirebaseAuth.currentUser); only what the
 * app uses.
 */
package com.google.firebase.auth;

/**
 * The user signed in through FirebaseAuth.
 */
public class FirebaseUser {

    private final String email;

    FirebaseUser(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }
}
