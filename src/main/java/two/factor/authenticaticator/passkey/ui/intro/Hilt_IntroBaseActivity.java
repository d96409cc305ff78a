/*
 * Adds, from the constructor, a listener that calls inject once the activity has a context. inject
 * sets a flag so the component injects the activity only once. It casts generatedComponent() to
 * IntroBaseActivity_GeneratedInjector and passes this activity, cast to IntroBaseActivity.
 */
package two.factor.authenticaticator.passkey.ui.intro;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import two.factor.authenticaticator.passkey.activity.AegisActivity;

/**
 * Injects IntroBaseActivity through its component once the activity's context becomes available.
 */
abstract class Hilt_IntroBaseActivity extends AegisActivity {
    /**
     * Starts false. The first inject call sets it, and every later call returns before touching
     * the component.
     */
    private boolean injected = false;

    public Hilt_IntroBaseActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // The listener is registered in the constructor, before any context exists, so it is in
        // place when the context arrives during creation.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public void inject() {
        // Hilt_AegisActivity's listener also calls this override, so the flag makes every call
        // after the first a no-op.
        if (injected) {
            return;
        }
        injected = true;
        ((IntroBaseActivity_GeneratedInjector) generatedComponent()).injectIntroBaseActivity((IntroBaseActivity) this);
    }
}
