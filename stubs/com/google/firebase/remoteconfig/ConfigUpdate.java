// Stand-in for Firebase Remote Config's ConfigUpdate: the keys a realtime update changed. None is
// ever made here (there is no server).
package com.google.firebase.remoteconfig;

import java.util.Set;

public abstract class ConfigUpdate {
    public abstract Set<String> getUpdatedKeys();
}
