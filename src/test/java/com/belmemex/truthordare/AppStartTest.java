/*
 * Starts MainActivity from scratch under Robolectric and checks the first screen: the navigation
 * host is on the menu, Load is disabled because no game is saved, Play carries an animation, and a
 * rewarded ad ends up loaded.
 */
package com.belmemex.truthordare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.navigation.Navigation;

import com.belmemex.truthordare.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void appOpensOnTheMenuWithLoadDisabledWhenNoGameIsSavedAndLoadsTheFirstAd() {
        // setup takes the activity through create, start and resume.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // Idles the main looper so navigation and other work posted during start-up finish before
        // the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(R.id.menuFragment, Navigation.findNavController(activity, R.id.nav_host).getCurrentDestination().getId());
        View load = activity.findViewById(R.id.button_load);
        assertFalse(load.isEnabled());
        // Any animation attached to Play counts; its kind is not checked.
        assertTrue(activity.findViewById(R.id.button_play).getAnimation() != null);
        // Consent allows ads, the ads SDK starts and the first rewarded ad is asked for and loaded.
        long end = System.currentTimeMillis() + 5000;
        // The ad arrives asynchronously, so the loop keeps idling the main looper for up to 5
        // seconds until rewardedAd is set.
        while (activity.adsController.rewardedAd == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Checked after the loop so a timeout fails here instead of looping on.
        assertTrue(activity.adsController.rewardedAd != null);
        controller.destroy();
    }
}
