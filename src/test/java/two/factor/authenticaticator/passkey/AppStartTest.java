package two.factor.authenticaticator.passkey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.LayoutInflater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dagger.hilt.EntryPoints;
import two.factor.authenticaticator.passkey.databinding.ActivityInterstitialAdsBinding;
import two.factor.authenticaticator.passkey.util.ApplicationClass;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void applicationStartsWithItsComponentAndPreferences() {
        Application app = RuntimeEnvironment.getApplication();
        assertSame(app, ApplicationClass.context);
        ApplicationClass.setVersionCode(7);
        assertEquals(7, ApplicationClass.getVersionCode());
        HiltWrapper_AegisApplicationBase_EntryPoint entryPoint = EntryPoints.get(app, HiltWrapper_AegisApplicationBase_EntryPoint.class);
        assertNotNull(entryPoint.getVaultManager());
        assertSame(entryPoint.getVaultManager(), entryPoint.getVaultManager());
    }

    @Test
    public void bindingBindsItsLayout() {
        ActivityInterstitialAdsBinding binding =
                ActivityInterstitialAdsBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()));
        assertNotNull(binding.closeAds);
        assertSame(binding.imgInfo, binding.getRoot().findViewById(R.id.img_info));
    }
}
