/*
 * Robolectric tests for FlslActivity. Each test fills the shadowed telephony, connectivity and
 * preference state before building the activity through start(), because the activity reads that
 * state while it is created. Helpers read texts and the resource ids that backgrounds were
 * inflated from, wait for the wallpaper, and click buttons in order. Unlocking is checked through
 * isFinishing, and the PIN flow through pinEntry and the pin pad dots.
 */
package com.dordador.lockscreen.flashlight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Looper;
import java.util.concurrent.locks.LockSupport;
import android.preference.PreferenceManager;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowVibrator;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class FlslActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void registerSlideSound() {
        // Every data source gets a 500 ms clip with no preparation delay, so the slide sound can
        // be created and started in the shadow player.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(500, 0));
    }

    private FlslActivity start() {
        // setup drives create, start, resume and visible; idling the main looper then runs
        // whatever the activity posted during those steps.
        FlslActivity activity = Robolectric.buildActivity(FlslActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Waits for WallpaperLoadThread to hand its bitmap to the main thread. */
    static Bitmap wallpaper(FlslActivity activity) {
        ImageView view = activity.findViewById(R.id.surfaceview);
        // Up to 200 rounds of 10 ms give the thread about two seconds; if the drawable is still
        // missing after that, the last line throws a NullPointerException.
        for (int i = 0; i < 200 && view.getDrawable() == null; i++) {
            LockSupport.parkNanos(10_000_000);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    private static String text(FlslActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int background(FlslActivity activity, int id) {
        // getCreatedFromResId gives the drawable resource the background was inflated from, so
        // tests compare it with R.drawable ids.
        return shadowOf(activity.findViewById(id).getBackground()).getCreatedFromResId();
    }

    private void storePin(String pin) {
        // The enable flag lives in the default preferences and the PIN in the app's named file;
        // commit writes both before the activity reads them.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("pin_enable", true).commit();
        context.getSharedPreferences(StartActivity.prefsName, 0).edit().putString("PinValue", pin).commit();
    }

    private static void press(FlslActivity activity, int... ids) {
        for (int id : ids) {
            activity.findViewById(id).performClick();
        }
    }

    @Test
    public void showsStatusLine() {
        shadowOf((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).setNetworkOperatorName("Carrier");
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("prefUsername", "Ann").commit();
        context.getSharedPreferences(StartActivity.prefsName, 0).edit()
                .putInt("dcolor_Text", Color.RED).putInt("tcolor_Text", Color.GREEN).commit();
        FlslActivity activity = start();

        assertTrue(text(activity, R.id.timeDisplay).matches("\\d\\d:\\d\\d"));
        assertTrue(text(activity, R.id.am_pm).matches("AM|PM"));
        assertFalse(text(activity, R.id.date).isEmpty());
        assertEquals("Carrier", text(activity, R.id.textprovider));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.imgwifi).getVisibility());
        assertEquals("Ann", text(activity, R.id.txtname));
        assertNotNull(activity.findViewById(R.id.slide).getAnimation());
        // dcolor_Text colours the date, and tcolor_Text colours the time.
        assertEquals(Color.RED, ((TextView) activity.findViewById(R.id.date)).getCurrentTextColor());
        assertEquals(Color.GREEN, ((TextView) activity.findViewById(R.id.timeDisplay)).getCurrentTextColor());
        // No wallpaper is stored here, and the loaded bitmap comes from R.drawable.defaultb.
        assertEquals(R.drawable.defaultb, shadowOf(wallpaper(activity)).getCreatedFromResId());

        // Level 60 of 100 lies between the 50 and 75 cases of the next test and gives battery75.
        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 60).putExtra(BatteryManager.EXTRA_SCALE, 100);
        activity.sendBroadcast(battery);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.drawable.battery75, background(activity, R.id.imgbattery));
        // putExtra changes the same Intent, so this broadcast still carries level 60; being
        // plugged in takes precedence over the level.
        activity.sendBroadcast(battery.putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_AC));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.drawable.battery_charging, background(activity, R.id.imgbattery));
    }

    @Test
    public void twentyFourHourFormatHasNoAmPm() {
        // The value "1" under the time format key selects 24-hour time, which leaves am_pm empty.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(context.getString(R.string.preferences_timeformat_key), "1").commit();
        FlslActivity activity = start();
        assertTrue(text(activity, R.id.timeDisplay).matches("\\d\\d:\\d\\d"));
        assertEquals("", text(activity, R.id.am_pm));
    }

    @Test
    public void batteryAndSignalIconsFollowTheirLevels() {
        FlslActivity activity = start();
        View icon = activity.findViewById(R.id.imgbattery);
        // Each pair gives a level and its expected icon at the band edges, all with scale 100 and
        // unplugged. 25 is still battery20 and 26 is already battery50; 75 and 76 fall on either
        // side of the last edge.
        int[][] cases = {{25, R.drawable.battery20}, {26, R.drawable.battery50}, {50, R.drawable.battery50},
                {75, R.drawable.battery75}, {76, R.drawable.battery100}};
        for (int[] c : cases) {
            activity.setBatteryIcon(icon, c[0], 0, 100);
            assertEquals(c[1], background(activity, R.id.imgbattery));
        }
        View bars = activity.findViewById(R.id.imgsignalbar);
        int[][] signal = {{4, R.drawable.signalbar1}, {5, R.drawable.signalbar2}, {7, R.drawable.signalbar3},
                {10, R.drawable.signalbar4}, {15, R.drawable.signalbar5}};
        for (int[] c : signal) {
            activity.setSignalIcon(bars, c[0]);
            assertEquals(c[1], background(activity, R.id.imgsignalbar));
        }
        // With no SIM, nosim is shown even for level 20.
        shadowOf((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).setSimState(TelephonyManager.SIM_STATE_ABSENT);
        activity.setSignalIcon(bars, 20);
        assertEquals(R.drawable.nosim, background(activity, R.id.imgsignalbar));
    }

    @Test
    public void signalIconFollowsTheNetworkUntilDestroyed() {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        ActivityController<FlslActivity> controller = Robolectric.buildActivity(FlslActivity.class).setup();
        // Setting a SignalStrength notifies the listeners registered with the shadow; a default
        // one gives signalbar5.
        shadowOf(telephony).setSignalStrength(new SignalStrength());
        assertEquals(R.drawable.signalbar5, background(controller.get(), R.id.imgsignalbar));

        controller.pause().stop().destroy();
        View bars = controller.get().findViewById(R.id.imgsignalbar);
        // The background is cleared first, so any update after destroy would show as non-null.
        // Staying null shows that the activity stopped listening.
        bars.setBackground(null);
        shadowOf(telephony).setSignalStrength(new SignalStrength());
        assertNull(bars.getBackground());
    }

    @Test
    public void slidingToFirstPageUnlocks() {
        FlslActivity activity = start();
        // The activity opens on page 1; moving to page 0 is the unlock gesture.
        assertEquals(1, activity.viewPager.getCurrentItem());
        activity.viewPager.setCurrentItem(0);
        assertTrue(activity.isFinishing());
        // With neither preference set, both the slide sound and vibration are on.
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(activity.slideSound).getState());
        assertTrue(shadowOf((android.os.Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
    }

    @Test
    public void slidingWithoutVibrationOrSoundStillUnlocks() {
        // sound_enable is read from the default preferences and vbtn from the named file.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("sound_enable", false).commit();
        context.getSharedPreferences(StartActivity.prefsName, 0).edit().putBoolean("vbtn", false).commit();
        FlslActivity activity = start();
        MediaPlayer created = activity.slideSound;
        activity.viewPager.setCurrentItem(0);
        assertTrue(activity.isFinishing());
        // The MediaPlayer reference is unchanged, so the unlock path did not replace it.
        assertEquals(created, activity.slideSound);
        assertFalse(shadowOf((android.os.Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
    }

    @Test
    public void pinEnabledShowsPinPadAndRightPinUnlocks() {
        storePin("1234");
        FlslActivity activity = start();
        activity.viewPager.setCurrentItem(0);
        assertFalse(activity.isFinishing());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.page_one).getVisibility());

        // cancel here removes the 2, so the entry ends as 1234, the stored PIN.
        press(activity, R.id.pbtn1, R.id.pbtn2, R.id.cancel, R.id.pbtn2, R.id.pbtn3, R.id.pbtn4);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void wrongPinShakesAndClears() {
        storePin("1234");
        FlslActivity activity = start();
        activity.viewPager.setCurrentItem(0);
        press(activity, R.id.pbtn1, R.id.pbtn2, R.id.pbtn3);
        // Once digits are entered, the cancel key reads Delete.
        assertEquals(context.getString(R.string.txt_Delete), text(activity, R.id.cancel));
        press(activity, R.id.cancel);
        assertEquals("12", activity.pinEntry);
        // 1255 is wrong: the entry clears, the step group gets an animation, and the first dot
        // turns off.
        press(activity, R.id.pbtn5, R.id.pbtn5);
        assertFalse(activity.isFinishing());
        assertEquals("", activity.pinEntry);
        assertNotNull(activity.findViewById(R.id.pin_step_group).getAnimation());
        assertEquals(R.drawable.psmallcircleoff, background(activity, R.id.pspbtn1));

        // Cancel on an empty entry leaves the pin pad and returns to page 1.
        press(activity, R.id.cancel);
        assertEquals(1, activity.viewPager.getCurrentItem());
    }

    @Test
    public void flashlightTurnsTorchOnAndOff() {
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        FlslActivity activity = start();
        ImageView button = activity.findViewById(R.id.fls);
        button.performClick();
        // The icon changes within the click, but torch mode appears only after the clock advances
        // one second.
        assertEquals(R.drawable.flashon, shadowOf(button.getDrawable()).getCreatedFromResId());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, activity.camera.getParameters().getFlashMode());
        button.performClick();
        assertEquals(R.drawable.flashoff, shadowOf(button.getDrawable()).getCreatedFromResId());
        // Switching off is checked without advancing the clock, so it takes effect during the
        // click.
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, activity.camera.getParameters().getFlashMode());
    }
}
