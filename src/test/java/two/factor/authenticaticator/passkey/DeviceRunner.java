/*
 * Runs tests under Robolectric with a custom test environment. A shared injector replaces the
 * default environment spec with the nested Environment class. Every runner instance is built from
 * that one injector, so each sandbox uses Environment.
 */
package two.factor.authenticaticator.passkey;

import javax.inject.Named;

import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.internal.AndroidTestEnvironment;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.ShadowProvider;
import org.robolectric.pluginapi.Sdk;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.util.inject.Injector;

/**
 * Robolectric as the app's host: like a device, it creates the content providers that the
 * manifest declares before the Application's onCreate (Robolectric's default leaves them out).
 * Every test and LaunchApp run with it.
 */
public class DeviceRunner extends RobolectricTestRunner {
    /**
     * Built once and shared by every runner instance. It binds Robolectric's TestEnvironmentSpec
     * to Environment, so the sandbox creates this subclass in place of the plain
     * AndroidTestEnvironment.
     */
    private static final Injector INJECTOR = defaultInjector().bind(AndroidSandbox.TestEnvironmentSpec.class,
            new AndroidSandbox.TestEnvironmentSpec(Environment.class)).build();

    public DeviceRunner(Class<?> testClass) throws InitializationError {
        super(testClass, INJECTOR);
    }

    public static class Environment extends AndroidTestEnvironment {
        public Environment(@Named("runtimeSdk") Sdk runtimeSdk, @Named("compileSdk") Sdk compileSdk,
                ShadowProvider[] shadowProviders, TestEnvironmentLifecyclePlugin[] plugins) {
            super(runtimeSdk, compileSdk, shadowProviders, plugins);
            // Called in the constructor, before Robolectric sets up the application, so the
            // manifest's providers exist when Application.onCreate runs.
            setInstallContentProviders(true);
        }
    }
}
