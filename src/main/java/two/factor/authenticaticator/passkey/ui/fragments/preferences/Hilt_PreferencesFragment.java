/*
 * Adds dependency injection to PreferencesFragment, a PreferenceFragmentCompat. On attach it
 * builds, once, a component context that wraps the host context, then injects the subclass through
 * the PreferencesFragment_GeneratedInjector cast of the lazily created component. getContext and
 * onGetLayoutInflater expose the wrapped context, so lookups and inflated views resolve against
 * the fragment's component. onAttach(Activity) also rejects a reattach to an activity other than
 * the one first wrapped. ViewModel factories go through DefaultViewModelFactories.
 */
package two.factor.authenticaticator.passkey.ui.fragments.preferences;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.preference.PreferenceFragmentCompat;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.EntryPoints;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;


abstract class Hilt_PreferencesFragment extends PreferenceFragmentCompat implements GeneratedComponentManagerHolder {
    /**
     * volatile so a manager assigned under the lock is seen by the unlocked read in
     * componentManager().
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Taken from FragmentGetContextFix when componentContext is first built; when true, getContext
     * keeps returning the wrapper after the host context is gone.
     */
    private boolean disableGetContextFix;

    /**
     * Created once and kept across detach, which is what lets onAttach(Activity) compare a new
     * activity with the earlier one.
     */
    private ContextWrapper componentContext;

    private boolean injected = false;

    public Hilt_PreferencesFragment() {
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory delegateFactory = super.getDefaultViewModelProviderFactory();
        DefaultViewModelFactories.FragmentEntryPoint entryPoint =
                (DefaultViewModelFactories.FragmentEntryPoint) EntryPoints.get(this, DefaultViewModelFactories.FragmentEntryPoint.class);
        DefaultViewModelFactories.InternalFactoryFactory factoryFactory = entryPoint.getHiltInternalFactoryFactory();
        // getClass throws NullPointerException on null, so a missing internal factory or delegate
        // factory fails here before getFragmentFactory is called.
        factoryFactory.getClass();
        delegateFactory.getClass();
        return DefaultViewModelFactories.getFragmentFactory(this, delegateFactory);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Context dumbcontext = componentContext;
        // Starts true, so a first attach, with no earlier context, always passes.
        boolean dumbboolfragnest = true;
        if (dumbcontext != null) {
            // Unwrap down to the Activity (or the innermost base context)
            while (dumbcontext instanceof ContextWrapper && !(dumbcontext instanceof Activity)) {
                dumbcontext = ((ContextWrapper) dumbcontext).getBaseContext();
            }
            // Identity check: a fresh instance of the same activity class still counts as
            // different.
            dumbboolfragnest = dumbcontext == activity;
        }
        // Throws when dumbboolfragnest is false, so a fragment moved to a new activity stops
        // instead of keeping the old activity's component.
        Preconditions.checkState(dumbboolfragnest, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        // Only the first call creates the wrapper and reads the flag; repeat calls from getContext
        // or onAttach leave both as they are.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With the fix active (flag false), a fragment without a host context returns null as a
        // plain Fragment does.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // If both onAttach overloads run for one attach, the injected flag prevents a second
        // injection.
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning with a component-aware context lets views inflated for this fragment reach its
        // component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the inner check under the lock keeps racing threads from
        // creating two managers.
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
     * Overridable factory for the manager, called at most once per instance through
     * componentManager().
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void inject() {
        if (!injected) {
            // Setting the flag before injecting makes a nested inject() call a no-op.
            injected = true;
            ((PreferencesFragment_GeneratedInjector) generatedComponent()).injectPreferencesFragment((PreferencesFragment) this);
        }
    }
}
