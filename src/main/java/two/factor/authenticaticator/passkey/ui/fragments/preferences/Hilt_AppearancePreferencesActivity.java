/*
 * Adds dependency injection to AppearancePreferencesActivity. Each constructor registers a
 * listener that calls inject() once the activity has a context. inject() casts the lazily built
 * component to AppearancePreferencesActivity_GeneratedInjector and fills in the subclass. onCreate
 * then binds the component manager's SavedStateHandleHolder to the default ViewModel creation
 * extras, and onDestroy clears them. ViewModel factories are routed through
 * DefaultViewModelFactories.
 */
package two.factor.authenticaticator.passkey.ui.fragments.preferences;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;


abstract class Hilt_AppearancePreferencesActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * volatile so that a manager written inside the lock is seen by threads doing the unlocked
     * first check in componentManager().
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Guards inject() so the subclass is injected at most once per instance, however often
     * inject() is called.
     */
    private boolean injected = false;

    public Hilt_AppearancePreferencesActivity() {
        _initHiltInternal();
    }

    public Hilt_AppearancePreferencesActivity(int contentLayoutId) {
        super(contentLayoutId);
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Injection waits for the context-available callback instead of running in the
        // constructor, so the component is built only after the activity has a context.
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        inject();
                    }
                });
    }

    private void initSavedStateHandleHolder() {
        // The holder is fetched only when the Application holds a generated component; otherwise
        // savedStateHandleHolder stays null, which onDestroy checks for.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // Extras are set only on a holder that reports itself invalid, so a holder that
            // already has extras keeps them.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass default factory to DefaultViewModelFactories.getActivityFactory and returns
        // whatever that gives back.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once the field is set, and the
        // inner check stops two threads that both saw null from creating two managers.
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
     * Public and not final, so a subclass can supply its own manager; componentManager() calls it
     * at most once per instance.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void inject() {
        if (!injected) {
            // The flag is set before the injector runs, so a nested call to inject() during
            // injection returns at once.
            injected = true;
            ((AppearancePreferencesActivity_GeneratedInjector) generatedComponent())
                    .injectAppearancePreferencesActivity((AppearancePreferencesActivity) this);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs after super.onCreate and reads the holder from the same cached manager that
        // inject() used.
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when the Application is not a GeneratedComponentManager, because
        // initSavedStateHandleHolder then assigns nothing.
        if (savedStateHandleHolder != null) {
            // Clearing the extras on destroy drops this activity's creation extras from the
            // holder.
            savedStateHandleHolder.setExtras(null);
        }
    }
}
