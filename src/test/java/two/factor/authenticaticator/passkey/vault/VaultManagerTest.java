/*
 * Checks that a vault saved by one VaultManager can be loaded by a new one, both without a
 * password and with one. saveVault stores one entry that belongs to a group named "Work".
 * assertSameVault checks that the entry, the group and the link between them survive the round
 * trip. Each test uses a fresh manager for loading, so nothing is shared except the stored vault.
 */
package two.factor.authenticaticator.passkey.vault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import two.factor.authenticaticator.passkey.DeviceRunner;
import two.factor.authenticaticator.passkey.Tokens.Token;

@RunWith(DeviceRunner.class)
public class VaultManagerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private void saveVault(char[] password) throws Exception {
        VaultManager manager = new VaultManager(context);
        // A null password saves the vault unencrypted; any other password encrypts it.
        VaultRepository vault = manager.init(password);
        VaultGroup group = new VaultGroup("Work");
        vault.addGroup(group);
        VaultEntry entry = new VaultEntry(new Token("otpauth://totp/Acme:bob?secret=GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQ"));
        // Links the entry to the group by the group's UUID, which assertSameVault checks after
        // loading.
        entry.getGroups().add(group.getUUID());
        vault.addEntry(entry);
        manager.save();
    }

    private void assertSameVault(VaultRepository vault) {
        assertEquals("Acme", vault.getEntries().get(0).getIssuer());
        VaultGroup group = vault.getGroups().iterator().next();
        assertEquals("Work", group.getName());
        assertTrue(vault.getEntries().get(0).getGroups().contains(group.getUUID()));
    }

    @Test
    public void plainVaultLoadsBack() throws Exception {
        saveVault(null);
        VaultManager manager = new VaultManager(context);
        manager.load();
        assertFalse(manager.isEncrypted());
        // A plain vault is usable straight after load, without unlock.
        assertFalse(manager.isLocked());
        assertSameVault(manager.getVault());
    }

    @Test
    public void encryptedVaultNeedsItsPassword() throws Exception {
        saveVault("secret".toCharArray());
        VaultManager manager = new VaultManager(context);
        manager.load();
        // An encrypted vault loads locked and stays locked until the right password is given.
        assertTrue(manager.isLocked());
        try {
            manager.unlock("wrong".toCharArray());
            fail();
        } catch (VaultRepositoryException expected) {
            // A wrong password throws and leaves the manager locked, so a second attempt is still
            // possible.
            assertTrue(manager.isLocked());
        }
        // unlock returns the decrypted vault, which must match what was saved.
        assertSameVault(manager.unlock("secret".toCharArray()));
    }
}
