/*
 * Stand-in for AuthResult of Firebase Authentication (com.google.firebase:firebase-auth), which no
 * registry serves here. Written from the app's calls (the result type of
 * signInWithEmailAndPassword); only what the app uses.
 */
package com.google.firebase.auth;

/**
 * The result of a successful sign-in.
 */
public class AuthResult {

    private final FirebaseUser user;

    AuthResult(FirebaseUser user) {
        this.user = user;
    }

    public FirebaseUser getUser() {
        return user;
    }
}
