// Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings: takes the fetch interval the
// app sets; there is no fetch here for it to steer.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {
    private FirebaseRemoteConfigSettings() {
    }

    public static class Builder {
        /**
         * The seconds value is dropped here, while Firebase keeps it as the settings' minimum
         * fetch interval.
         */
        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
