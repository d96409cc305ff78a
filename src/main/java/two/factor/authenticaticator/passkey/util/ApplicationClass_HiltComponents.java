/*
 * Declares the app's Hilt component tree as abstract types. SingletonC is the root and hands out
 * builders for ActivityRetainedC and ServiceC. ActivityRetainedC hands out ActivityC builders,
 * ActivityC hands out builders for FragmentC, ViewC and ViewModelC, and FragmentC hands out
 * ViewWithFragmentC builders. Each Builder must receive the Android object its component is tied
 * to before build(). The injector and entry-point interfaces a component implements decide which
 * classes it can inject and which bindings outside code can fetch from it.
 */
package two.factor.authenticaticator.passkey.util;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Map;
import java.util.Set;

import two.factor.authenticaticator.passkey.HiltWrapper_AegisApplicationBase_EntryPoint;
import two.factor.authenticaticator.passkey.activity.ActivityEditEntryBackUp_GeneratedInjector;
import two.factor.authenticaticator.passkey.activity.ActivityGroupManager_GeneratedInjector;
import two.factor.authenticaticator.passkey.activity.ActivityLicenses;
import two.factor.authenticaticator.passkey.activity.ActivityTransferEntries_GeneratedInjector;
import two.factor.authenticaticator.passkey.activity.AegisActivity;
import two.factor.authenticaticator.passkey.activity.AegisActivity_GeneratedInjector;
import two.factor.authenticaticator.passkey.activity.ScannerActivity_GeneratedInjector;
import two.factor.authenticaticator.passkey.receivers.VaultLockReceiver_GeneratedInjector;
import two.factor.authenticaticator.passkey.ui.fragments.preferences.AppearancePreferencesActivity_GeneratedInjector;
import two.factor.authenticaticator.passkey.ui.fragments.preferences.BackupsPreferencesActivity_GeneratedInjector;
import two.factor.authenticaticator.passkey.ui.fragments.preferences.BehaviorPreferencesActivity_GeneratedInjector;
import two.factor.authenticaticator.passkey.ui.fragments.preferences.IconPacksManagerFragment_GeneratedInjector;
import two.factor.authenticaticator.passkey.ui.fragments.preferences.ImportExportPreferencesActivity_GeneratedInjector;
import two.factor.authenticaticator.passkey.ui.fragments.preferences.PreferencesFragment_GeneratedInjector;
import two.factor.authenticaticator.passkey.ui.fragments.preferences.SecurityPreferencesActivity_GeneratedInjector;
import two.factor.authenticaticator.passkey.ui.intro.IntroBaseActivity_GeneratedInjector;

public final class ApplicationClass_HiltComponents {
  /**
   * A private constructor means the class only groups the nested types and cannot be instantiated
   * from outside.
   */
  private ApplicationClass_HiltComponents() {
  }

