// Stand-in for Google Sign-In's GoogleSignIn: there is no account here; nobody is signed in and
// every sign-in result is a failure (ApiException with status SIGN_IN_FAILED, 12500).
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    private GoogleSignIn() {
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return null;
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient();
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        // Fails whatever the intent holds, while the real method reads the account or the error
        // from the result intent.
        return Tasks.forException(new ApiException(
                new Status(12500, "No Google account service in this build")));
    }
}
