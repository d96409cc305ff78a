// Stand-in for Google Sign-In's GoogleSignInAccount: the profile fields the app would store.
// No account exists here: the stand-in sign-in never produces one.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;

public abstract class GoogleSignInAccount {
    public abstract String getDisplayName();

    public abstract String getEmail();

    public abstract Uri getPhotoUrl();
}
