/*
 * Robolectric tests of StartActivity. Its ad container shows, its settings button opens
 * FlslSettings, and back offers a rating dialog once. The answer is recorded under prefsName +
 * "Rate" before the activity closes.
 */
package com.dordador.lockscreen.flashlight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    @Test
    public void startsAndOpensSettings() {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adContainer).getVisibility());
        activity.findViewById(R.id.settings_btn).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FlslSettings.class.getName(), next.getComponent().getClassName());
        // Building FlslSettings from that exact intent checks that the screen starts from it.
        Robolectric.buildActivity(FlslSettings.class, next).setup();
    }

    @Test
    public void backAsksOnceToRate() {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Yes opens the store page for this package, dismisses the dialog, closes the activity and
        // stores a count of 1.
        dialog.findViewById(R.id.rate_yes).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=" + activity.getPackageName(), store.getDataString());
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
        assertEquals(1, activity.getSharedPreferences(StartActivity.PREFS_NAME, 0).getInt(StartActivity.prefsName + "Rate", 0));

        // Preferences persist between activities within one test but are reset by Robolectric
        // between tests. With the count stored, back closes straight away and no new dialog
        // appears.
        StartActivity again = Robolectric.buildActivity(StartActivity.class).setup().get();
        again.onBackPressed();
        assertTrue(again.isFinishing());
        assertEquals(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void yesWithoutAStoreStillRecordsAndCloses() {
        // With checkActivities on, the store intent throws ActivityNotFoundException. Yes must
        // still store the count and close.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        activity.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.rate_yes).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(1, activity.getSharedPreferences(StartActivity.prefsName, 0).getInt(StartActivity.prefsName + "Rate", 0));
    }

    @Test
    public void noJustCloses() {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        activity.onBackPressed();
        // No starts nothing but stores the same count and closes, so the dialog is not offered
        // again.
        ShadowDialog.getLatestDialog().findViewById(R.id.rate_no).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
        assertEquals(1, activity.getSharedPreferences(StartActivity.prefsName, 0).getInt(StartActivity.prefsName + "Rate", 0));
    }
}
