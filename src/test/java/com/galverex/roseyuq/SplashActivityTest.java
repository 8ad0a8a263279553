/*
 * Checks the launcher activity's timed hand-off to MainActivity. start gives the package a signing
 * certificate, resolves the launcher class from the launch intent and runs it through setup. One
 * test lets 1500 ms of looper time pass and expects MainActivity started and the splash finishing.
 * The other destroys the splash at 1000 ms and expects nothing started afterwards.
 */
package com.galverex.roseyuq;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Looper;
import com.galverex.roseyuq.model.main.MainActivity;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @SuppressWarnings("unchecked")
    private ActivityController<? extends Activity> start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageManager pm = app.getPackageManager();
        // Puts a signature on the package info before the launcher starts, so startup sees a
        // signed package.
        shadowOf(pm).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[]{new Signature("308201a2a00302010202")};
        Intent launch = pm.getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity((Class<? extends Activity>) Class.forName(launch.getComponent().getClassName()), launch).setup();
    }

    @Test
    public void startsMainActivityAfter1500msAndFinishes() throws Exception {
        Activity splash = start().get();
        // idleFor advances the paused looper's clock and runs every delayed post due within 1500
        // ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void destroyedEarlyStartsNothing() throws Exception {
        ActivityController<? extends Activity> controller = start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        // The splash is destroyed 500 ms before the hand-off is due. The idle below runs well past
        // that point, to show the pending start was dropped.
        Activity splash = controller.pause().stop().destroy().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
