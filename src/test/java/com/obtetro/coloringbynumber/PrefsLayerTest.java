/*
 * Checks the app's preference singletons in one Robolectric run. Two defaults are read before
 * anything is set. Then four setters across AppInfoPrefs, GameConfig, AppPreferences and
 * ServerPrefs are called, and the values are read back either from the raw SharedPreferences files
 * or through the same helpers.
 */
package com.obtetro.coloringbynumber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import com.obtetro.coloringbynumber.logIn.ServerPrefs;
import com.obtetro.coloringbynumber.spf.AppInfoPrefs;
import com.obtetro.coloringbynumber.tools.AppPreferences;
import com.obtetro.coloringbynumber.tools.GameConfig;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The prefs layer every screen reads: defaults until set, and values kept in their files. */
@RunWith(RobolectricTestRunner.class)
public class PrefsLayerTest {

    @Test
    public void prefsKeepWhatTheyAreGiven() throws ReflectiveOperationException {
        Waits.startUpSyncEnded(); // the app's start-up sync stores its own timestamp
        // These default reads must come before the setters below, or they would see the new
        // values.
        assertTrue(AppInfoPrefs.INSTANCE.getShowFortuneRedDot());
        assertEquals(-1, GameConfig.INSTANCE.getAgeIndex());
        AppInfoPrefs.INSTANCE.setShowFortuneRedDot(false);
        GameConfig.INSTANCE.setLatestTimestamp(42L);
        AppPreferences.setBestWeekIsVote(true);
        ServerPrefs.setUid("u1");
        // a fresh read of the files on disk sees the same values
        Context context = ZApp.getAppContext();
        // The file names and keys here are the ones the setters are expected to write. Each read's
        // fallback is the opposite of the expected value (true against false, 0 against 42), so a
        // missing key fails the check.
        assertFalse(context.getSharedPreferences("spf_appInfo", 0).getBoolean("showFortuneRedDot", true));
        assertEquals(42L, context.getSharedPreferences("game_config_spf", 0).getLong("latestTimestamp", 0));
        assertTrue(AppPreferences.isBestWeekIsVote());
        assertEquals("u1", ServerPrefs.getUid());
    }
}
