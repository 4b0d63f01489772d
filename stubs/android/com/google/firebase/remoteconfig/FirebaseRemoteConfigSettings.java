/*
 * Stand-in for FirebaseRemoteConfigSettings of Firebase Remote Config
 * (com.google.firebase:firebase-config), which no registry serves here. Written from the app's
 * calls (MyApplication); only the members the app uses.
 */
package com.google.firebase.remoteconfig;

/**
 * Settings handed to FirebaseRemoteConfig.setConfigSettingsAsync.
 */
public class FirebaseRemoteConfigSettings {

    private final long minimumFetchIntervalInSeconds;

    private FirebaseRemoteConfigSettings(Builder builder) {
        this.minimumFetchIntervalInSeconds = builder.minimumFetchIntervalInSeconds;
    }

    public static class Builder {

        /**
         * Zero unless set; the real builder defaults to 12 hours.
         */
        private long minimumFetchIntervalInSeconds;

        public Builder() {
        }

        /** How long fetched values are reused before a new fetch reaches the server. */
        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            this.minimumFetchIntervalInSeconds = seconds;
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings(this);
        }
    }
}
