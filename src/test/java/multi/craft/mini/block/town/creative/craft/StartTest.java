/*
 * Boots the app under Robolectric and checks that its Application is DorreToApplication and that
 * the launch intent resolves to MainActivity, which reaches the resumed state. It then checks that
 * each of the two declared receivers can be built through its no-argument constructor and can take
 * a screen-off broadcast without throwing.
 */
package multi.craft.mini.block.town.creative.craft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import crc64b9748203d96436f0.DorreToApplication;

import gallarel.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The app's onCreate registers it on the process-wide EventBus, so unregistering it here keeps
     * a later test's application from being registered next to it.
     */
    @After
    public void unregisterApp() {
        EventBus.getDefault().unregister(app);
    }

    @Test
    public void launcherResumesUnderTheAppAndReceiversTakeBroadcasts() throws Exception {
        assertTrue(app instanceof DorreToApplication);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
        assertTrue(controller.get().isResumed());
        controller.pause().stop().destroy();

        ActivityInfo[] receivers = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_RECEIVERS).receivers;
        // The manifest must declare exactly two receivers.
        assertEquals(2, receivers.length);
        for (ActivityInfo info : receivers) {
            // This needs a public no-argument constructor, the same way the system builds
            // receivers declared in the manifest.
            BroadcastReceiver receiver = (BroadcastReceiver) Class.forName(info.name).getConstructor().newInstance();
            receiver.onReceive(app, new Intent(Intent.ACTION_SCREEN_OFF));
        }
    }
}
