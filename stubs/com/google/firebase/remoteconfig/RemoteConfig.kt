// Stand-in for Firebase Remote Config's Kotlin entry point `Firebase.remoteConfig`, on the real
// com.google.firebase.Firebase object from firebase-common.
package com.google.firebase.remoteconfig

import com.google.firebase.Firebase

val Firebase.remoteConfig: FirebaseRemoteConfig
    get() = FirebaseRemoteConfig.getInstance()
