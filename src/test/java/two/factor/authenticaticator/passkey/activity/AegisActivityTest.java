package two.factor.authenticaticator.passkey.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AegisActivityTest {
    public static class Probe extends AegisActivity {
    }

    @Test
    public void subclassGetsItsInjectedMembers() {
        Probe first = Robolectric.buildActivity(Probe.class).setup().get();
        Probe second = Robolectric.buildActivity(Probe.class).setup().get();
        assertNotNull(first._iconPackManager);
        assertSame(first._vaultManager, second._vaultManager);
    }
}
