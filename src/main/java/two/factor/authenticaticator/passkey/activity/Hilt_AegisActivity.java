/*
 * Wires Hilt dependency injection into AegisActivity. Both constructors register a
 * context-available listener that calls inject(), which takes the activity component from a lazily
 * built ActivityComponentManager. onCreate then attaches ViewModel creation extras to the
 * saved-state holder, and onDestroy detaches them. ViewModels are created through a factory that
 * wraps the default one.
 */
package two.factor.authenticaticator.passkey.activity;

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


abstract class Hilt_AegisActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the double-checked locking in componentManager() publishes a fully built
     * manager to other threads.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Guards inject() so that repeated context-available callbacks inject only once.
     */
    private boolean injected = false;

    public Hilt_AegisActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }

        });
    }

    private void initSavedStateHandleHolder() {
        // The holder is used only when the Application implements GeneratedComponentManager;
        // otherwise the field stays null and onDestroy skips clearing it.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // Extras are filled only while isInvalid() reports true, so a holder that is already
            // valid keeps what it has.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (injected) {
            return;
        }
        injected = true;
        ((AegisActivity_GeneratedInjector) generatedComponent()).injectAegisActivity((AegisActivity) this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.setExtras(null);
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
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
     * Variant taking a layout resource id that AppCompatActivity sets as the content view; it
     * registers the same injection listener.
     */
    public Hilt_AegisActivity(int i) {
        super(i);
        _initHiltInternal();
    }
}
