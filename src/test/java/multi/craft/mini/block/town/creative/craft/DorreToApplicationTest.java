package multi.craft.mini.block.town.creative.craft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.content.pm.Signature;
import android.preference.PreferenceManager;

import com.dorreto.MMutiConfig;
import com.dorreto.WebConst;
import com.google.android.gms.measurement.MMUUtils;

import crc64b9748203d96436f0.DorreToApplication;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

public class DorreToApplicationTest extends GameTestBase {
    private final DorreToApplication app = (DorreToApplication) RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);

    private int logsContaining(String tag, String text) {
        int count = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            count += item.msg.contains(text) ? 1 : 0;
        }
        return count;
    }

    @Test
    public void initIdsSetsUpAdsAndKeepsTheFirstInstaller() {
        app.getPackageManager().setInstallerPackageName(app.getPackageName(), "com.android.vending");
        MMUUtils.InitIds("b1", "r1", "f1", "w1");
        assertEquals(1, logsContaining("Ads", "initialized"));
        assertEquals("com.android.vending", prefs.getString(WebConst.REF_KEY, null));
        assertTrue(prefs.getBoolean(MMutiConfig.K_ISALREADY_GET_REF, false));

        // CheckRef now finds K_ISALREADY_GET_REF already set and returns early, so the new
        // installer is not stored and the first one stays.
        app.getPackageManager().setInstallerPackageName(app.getPackageName(), "other.store");
        app.CheckRef();
        assertEquals("com.android.vending", prefs.getString(WebConst.REF_KEY, null));
    }

    @Test
    public void interstitialShowsOnlyWhenAllowedAndAdsNotRemoved() {
        MMutiConfig.AD_ID_FULL = "full1";
        MMUUtils.full();
        assertEquals(1, logsContaining("Ads", "interstitial full1 shown"));

        // The single count below means that neither fullsaving, run between pause and resume, nor
        // fullinv, run after the remove-ads flag is set, showed an ad. DorreToApplication loads
        // one only while canShowAd is true and IsAdsRemoved is false.
        MMUUtils.pause();
        MMUUtils.fullsaving();
        MMUUtils.resume();
        assertFalse(MMUUtils.isadsremoved());
        prefs.edit().putBoolean(MMutiConfig.K_REMOVEADS, true).commit();
        assertTrue(MMUUtils.isadsremoved());
        MMUUtils.fullinv();
        assertEquals(1, logsContaining("Ads", "interstitial"));
    }

    @Test
    public void exitFinishesAndLogEventLogs() {
        // The logged text goes out under LOG_TAG through the LOG_EVENT case, and exit finishes the
        // activity through EXIT_APP.
        MMUUtils.LogEvent("level_up");
        assertEquals(1, logsContaining(MMutiConfig.LOG_TAG, "level_up"));
        MMUUtils.exit();
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void checkHashesTheSigningCertificate() {
        // With no signature set, this yields 0, the value sigHash returns when no certificate can
        // be read. Once one signature is installed, the result is that signature's hashCode.
        assertEquals(0, MMUUtils.check());
        Signature signature = new Signature("cafe01");
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures = new Signature[] {signature};
        assertEquals(signature.hashCode(), MMUUtils.check());
    }

    @Test
    public void adtimeStaysWithinItsRange() {
        // Two hundred samples must all fall between 130 and 179, both included, which allows fifty
        // values.
        for (int i = 0; i < 200; i++) {
            int time = MMUUtils.adtime();
            assertTrue(time >= 130 && time <= 179);
        }
    }
}
