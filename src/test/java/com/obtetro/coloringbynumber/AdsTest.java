/*
 * Checks AdsActivityManager through its rewarded and interstitial entry points, using Robolectric
 * activities and the main looper to release the callbacks the ad flow posts. The rewarded path
 * reports its status at once and delivers the reward only after the looper runs. Its close counts
 * one watch and restarts the interstitial cooldown. The interstitial test writes the static
 * interstitialIntervalSeconds, and the value 20 it leaves behind stays in force for later tests in
 * the same JVM.
 */
package com.obtetro.coloringbynumber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.appcompat.app.AppCompatActivity;
import com.obtetro.coloringbynumber.adManager.AdsActivityManager;
import com.obtetro.coloringbynumber.tools.MmkvCounters;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app's ad manager over the ads stand-in: its reward path and its interstitial cooldown. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Test
    public void rewardedAdRunsTheRewardPath() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Read before the show, so the check below needs only a rise of one, whatever earlier
        // tests counted.
        int watched = MmkvCounters.getRewardWatchedCount();
        List<Object> events = new ArrayList<>();
        AdsActivityManager.showRewardVideo2(activity, AdsActivityManager.SCENE_THEME_UNLOCK, false,
                status -> { events.add("status " + status); return Unit.INSTANCE; }, null,
                rewarded -> { events.add(rewarded); return Unit.INSTANCE; });
        // Before the looper runs, only the status callback has fired, with 1.
        assertEquals(List.of("status 1"), events);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("status 1", true), events);
        assertEquals(watched + 1, MmkvCounters.getRewardWatchedCount());
        assertFalse(AdsActivityManager.INSTANCE.isAdOpen());
        // a rewarded close restarts the interstitial cooldown
        assertFalse(AdsActivityManager.canShowInterstitial());
    }

    @Test
    public void interstitialCooldownRefusesASecondShow() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<String> events = new ArrayList<>();
        // A zero interval lets the first interstitial through, whatever cooldown an earlier close
        // started.
        AdsActivityManager.interstitialIntervalSeconds = 0;
        assertEquals(1, AdsActivityManager.showInterstitial2(activity, "int",
                s -> { events.add("no ad"); return Unit.INSTANCE; },
                s -> { events.add("closed"); return Unit.INSTANCE; }));
        shadowOf(Looper.getMainLooper()).idle();
        // With 20 seconds, the close just seen is too recent, so the second show returns 0 and
        // takes the no-ad callback once the looper idles.
        AdsActivityManager.interstitialIntervalSeconds = 20;
        assertFalse(AdsActivityManager.canShowInterstitial());
        assertEquals(0, AdsActivityManager.showInterstitial2(activity, "int",
                s -> { events.add("no ad"); return Unit.INSTANCE; },
                s -> { events.add("closed"); return Unit.INSTANCE; }));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("closed", "no ad"), events);
    }
}
