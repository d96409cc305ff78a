/*
 * Builds the app's Hilt dependency graph as a tree of nested components. A singleton component is
 * created once from an ApplicationContextModule and hands out builders for activity-retained and
 * service components. An activity-retained component builds activity components, which build
 * fragment, view and ViewModel components, and a fragment builds view-with-fragment components.
 * Each child keeps references to its ancestors, so injection methods at any level reach the
 * singleton's providers. Within one singleton component, VaultManager and IconPackManager sit
 * behind DoubleCheck providers and are shared by every injection site, while Preferences are
 * requested anew each time. Every builder throws from build() unless its required inputs were set.
 */
package two.factor.authenticaticator.passkey.util;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;


import two.factor.authenticaticator.passkey.AegisModule_ProvideIconPackManagerFactory;
import two.factor.authenticaticator.passkey.AegisModule_ProvidePreferencesFactory;
import two.factor.authenticaticator.passkey.AegisModule_ProvideVaultManagerFactory;
import two.factor.authenticaticator.passkey.Preferences;
import two.factor.authenticaticator.passkey.activity.ActivityEditEntryBackUp;
import two.factor.authenticaticator.passkey.activity.ActivityGroupManager;
import two.factor.authenticaticator.passkey.activity.ActivityTransferEntries;
import two.factor.authenticaticator.passkey.activity.AegisActivity;
import two.factor.authenticaticator.passkey.activity.AegisActivity_MembersInjector;
import two.factor.authenticaticator.passkey.activity.ScannerActivity;
import two.factor.authenticaticator.passkey.icons.IconPackManager;
import two.factor.authenticaticator.passkey.receivers.VaultLockReceiver;
import two.factor.authenticaticator.passkey.receivers.VaultLockReceiver_MembersInjector;
import two.factor.authenticaticator.passkey.ui.fragments.preferences.AppearancePreferencesActivity;
import two.factor.authenticaticator.passkey.ui.fragments.preferences.AppearancePreferencesActivity_MembersInjector;
import two.factor.authenticaticator.passkey.ui.fragments.preferences.BackupsPreferencesActivity;
import two.factor.authenticaticator.passkey.ui.fragments.preferences.BackupsPreferencesActivity_MembersInjector;
import two.factor.authenticaticator.passkey.ui.fragments.preferences.BehaviorPreferencesActivity;
import two.factor.authenticaticator.passkey.ui.fragments.preferences.BehaviorPreferencesActivity_MembersInjector;
import two.factor.authenticaticator.passkey.ui.fragments.preferences.IconPacksManagerFragment;
import two.factor.authenticaticator.passkey.ui.fragments.preferences.IconPacksManagerFragment_MembersInjector;
import two.factor.authenticaticator.passkey.ui.fragments.preferences.ImportExportPreferencesActivity;
import two.factor.authenticaticator.passkey.ui.fragments.preferences.ImportExportPreferencesActivity_MembersInjector;
import two.factor.authenticaticator.passkey.ui.fragments.preferences.PreferencesFragment;
import two.factor.authenticaticator.passkey.ui.fragments.preferences.PreferencesFragment_MembersInjector;
import two.factor.authenticaticator.passkey.ui.fragments.preferences.SecurityPreferencesActivity;
import two.factor.authenticaticator.passkey.ui.fragments.preferences.SecurityPreferencesActivity_MembersInjector;
import two.factor.authenticaticator.passkey.ui.intro.IntroBaseActivity;
import two.factor.authenticaticator.passkey.vault.VaultManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.internal.Preconditions;

/**
 * Serves only as a namespace for the component classes and the static builder() entry point; the
 * private constructor keeps it from being instantiated.
 */
public final class DaggerApplicationClass_HiltComponents_SingletonC {
  private DaggerApplicationClass_HiltComponents_SingletonC() {
  }

  /**
   * Returns a new, empty Builder on each call. The caller must supply an ApplicationContextModule
   * before build(); it is the only input the graph needs, since every provider below derives its
   * Context from that module.
   */
  public static Builder builder() {
    return new Builder(0);
  }

  public static final class Builder {
    /**
     * Stays null until applicationContextModule() is called; build() checks it.
     */
    private ApplicationContextModule applicationContextModule;

