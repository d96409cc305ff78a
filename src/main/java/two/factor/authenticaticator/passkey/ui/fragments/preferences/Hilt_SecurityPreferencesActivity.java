/*
 * Connects SecurityPreferencesActivity to Hilt's dependency injection. Either constructor
 * registers a context-available listener that calls inject(), which asks the activity component to
 * fill the subclass's fields. One ActivityComponentManager is created lazily and is then shared by
 * generatedComponent(), inject() and the saved-state setup. onCreate binds a
 * SavedStateHandleHolder after the superclass has run, and onDestroy clears that holder's extras.
 */
package two.factor.authenticaticator.passkey.ui.fragments.preferences;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;


abstract class Hilt_SecurityPreferencesActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile, so the double-checked locking in componentManager() never hands another thread a
     * manager that is only partly built.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Makes inject() idempotent: the listener and any direct call share this flag, so fields are
     * set at most once.
     */
    private boolean injected = false;
    private SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_SecurityPreferencesActivity() {
        _initHiltInternal();
    }

    public Hilt_SecurityPreferencesActivity(int contentLayoutId) {
        super(contentLayoutId);
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // ComponentActivity fires context-available listeners during onCreate, so injection
        // happens before code that follows super.onCreate in the subclass.
        addOnContextAvailableListener(new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
    }

    private void initSavedStateHandleHolder() {
        // The holder is fetched only when the application is a GeneratedComponentManager;
        // otherwise it stays null and onDestroy skips it.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // Extras are written only when the holder reports itself invalid.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The first check avoids taking the lock once the manager exists, and the second, under
        // the lock, stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Not final, so a subclass may supply its own manager; componentManager() calls this at most
     * once per instance.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Gives the platform's default factory to Hilt's DefaultViewModelFactories and returns the
        // factory Hilt builds from it.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            injected = true;
            // Both casts throw ClassCastException if the component does not implement the injector
            // interface or this object is not a SecurityPreferencesActivity.
            SecurityPreferencesActivity_GeneratedInjector securityPreferencesactivitygenerated = ((SecurityPreferencesActivity_GeneratedInjector) generatedComponent());
            SecurityPreferencesActivity app = (SecurityPreferencesActivity) this;
            securityPreferencesactivitygenerated.injectSecurityPreferencesActivity(app);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the listener has already performed injection.
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when the application was not a GeneratedComponentManager, and then there is nothing
        // to clear.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.setExtras(null);
        }
    }
}
