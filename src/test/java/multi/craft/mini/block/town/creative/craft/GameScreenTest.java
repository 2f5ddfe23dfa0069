/*
 * Robolectric tests of the game screen, EngineActivity, each starting from the screen that
 * GameTestBase sets up. They cover its lifecycle effects on the EventBus, the window flags and the
 * application's static flags, then the store and share intents, the feedback dialog, the banner
 * and the purchase key check. MMUUtils's static methods act on whichever screen is current, and
 * what they post is read back through posted().
 */
package multi.craft.mini.block.town.creative.craft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dorreto.MMutiConfig;
import com.dorreto.utils.ActionsEvent;
import com.dorreto.utils.MMultiEvents;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.measurement.MMUUtils;

import crc64b9748203d96436f0.DorreToApplication;

import gallarel.EngineActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class GameScreenTest extends GameTestBase {
    /**
     * The market link that MMultiUtil.OpenGp builds from this app's package name.
     */
    private static final String STORE_PAGE = "market://details?id=multi.craft.mini.block.town.creative.craft";

    @Test
    public void lifecycleRegistersKeepsScreenOnAndTracksAdsAndPlayTime() {
        EngineActivity activity = controller.get();
        assertTrue(EventBus.getDefault().isRegistered(activity));
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        assertTrue(DorreToApplication.isGamePlaying);
        // The first ActionsEvent recorded after setup is the one that hides the splash.
        assertEquals(ActionsEvent.SPLASH_HIDE_EVENT, posted(ActionsEvent.class).get(0).getmActionType());
        assertTrue(DorreToApplication.canShowAd);

        // Pausing clears canShowAd and resuming sets it again, so no interstitial loads while the
        // screen is in the background.
        controller.pause();
        assertFalse(DorreToApplication.canShowAd);
        controller.resume();
        assertTrue(DorreToApplication.canShowAd);

        controller.pause().stop().destroy();
        assertFalse(EventBus.getDefault().isRegistered(activity));
        assertFalse(DorreToApplication.isGamePlaying);

        // A fresh screen that is only created and started, never resumed, is left for sixty
        // seconds on the main looper and then stopped. The last RecordTimes it posts therefore
        // carries 60000.
        controller = Robolectric.buildActivity(EngineActivity.class).create().start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        controller.stop();
        List<MMultiEvents.RecordTimes> times = posted(MMultiEvents.RecordTimes.class);
        assertEquals(60000, times.get(times.size() - 1).times);
    }

    @Test
    public void marketExtraRateAndShareOpenTheStorePage() {
        // A plain launch opens nothing. A screen started with the "minis" extra set to true opens
        // the store page on its own.
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        EngineActivity activity = restart(new Intent().putExtra("minis", true));
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals(STORE_PAGE, market.getDataString());

        // rate opens the same store page, and share wraps an ACTION_SEND in a chooser whose
        // EXTRA_TEXT is the web store link.
        MMUUtils.rate();
        assertEquals(STORE_PAGE, shadowOf(activity).getNextStartedActivity().getDataString());
        MMUUtils.share();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=multi.craft.mini.block.town.creative.craft",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    /**
     * Opens the feedback dialog, types the text, clicks the given button and reports whether the
     * dialog is still showing.
     */
    private boolean showsAfterFeedback(String text, int button) {
        MMUUtils.openfeedback();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.feedback_content)).setText(text);
        dialog.findViewById(button).performClick();
        return dialog.isShowing();
    }

    @Test
    public void feedbackIsPostedOnSubmitOnly() {
        // Both buttons close the dialog, and submit does so even when the text is empty.
        assertFalse(showsAfterFeedback("good", R.id.feedback_submit));
        assertFalse(showsAfterFeedback("bad", R.id.feedback_cancel));
        assertFalse(showsAfterFeedback("", R.id.feedback_submit));
        List<String> feedback = new ArrayList<>();
        for (MMultiEvents.RecordFeedback event : posted(MMultiEvents.RecordFeedback.class)) {
            feedback.add(event.feedback);
        }
        // Each submitted text comes back with a trailing apostrophe: "good" gives "good'" and the
        // empty text gives "'". The cancelled "bad" is absent.
        assertEquals(List.of("good'", "'"), feedback);
    }

    @Test
    public void bannerIsPlacedLoadedAndShownOrHidden() {
        MMUUtils.InitIds("b1", "r1", "f1", "w1");
        LinearLayout holder = controller.get().findViewById(R.id.ad_layout);
        RelativeLayout container = (RelativeLayout) holder.getChildAt(0);
        AdView banner = (AdView) container.getChildAt(0);
        assertEquals("b1", banner.getAdUnitId());
        assertNotNull(banner.getBackground());

        // Traced by these steps: "hide" hides the container, " show " shows it, so surrounding
        // spaces are ignored, null leaves it as it is, and "Show" hides it, so the match depends
        // on case.
        MMUUtils.bannerOperator("hide");
        assertEquals(View.INVISIBLE, container.getVisibility());
        MMUUtils.bannerOperator(" show ");
        assertEquals(View.VISIBLE, container.getVisibility());
        MMUUtils.bannerOperator(null);
        assertEquals(View.VISIBLE, container.getVisibility());
        MMUUtils.bannerOperator("Show");
        assertEquals(View.INVISIBLE, container.getVisibility());

        // A blank banner id makes InitIds keep all four ids as they were.
        MMUUtils.InitIds(" ", "r2", "f2", "w2");
        assertEquals(List.of("b1", "r1", "f1", "w1"), List.of(MMutiConfig.AD_ID_BANNER,
                MMutiConfig.AD_ID_RECT_BANNER, MMutiConfig.AD_ID_FULL, MMutiConfig.AD_ID_REWARD));
    }

    @Test
    public void purchaseKeysFinishTheGameOnMismatch() {
        // Matching keys leave the game running. A mismatch in the first argument finishes the
        // screen, and a fresh screen checks a mismatch in the second argument the same way.
        MMUUtils.setIbparams(MMutiConfig.IAP_KEYS, MMutiConfig.IAP_GIFT);
        assertFalse(controller.get().isFinishing());
        MMUUtils.setIbparams("other", MMutiConfig.IAP_GIFT);
        assertTrue(controller.get().isFinishing());
        EngineActivity again = restart(new Intent());
        MMUUtils.setIbparams(MMutiConfig.IAP_KEYS, "other");
        assertTrue(again.isFinishing());
    }
}
