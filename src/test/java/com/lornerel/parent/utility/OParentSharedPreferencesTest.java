package com.lornerel.parent.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The stored session values that every request and screen reads back.
 */
@RunWith(RobolectricTestRunner.class)
public class OParentSharedPreferencesTest {

    @Before
    public void setUp() {
        OParentSharedPreferenceManager.getInstance().setAppContext(RuntimeEnvironment.getApplication());
    }

    @Test
    public void unsetKeysReadAsNullZeroAndFalse() {
        OParentSharedPreferences preferences = OParentSharedPreferenceManager.getInstance().getSharedPreferences();

        // The request interceptor sends the signed-in headers only for a company id above 1, and
        // screens null-check the stored strings.
        assertNull(preferences.getString("DOMAIN_URL"));
        assertEquals(0, preferences.getInteger("LORNEREL_COMPANY_ID"));
        assertFalse(preferences.getBoolean("IS_BIOMETRIC_REQUIRED"));
    }

    @Test
    public void valuesStoredThroughOneInstanceAreReadThroughAnother() {
        OParentSharedPreferenceManager.getInstance().getSharedPreferences().storeString("AUTH_TOKEN", "token-1");
        OParentSharedPreferenceManager.getInstance().getSharedPreferences().storeInteger("CENTER_ID", 12);
        OParentSharedPreferenceManager.getInstance().getSharedPreferences().storeBoolean("IS_MPIN_REQUIRED", true);

        OParentSharedPreferences preferences = OParentSharedPreferenceManager.getInstance().getSharedPreferences();
        assertEquals("token-1", preferences.getString("AUTH_TOKEN"));
        assertEquals(12, preferences.getInteger("CENTER_ID"));
        assertTrue(preferences.getBoolean("IS_MPIN_REQUIRED"));
    }

    @Test
    public void storingNullClearsTheKeyWhateverTypeItHeld() {
        OParentSharedPreferences preferences = OParentSharedPreferenceManager.getInstance().getSharedPreferences();
        // The centre list clears the child list cache time with storeString(key, null), while
        // the child filter reads the same key with getInteger.
        preferences.storeInteger("CHILD_LIST_CACHE_TIME", 30);
        preferences.storeString("CHILD_LIST_CACHE_TIME", null);

        assertEquals(0, preferences.getInteger("CHILD_LIST_CACHE_TIME"));
        assertNull(preferences.getString("CHILD_LIST_CACHE_TIME"));
    }
}
