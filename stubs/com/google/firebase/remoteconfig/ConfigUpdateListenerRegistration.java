// Stand-in for Firebase Remote Config's ConfigUpdateListenerRegistration: the handle that removes
// a realtime update listener.
package com.google.firebase.remoteconfig;

public interface ConfigUpdateListenerRegistration {
    void remove();
}
