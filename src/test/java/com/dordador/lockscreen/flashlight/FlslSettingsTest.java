/*
 * Robolectric tests of the FlslSettings preference screen, which open() builds afresh for each
 * test. click() taps a preference through its row in the list, as a user would. Results are read
 * from what the activity starts or stops and from the named preferences file, where the screen
 * keeps vbtn, isPin, PinValue and the text colours.
 */
package com.dordador.lockscreen.flashlight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class FlslSettingsTest {
    private FlslSettings activity;
    private SharedPreferences named;

    @Before
    public void open() {
        this.activity = Robolectric.buildActivity(FlslSettings.class).setup().get();
        // The file named by StartActivity.prefsName, read directly to see what the screen writes.
        this.named = this.activity.getSharedPreferences(StartActivity.prefsName, 0);
    }

    private void click(String key) {
        ListView list = this.activity.getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Rows are matched to findPreference by identity, then clicked at that position with a
            // null view and the position as id. A key with no row in the list fails the test.
            if (list.getAdapter().getItem(i) == this.activity.findPreference(key)) {
                list.performItemClick(null, i, i);
                return;
            }
        }
        fail("no preference " + key);
    }

    private Intent next() {
        return shadowOf(this.activity).getNextStartedActivity();
    }

    private String nextClass() {
        return next().getComponent().getClassName();
    }

    @Test
    public void lockToggleStartsAndStopsService() {
        ShadowApplication app = shadowOf(this.activity.getApplication());
        click("lock_enable");
        assertEquals(FlslService.class.getName(), app.getNextStartedService().getComponent().getClassName());
        click("lock_enable");
        assertEquals(FlslService.class.getName(), app.getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void vibrationToggleWritesVbtn() {
        click("vibration_enable");
        assertFalse(this.named.getBoolean("vbtn", true));
        click("vibration_enable");
        assertTrue(this.named.getBoolean("vbtn", false));
    }

    @Test
    public void pinToggleAsksForPinFirstThenRecordsIt() {
        assertFalse(this.activity.passcodeScreen.isEnabled());
        click("pin_enable");
        assertEquals(FlslPassCodeActivity.class.getName(), nextClass());
        assertNull(this.named.getString("isPin", null));
        assertTrue(this.activity.passcodeScreen.isEnabled());
        click("passcode");
        assertEquals(FlslPassCodeActivity.class.getName(), nextClass());

        this.named.edit().putString("PinValue", "1234").commit();
        click("pin_enable");
        assertEquals("false", this.named.getString("isPin", null));
        assertFalse(this.activity.passcodeScreen.isEnabled());
        click("pin_enable");
        assertEquals("true", this.named.getString("isPin", null));
        assertNull(next());
    }

    @Test
    public void wallpaperAndPreviewOpenAfterTheirInterstitials() {
        click("imageuri");
        assertEquals(FlslPhotoActivity.class.getName(), nextClass());
        // Each click is checked as soon as it returns, so the opening happens within the click.
        // The InterstitialAd used here closes as soon as it is shown, and the ad is expected to be
        // loaded after the click.
        assertTrue(this.activity.secondInterstitialAd.isLoaded());
        click("pview");
        assertEquals(FlslActivity.class.getName(), nextClass());
        assertTrue(this.activity.interstitialAd.isLoaded());

        // A new InterstitialAd that never had loadAd called is not loaded. Preview must still open
        // FlslActivity, and the click leaves the ad unloaded.
        this.activity.interstitialAd = new InterstitialAd(this.activity);
        click("pview");
        assertEquals(FlslActivity.class.getName(), nextClass());
        assertFalse(this.activity.interstitialAd.isLoaded());
    }

    @Test
    public void linksOpenSystemAndStorePages() {
        String id = this.activity.getPackageName();
        click("sysscrnlock");
        assertEquals("android.app.action.SET_NEW_PASSWORD", next().getAction());
        click("rate");
        assertEquals("market://details?id=" + id, next().getDataString());
        click("share");
        Intent chooser = next();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + id));
        click("waterfall");
        assertEquals("market://search?q=waterfall", next().getDataString());
    }

    @Test
    public void storeLinksWithoutAStoreLeaveSettingsOpen() {
        // With checkActivities on, Robolectric throws ActivityNotFoundException for intents that
        // no activity resolves. Both store links must absorb that and leave settings open.
        shadowOf(this.activity.getApplication()).checkActivities(true);
        click("rate");
        click("waterfall");
        assertFalse(this.activity.isFinishing());
    }

    /**
     * A single ACTION_DOWN at (x, y) is enough for the picker's views to take the position.
     */
    private static void touch(View view, float x, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
    }

    /** Picks full saturation and brightness, then the hue at that share of the hue bar's height. */
    private void pickColour(String key, float hueBarShare, int button) {
        click(key);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The looper is idled so the dialog has been laid out before the measured sizes below are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        View square = dialog.findViewById(yuku.ambilwarna.R.id.ambilwarna_viewSatBri);
        // The square's top-right corner gives full saturation at its right edge and full
        // brightness at its top.
        touch(square, square.getMeasuredWidth(), 0);
        View hueBar = dialog.findViewById(yuku.ambilwarna.R.id.ambilwarna_viewHue);
        // Hue falls from 360 at the top of the bar. A share of 0 gives red, and a third gives 360
        // − 120 = 240, which is blue.
        touch(hueBar, 0, hueBar.getMeasuredHeight() * hueBarShare);
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void colourPickersStoreDateAndTimeColours() {
        // The negative button stores nothing. The tcolor preference writes dcolor_Text and dcolor
        // writes tcolor_Text; the lock screen colours the date from the first and the time from
        // the second.
        pickColour("tcolor", 0, AlertDialog.BUTTON_NEGATIVE);
        assertFalse(this.named.contains("dcolor_Text"));
        pickColour("tcolor", 0, AlertDialog.BUTTON_POSITIVE);
        assertEquals(Color.RED, this.named.getInt("dcolor_Text", 0));
        pickColour("dcolor", 1 / 3f, AlertDialog.BUTTON_POSITIVE);
        assertEquals(Color.BLUE, this.named.getInt("tcolor_Text", 0));

        FlslActivity lock = Robolectric.buildActivity(FlslActivity.class).setup().get();
        assertEquals(Color.RED, ((TextView) lock.findViewById(R.id.date)).getCurrentTextColor());
        assertEquals(Color.BLUE, ((TextView) lock.findViewById(R.id.timeDisplay)).getCurrentTextColor());
    }
}
