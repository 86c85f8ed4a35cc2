/*
 * Robolectric tests of FlslService's screen-off handling and of the boot path. broadcast() sends
 * through the application and idles the main looper, so registered receivers have run before the
 * shadow application is asked what was started.
 */
package com.dordador.lockscreen.flashlight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class FlslServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowApplication shadowApp = shadowOf(app);

    private void broadcast(String action) {
        this.app.sendBroadcast(new Intent(action));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void screenOffBringsUpLockScreenWhileServiceRuns() {
        // While the service runs, screen-off must start FlslActivity with FLAG_ACTIVITY_NEW_TASK,
        // which Android requires when an activity is started from outside an activity. Once the
        // service is destroyed, screen-off starts nothing.
        ServiceController<FlslService> service = Robolectric.buildService(FlslService.class).create().startCommand(0, 1);
        broadcast(Intent.ACTION_SCREEN_OFF);
        Intent lock = this.shadowApp.getNextStartedActivity();
        assertEquals(FlslActivity.class.getName(), lock.getComponent().getClassName());
        assertTrue((lock.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        service.destroy();
        broadcast(Intent.ACTION_SCREEN_OFF);
        assertNull(this.shadowApp.getNextStartedActivity());
    }

    @Test
    public void bootStartsServiceOnlyWhenLockEnabled() {
        broadcast(Intent.ACTION_BOOT_COMPLETED);
        assertNull(this.shadowApp.getNextStartedService());
        // With no lock_enable key, boot starts nothing. commit() writes true synchronously, so the
        // next boot broadcast already sees it and starts FlslService.
        PreferenceManager.getDefaultSharedPreferences(this.app).edit().putBoolean("lock_enable", true).commit();
        broadcast(Intent.ACTION_BOOT_COMPLETED);
        assertEquals(FlslService.class.getName(), this.shadowApp.getNextStartedService().getComponent().getClassName());
    }
}