    // Forwarding constructor; the int argument is ignored.
    public Builder(int i) {
      this();
    }

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // Calling getClass() dereferences the argument, so a null module throws NullPointerException
      // here, at the setter, instead of being stored and failing later at build().
      applicationContextModule.getClass();
      this.applicationContextModule = applicationContextModule;
      return this;
    }

    public ApplicationClass_HiltComponents.SingletonC build() {
      // Throws if the setter was never called, so a SingletonCImpl never exists without its
      // context module.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // Each build() returns an independent SingletonCImpl with its own providers, so two calls
      // give two graphs that do not share VaultManager or IconPackManager instances.
      return new SingletonCImpl(applicationContextModule, 0);
    }
  }

  /**
   * Creates the component for a view hosted inside a fragment. It holds all four ancestor
   * components handed down by FragmentCImpl, so the component it builds keeps the whole chain back
   * to the singleton.
   */
  public static final class ViewWithFragmentCBuilder implements ApplicationClass_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * The one required input; it remains null until view() is called.
     */
    private View view;

    // Forwarding constructor; the int argument is ignored.
    public ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, int i) {
      this(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // Same null check as the other setters: a null view fails here with NullPointerException.
      view.getClass();
      this.view = view;
      return this;
    }

    @Override
    public ApplicationClass_HiltComponents.ViewWithFragmentC build() {
      // The ancestors are final and set by the constructor, so the view is the only input that can
      // be missing when this check runs.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view, 0);
    }
  }

  /**
   * Follows the same pattern as ViewWithFragmentCBuilder, but for a view attached directly to an
   * activity, so there is no fragment level in the chain it passes on.
   */
  public static final class ViewCBuilder implements ApplicationClass_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    // Forwarding constructor; the int argument is ignored.
    public ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, int i) {
      this(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      view.getClass();
      this.view = view;
      return this;
    }

    @Override
    public ApplicationClass_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view, 0);
    }
  }

  /**
   * Builder for a per-ViewModel component. Unlike the other builders it needs two inputs, and both
   * must be set, in either order, before build().
   */
  public static final class ViewModelCBuilder implements ApplicationClass_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    // Forwarding constructor; the int argument is ignored.
    public ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, int i) {
      this(singletonCImpl, activityRetainedCImpl);
    }

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      handle.getClass();
      this.savedStateHandle = handle;
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      viewModelLifecycle.getClass();
      this.viewModelLifecycle = viewModelLifecycle;
      return this;
    }

    @Override
    public ApplicationClass_HiltComponents.ViewModelC build() {
      // The two requirements are checked in turn, so a builder missing only the lifecycle passes
      // the first check and fails on the second.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle, 0);
    }
  }

  /**
   * Handed out by ActivityRetainedCImpl.activityComponentBuilder(); every activity component built
   * here shares the retained and singleton components passed into this builder.
   */
  public static final class ActivityCBuilder implements ApplicationClass_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    // Forwarding constructor; the int argument is ignored.
    public ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, int i) {
      this(singletonCImpl, activityRetainedCImpl);
    }

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      activity.getClass();
      this.activity = activity;
      return this;
    }

    @Override
    public ApplicationClass_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity, 0);
    }
  }

  /**
   * Handed out by ActivityCImpl.fragmentComponentBuilder(), so every fragment component inherits
   * the activity, retained and singleton components of the component that created the builder.
   */
  public static final class FragmentCBuilder implements ApplicationClass_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    // Forwarding constructor; the int argument is ignored.
    public FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, int i) {
      this(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      fragment.getClass();
      this.fragment = fragment;
      return this;
    }

    @Override
    public ApplicationClass_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment, 0);
    }
  }

  /**
   * Service components hang directly off the singleton; no activity-level component is involved,
   * so only the singleton reference is carried.
   */
  public static final class ServiceCBuilder implements ApplicationClass_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    // Forwarding constructor; the int argument is ignored.
    public ServiceCBuilder(SingletonCImpl singletonCImpl, int i) {
      this(singletonCImpl);
    }

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      service.getClass();
      this.service = service;
      return this;
    }

    @Override
    public ApplicationClass_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service, 0);
    }
  }

  /**
   * Starts the activity-retained level from the singleton; a SavedStateHandleHolder must be
   * supplied before build().
   */
  public static final class ActivityRetainedCBuilder implements ApplicationClass_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    // Forwarding constructor; the int argument is ignored.
    public ActivityRetainedCBuilder(SingletonCImpl singletonCImpl, int i) {
      this(singletonCImpl);
    }

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
      savedStateHandleHolder.getClass();
      this.savedStateHandleHolder = savedStateHandleHolder;
      return this;
    }

    @Override
    public ApplicationClass_HiltComponents.ActivityRetainedC build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder, 0);
    }
  }

  /**
   * Leaf component with no injection methods of its own; it only keeps references to its
   * ancestors.
   */
  public static final class ViewWithFragmentCImpl extends ApplicationClass_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    // Forwarding constructor; the int argument is ignored.
    public ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam, int i) {
      this(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, viewParam);
    }

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Leaf component for views attached to an activity. Like ViewWithFragmentCImpl, it exposes no
   * injection methods and stores only its ancestors.
   */
  public static final class ViewCImpl extends ApplicationClass_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    // Forwarding constructor; the int argument is ignored.
    public ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam, int i) {
      this(singletonCImpl, activityRetainedCImpl, activityCImpl, viewParam);
    }

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Component for ViewModels. It reaches the singleton and retained components, and its two map
   * getters report which ViewModels it can supply.
   */
  public static final class ViewModelCImpl extends ApplicationClass_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    // Forwarding constructor; the int argument is ignored.
    public ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam, int i) {
      this(singletonCImpl, activityRetainedCImpl, savedStateHandleParam, viewModelLifecycleParam);
    }

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public Map<String, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Returns an empty immutable map, so this graph offers no ViewModel provider under any key.
      return ImmutableMap.<String, Provider<ViewModel>>of();
    }

    @Override
    public Map<String, Object> getHiltViewModelAssistedMap() {
      // Also empty, so there are no assisted ViewModel entries either; this matches the empty key
      // set returned by ActivityCImpl.getViewModelKeys().
      return ImmutableMap.<String, Object>of();
    }
  }

  /**
   * Activity-level component. Each public inject method delegates to a private helper that writes
   * the activity's fields from singleton providers, and the builder methods create fragment, view
   * and ViewModel children that share this component's ancestors.
   */
  public static final class ActivityCImpl extends ApplicationClass_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    // Forwarding constructor; the int argument is ignored.
    public ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam, int i) {
      this(singletonCImpl, activityRetainedCImpl, activityParam);
    }

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public void injectAegisActivity(AegisActivity aegisActivity) {
      // Delegates to the private helper, which sets the fields and returns the same instance; that
      // return value is not needed here.
      injectAegisActivity2(aegisActivity);
    }

    @Override
    public void injectActivityEditEntryBackUp(
        ActivityEditEntryBackUp activityEditEntryBackUp) {
      injectActivityEditEntryBackUp2(activityEditEntryBackUp);
    }

    @Override
    public void injectActivityGroupManager(ActivityGroupManager activityGroupManager) {
      injectActivityGroupManager2(activityGroupManager);
    }

    @Override
    public void injectActivityTransferEntries(
        ActivityTransferEntries activityTransferEntries) {
      injectActivityTransferEntries2(activityTransferEntries);
    }

    @Override
    public void injectScannerActivity(ScannerActivity scannerActivity) {
      injectScannerActivity2(scannerActivity);
    }

    @Override
    public void injectIntroBaseActivity(IntroBaseActivity introBaseActivity) {
      injectIntroBaseActivity2(introBaseActivity);
    }

    @Override
    public void injectBackupsPreferencesActivity(
        BackupsPreferencesActivity backupsPreferencesActivity) {
      injectBackupsPreferencesActivity2(backupsPreferencesActivity);
    }

    @Override
    public void injectSecurityPreferencesActivity(
        SecurityPreferencesActivity securityPreferencesActivity) {
      injectSecurityPreferencesActivity2(securityPreferencesActivity);
    }

    @Override
    public void injectBehaviorPreferencesActivity(
        BehaviorPreferencesActivity behaviorPreferencesActivity) {
      injectBehaviorPreferencesActivity2(behaviorPreferencesActivity);
    }

    @Override
    public void injectAppearancePreferencesActivity(
        AppearancePreferencesActivity appearancePreferencesActivity) {
      injectAppearancePreferencesActivity2(appearancePreferencesActivity);
    }

    @Override
    public void injectImportExportPreferencesActivity(
        ImportExportPreferencesActivity importExportPreferencesActivity) {
      injectImportExportPreferencesActivity2(importExportPreferencesActivity);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Each call builds a new factory-factory from an empty set of ViewModel keys and a fresh
      // ViewModelCBuilder, so no ViewModel key is registered for this activity.
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ImmutableSet.<String>of(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Empty, the same as the key set passed to the factory-factory above.
      return ImmutableSet.<String>of();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl, 0);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Passes this component as the parent, so the fragment's component can call back into
      // getHiltInternalFactoryFactory() here.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, 0);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, 0);
    }

    private IntroBaseActivity injectIntroBaseActivity2(IntroBaseActivity instance) {
      // Sets two fields through AegisActivity_MembersInjector. The first get() on each provider
      // obtains the manager, and later calls return the cached one, so every activity injected by
      // these helpers receives the same VaultManager and IconPackManager.
      AegisActivity_MembersInjector.inject_vaultManager(instance, singletonCImpl.provideVaultManagerProvider.get());
      AegisActivity_MembersInjector.inject_iconPackManager(instance, singletonCImpl.provideIconPackManagerProvider.get());
      return instance;
    }

    /**
     * This helper and the four after it repeat, line for line, the same two injections used for
     * IntroBaseActivity.
     */
    private AegisActivity injectAegisActivity2(AegisActivity instance) {
      AegisActivity_MembersInjector.inject_vaultManager(instance, singletonCImpl.provideVaultManagerProvider.get());
      AegisActivity_MembersInjector.inject_iconPackManager(instance, singletonCImpl.provideIconPackManagerProvider.get());
      return instance;
    }

    private ActivityEditEntryBackUp injectActivityEditEntryBackUp2(ActivityEditEntryBackUp instance) {
      AegisActivity_MembersInjector.inject_vaultManager(instance, singletonCImpl.provideVaultManagerProvider.get());
      AegisActivity_MembersInjector.inject_iconPackManager(instance, singletonCImpl.provideIconPackManagerProvider.get());
      return instance;
    }

    private ActivityGroupManager injectActivityGroupManager2(ActivityGroupManager instance) {
      AegisActivity_MembersInjector.inject_vaultManager(instance, singletonCImpl.provideVaultManagerProvider.get());
      AegisActivity_MembersInjector.inject_iconPackManager(instance, singletonCImpl.provideIconPackManagerProvider.get());
      return instance;
    }

    private ActivityTransferEntries injectActivityTransferEntries2(ActivityTransferEntries instance) {
      AegisActivity_MembersInjector.inject_vaultManager(instance, singletonCImpl.provideVaultManagerProvider.get());
      AegisActivity_MembersInjector.inject_iconPackManager(instance, singletonCImpl.provideIconPackManagerProvider.get());
      return instance;
    }

    private ScannerActivity injectScannerActivity2(ScannerActivity instance) {
      AegisActivity_MembersInjector.inject_vaultManager(instance, singletonCImpl.provideVaultManagerProvider.get());
      AegisActivity_MembersInjector.inject_iconPackManager(instance, singletonCImpl.provideIconPackManagerProvider.get());
      return instance;
    }

    private BackupsPreferencesActivity injectBackupsPreferencesActivity2(
        BackupsPreferencesActivity instance) {
      // getPreferences() runs the preferences factory anew on each call, so this activity's prefs
      // come from their own call rather than from a cached instance.
      BackupsPreferencesActivity_MembersInjector.inject_prefs(instance, singletonCImpl.getPreferences());
      BackupsPreferencesActivity_MembersInjector.inject_vaultManager(instance, singletonCImpl.provideVaultManagerProvider.get());
      return instance;
    }

    private SecurityPreferencesActivity injectSecurityPreferencesActivity2(
        SecurityPreferencesActivity instance) {
      SecurityPreferencesActivity_MembersInjector.inject_prefs(instance, singletonCImpl.getPreferences());
      SecurityPreferencesActivity_MembersInjector.inject_vaultManager(instance, singletonCImpl.provideVaultManagerProvider.get());
      return instance;
    }

    private BehaviorPreferencesActivity injectBehaviorPreferencesActivity2(
        BehaviorPreferencesActivity instance) {
      // Only prefs are injected; this activity gets no VaultManager from the graph.
      BehaviorPreferencesActivity_MembersInjector.inject_prefs(instance, singletonCImpl.getPreferences());
      return instance;
    }

    private AppearancePreferencesActivity injectAppearancePreferencesActivity2(
        AppearancePreferencesActivity instance) {
      // Same as the behavior screen: preferences only.
      AppearancePreferencesActivity_MembersInjector.inject_prefs(instance, singletonCImpl.getPreferences());
      return instance;
    }

    private ImportExportPreferencesActivity injectImportExportPreferencesActivity2(
        ImportExportPreferencesActivity instance) {
      // Gets both prefs and the shared VaultManager, like the backups screen.
      ImportExportPreferencesActivity_MembersInjector.inject_prefs(instance, singletonCImpl.getPreferences());
      ImportExportPreferencesActivity_MembersInjector.inject_vaultManager(instance, singletonCImpl.provideVaultManagerProvider.get());
      return instance;
    }
  }

  /**
   * Fragment-level component. It holds the activity's component so that it can defer ViewModel
   * setup to it.
   */
  public static final class FragmentCImpl extends ApplicationClass_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    // Forwarding constructor; the int argument is ignored.
    public FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam, int i) {
      this(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentParam);
    }

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public void injectPreferencesFragment(PreferencesFragment preferencesFragment) {
      injectPreferencesFragment2(preferencesFragment);
    }

    @Override
    public void injectIconPacksManagerFragment(
        IconPacksManagerFragment iconPacksManagerFragment) {
      injectIconPacksManagerFragment2(iconPacksManagerFragment);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the hosting activity's component, so a fragment sees the same empty ViewModel
      // configuration as its activity.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Passes every ancestor, plus this fragment component, to the view-with-fragment builder.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 0);
    }

    private PreferencesFragment injectPreferencesFragment2(PreferencesFragment instance) {
      // Each PreferencesFragment gets prefs from its own getPreferences() call, plus the single
      // cached VaultManager.
      PreferencesFragment_MembersInjector.inject_prefs(instance, singletonCImpl.getPreferences());
      PreferencesFragment_MembersInjector.inject_vaultManager(instance, singletonCImpl.provideVaultManagerProvider.get());
      return instance;
    }

    private IconPacksManagerFragment injectIconPacksManagerFragment2(
        IconPacksManagerFragment instance) {
      // Receives the same cached IconPackManager and VaultManager as the activities.
      IconPacksManagerFragment_MembersInjector.inject_iconPackManager(instance, singletonCImpl.provideIconPackManagerProvider.get());
      IconPacksManagerFragment_MembersInjector.inject_vaultManager(instance, singletonCImpl.provideVaultManagerProvider.get());
      return instance;
    }
  }

  /**
   * Service-level component that keeps only the singleton reference and declares no injection
   * methods.
   */
  public static final class ServiceCImpl extends ApplicationClass_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    // Forwarding constructor; the int argument is ignored.
    public ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam, int i) {
      this(singletonCImpl, serviceParam);
    }

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  /**
   * Activity-retained component. Its one binding is the retained lifecycle, which is cached so
   * that every request returns the same object.
   */
  public static final class ActivityRetainedCImpl extends ApplicationClass_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Assigned once in initialize() during construction; it is null before that.
     */
    private dagger.internal.Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    // Forwarding constructor; the int argument is ignored.
    public ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam, int i) {
      this(singletonCImpl, savedStateHandleHolderParam);
    }

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      // initialize() must run after singletonCImpl is assigned, because the SwitchingProvider it
      // creates copies that reference when constructed. Reversing the two steps would leave the
      // provider holding null.
      initialize(savedStateHandleHolderParam);

    }

    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // Id 0 selects the ActivityRetainedLifecycle case in SwitchingProvider.get(). DoubleCheck
      // caches the first RetainedLifecycleImpl, so later get() calls return that same object for
      // as long as this component exists.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl, 0);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Returns the same lifecycle object on every call after the first, because the provider is
      // wrapped in DoubleCheck.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * A single provider class for this component's bindings, which picks the binding by the
     * integer id fixed at construction.
     */
    public static final class SwitchingProvider<T> implements dagger.internal.Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Only id 0 is handled; any other id fails immediately with an AssertionError carrying
        // that id.
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle
          // The unchecked cast to T holds because the only SwitchingProvider created with id 0 is
          // typed ActivityRetainedLifecycle in initialize(). Each call here creates a new object,
          // so caching comes solely from the DoubleCheck wrapper.
          return (T) new RetainedLifecycleImpl();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Root of the graph, built once through Builder. It owns the application-wide providers, hands
   * out builders for retained and service components, and injects VaultLockReceiver directly.
   */
  public static final class SingletonCImpl extends ApplicationClass_HiltComponents.SingletonC {
    /**
     * Source of the application Context for every provider; it is read lazily, whenever a
     * provider's get() or getPreferences() runs.
     */
    private final ApplicationContextModule applicationContextModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * Cached provider: the first get() obtains the VaultManager via SwitchingProvider id 0, and
     * every later get() returns that same instance.
     */
    private dagger.internal.Provider<VaultManager> provideVaultManagerProvider;

    /**
     * Same caching as the vault provider, but through SwitchingProvider id 1.
     */
    private dagger.internal.Provider<IconPackManager> provideIconPackManagerProvider;

    // Forwarding constructor; the int argument is ignored.
    public SingletonCImpl(ApplicationContextModule applicationContextModuleParam, int i) {
      this(applicationContextModuleParam);
    }

    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      // The module is stored before initialize(), so it is in place whenever a provider later
      // reads singletonCImpl.applicationContextModule. The providers themselves do nothing until
      // they are first requested.
      initialize(applicationContextModuleParam);

    }

    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // Worked example: the first provideVaultManagerProvider.get() makes DoubleCheck call
      // SwitchingProvider(id 0).get(), which resolves the Context and calls provideVaultManager; a
      // second get() returns the stored result without reaching the switch. The ids 0 and 1 must
      // match the cases in SwitchingProvider.get(), or the unchecked cast there yields the wrong
      // type.
      this.provideVaultManagerProvider = DoubleCheck.provider(new SwitchingProvider<VaultManager>(singletonCImpl, 0));
      this.provideIconPackManagerProvider = DoubleCheck.provider(new SwitchingProvider<IconPackManager>(singletonCImpl, 1));
    }

    /**
     * Empty body: the application object receives no field injections from this graph.
     */
    @Override
    public void injectApplicationClass(ApplicationClass applicationClass) {
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Returns an empty set, so nothing is contributed to this set binding.
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call returns a new builder, so each retained component created from it gets its own
      // lifecycle provider.
      return new ActivityRetainedCBuilder(singletonCImpl, 0);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl, 0);
    }

    @Override
    public VaultManager getVaultManager() {
      // Exposes the same cached VaultManager that activities and fragments receive, for code that
      // reads it from the component directly.
      return provideVaultManagerProvider.get();
    }

    private VaultLockReceiver injectVaultLockReceiver2(VaultLockReceiver instance) {
      // The receiver gets the shared VaultManager from the cached provider.
      VaultLockReceiver_MembersInjector.inject_vaultManager(instance, provideVaultManagerProvider.get());
      return instance;
    }

    /**
     * Unlike the vault and icon managers, preferences are not cached here. Every call resolves the
     * Context and calls providePreferences again, so each injection site triggers its own call.
     */
    @Override
    public Preferences getPreferences() {
      Context applicationContext = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
      // Throws if the context module returned null, so providePreferences never receives a null
      // Context.
      Preconditions.checkNotNullFromProvides(applicationContext);
      return AegisModule_ProvidePreferencesFactory.providePreferences(applicationContext);
    }

    @Override
    public void injectVaultLockReceiver(VaultLockReceiver vaultLockReceiver) {
      injectVaultLockReceiver2(vaultLockReceiver);
    }

    /**
     * Provider for the singleton's two cached bindings, chosen by id. The DoubleCheck wrappers in
     * initialize() make each case run once per component, unless that case throws.
     */
    public static final class SwitchingProvider<T> implements dagger.internal.Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: { // two.factor.authenticaticator.passkey.vault.VaultManager
            // The Context is fetched at get() time from the module held by the owning component,
            // not when this provider was constructed.
            Context applicationContext = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(applicationContext);
            return (T) AegisModule_ProvideVaultManagerFactory.provideVaultManager(applicationContext);
          }

          case 1: { // two.factor.authenticaticator.passkey.icons.IconPackManager
            // Same steps as case 0, but for the icon pack manager; both cases read the same
            // application Context.
            Context applicationContext = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(applicationContext);
            return (T) AegisModule_ProvideIconPackManagerFactory.provideIconPackManager(applicationContext);
          }

          // Reached only for an id other than 0 or 1; the AssertionError reports the id that was
          // used.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
