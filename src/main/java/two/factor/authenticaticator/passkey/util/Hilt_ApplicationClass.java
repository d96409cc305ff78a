/*
 * Serves as the base class that owns the app-wide Hilt component and injects ApplicationClass at
 * startup. ApplicationComponentManager creates the component lazily the first time
 * generatedComponent() is called. onCreate injects before Application.onCreate, so the subclass
 * sees injected members as soon as its own super.onCreate() returns.
 */
package two.factor.authenticaticator.passkey.util;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

abstract class Hilt_ApplicationClass extends Application implements GeneratedComponentManagerHolder {
    /**
     * The supplier runs when the manager first needs the component. ApplicationContextModule binds
     * this application as the app-level Context.
     */
    private final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(new ComponentSupplier() {
                @Override
                public Object get() {
                    return DaggerApplicationClass_HiltComponents_SingletonC.builder()
                            .applicationContextModule(new ApplicationContextModule(Hilt_ApplicationClass.this)).build();
                }
            });
    /**
     * Guards hiltInternalInject so injection happens once per instance.
     */
    private boolean injected = false;

    public Hilt_ApplicationClass() {
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public void hiltInternalInject() {
        if (!injected) {
            // The flag is set before injecting, so a re-entrant call skips a second injection.
            injected = true;
            ((ApplicationClass_GeneratedInjector) generatedComponent()).injectApplicationClass(((ApplicationClass) this));
        }
    }

    @Override
    public void onCreate() {
        // Injection must come before super.onCreate() so members are ready for any startup code.
        hiltInternalInject();
        super.onCreate();
    }

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }
}