  /**
   * Binding the specific Builder to the generic ViewWithFragmentComponentBuilder lets code that
   * knows only Hilt's generic type get this builder; the six other BuilderModule interfaces do the
   * same for their components.
   */
  public interface ViewWithFragmentCBuilderModule {
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  public interface FragmentCBuilderModule {
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  public interface ViewCBuilderModule {
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  public interface ViewModelCBuilderModule {
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  public interface ActivityCBuilderModule {
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  public interface ActivityRetainedCBuilderModule {
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  public interface ServiceCBuilderModule {
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * This component's Builder needs the View before build(). It implements no injector interfaces,
   * so no class is injected through it directly.
   */
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    public interface Builder extends ViewWithFragmentComponentBuilder {
      ViewWithFragmentComponent build();

      ViewWithFragmentComponentBuilder view(View view);
    }
  }

  /**
   * Implementing these two injector interfaces is what lets IconPacksManagerFragment and
   * PreferencesFragment receive injected fields at fragment scope.
   */
  public abstract static class FragmentC implements FragmentComponent,
      IconPacksManagerFragment_GeneratedInjector,
      PreferencesFragment_GeneratedInjector,
      DefaultViewModelFactories.FragmentEntryPoint,
      GeneratedComponent {
    /**
     * Supplies the factory that Hilt returns when a fragment asks for its default ViewModel
     * factory.
     */
    @Override
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    /**
     * Starts the child component for views created inside this fragment.
     */
    public abstract ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();

    public interface Builder extends FragmentComponentBuilder {
      @Override
      FragmentComponent build();

      @Override
      FragmentComponentBuilder fragment(Fragment fragment);
    }
  }

  /**
   * Reached through ActivityC.viewComponentBuilder(). Its Builder takes the View it serves, and it
   * injects nothing directly.
   */
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    public interface Builder extends ViewComponentBuilder {
      ViewComponent build();

      ViewComponentBuilder view(View view);
    }
  }

  /**
   * Implementing ViewModelFactoriesEntryPoint lets HiltViewModelFactory read the two maps below
   * when it creates a ViewModel.
   */
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    /**
     * The map covers ViewModels that take assisted arguments. Its raw Map type leaves keys and
     * values unchecked at compile time.
     */
    @Override
    public abstract Map getHiltViewModelAssistedMap();

    /**
     * The map covers ViewModel providers that need no assisted arguments.
     */
    @Override
    public abstract Map getHiltViewModelMap();

    /**
     * A ViewModelC is built from the ViewModel's SavedStateHandle and its ViewModelLifecycle.
     */
    public interface Builder extends ViewModelComponentBuilder {
      @Override
      ViewModelComponent build();

      @Override
      ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle);

      @Override
      ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle);
    }
  }

  /**
   * An activity gets injected fields from this scope only if its injector interface is listed
   * here. The component also serves fragments, views and ViewModels opened from the activity,
   * through the builders declared below.
   */
  public abstract static class ActivityC implements ActivityComponent,
      AegisActivity_GeneratedInjector,
      IntroBaseActivity_GeneratedInjector,
      ScannerActivity_GeneratedInjector,
      BackupsPreferencesActivity_GeneratedInjector,
      ImportExportPreferencesActivity_GeneratedInjector,
      ActivityTransferEntries_GeneratedInjector,
      AppearancePreferencesActivity_GeneratedInjector,
      ActivityEditEntryBackUp_GeneratedInjector,
      SecurityPreferencesActivity_GeneratedInjector,
      BehaviorPreferencesActivity_GeneratedInjector,
      ActivityGroupManager_GeneratedInjector,
      DefaultViewModelFactories.ActivityEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * FragmentComponentManager uses this method to build the FragmentC for a fragment hosted by
     * this activity.
     */
    @Override
    public abstract FragmentComponentBuilder fragmentComponentBuilder();

    @Override
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    /**
     * Builder for ViewModelC, used when a ViewModel provided through Hilt is created in this
     * activity.
     */
    public abstract ViewModelComponentBuilder getViewModelComponentBuilder();

    /**
     * Raw Set holding the ViewModel keys known to this activity scope.
     */
    public abstract Set getViewModelKeys();

    public abstract ViewComponentBuilder viewComponentBuilder();

    /**
     * The Builder needs the Activity before build().
     */
    public interface Builder extends ActivityComponentBuilder {
      @Override
      ActivityComponentBuilder activity(Activity activity);

      @Override
      ActivityComponent build();
    }
  }

  /**
   * This component survives activity recreation. It produces ActivityC builders and exposes the
   * ActivityRetainedLifecycle through Hilt's entry-point interfaces.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    @Override
    public abstract ActivityComponentBuilder activityComponentBuilder();

    @Override
    public abstract ActivityRetainedLifecycle getActivityRetainedLifecycle();

    public interface Builder extends ActivityRetainedComponentBuilder {
      @Override
      ActivityRetainedComponent build();

      /**
       * The Builder needs the activity's SavedStateHandleHolder before build().
       */
      @Override
      ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder);
    }
  }

  /**
   * Reached through SingletonC.serviceComponentBuilder(), and it implements no injector
   * interfaces.
   */
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    public interface Builder extends ServiceComponentBuilder {
      ServiceComponent build();

      ServiceComponentBuilder service(Service service);
    }
  }

  /**
   * This is the application-wide root component. Its PrefEntryPoint interfaces let
   * ActivityLicenses and AegisActivity pull bindings from it, and it injects VaultLockReceiver and
   * ApplicationClass. Hilt_ApplicationClass builds the concrete
   * DaggerApplicationClass_HiltComponents_SingletonC from it.
   */
  public abstract static class SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      HiltWrapper_AegisApplicationBase_EntryPoint,
      ActivityLicenses.PrefEntryPoint,
      AegisActivity.PrefEntryPoint,
      VaultLockReceiver_GeneratedInjector,
      ApplicationClass_GeneratedInjector,
      GeneratedComponent {
    /**
     * FragmentGetContextFix reads this set through its entry point to decide whether that fix is
     * turned off.
     */
    @Override
    public abstract Set getDisableFragmentGetContextFix();

    /**
     * Hilt's activity-retained manager calls this to obtain ActivityRetainedC builders.
     */
    @Override
    public abstract ActivityRetainedComponentBuilder retainedComponentBuilder();

    public abstract ServiceComponentBuilder serviceComponentBuilder();
  }
}
