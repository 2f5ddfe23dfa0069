/*
 * A game activity that hands each of its lifecycle callbacks to a native n_ method bound through
 * the Mono runtime, adding Java-side work around some of them. On creation it keeps the screen on,
 * registers with the default EventBus, builds the feedback dialog, marks the game as playing in
 * DorreToApplication, may open the market, and finally posts a splash-hide event. Main-thread
 * EventBus subscribers show or hide the banner, open the feedback dialog and store a reward point.
 * The EventBus registration in onCreate is undone in onDestroy, and the shared canShowAd flag
 * follows onResume and onPause.
 */
package gallarel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.measurement.MMUUtils;
import com.dorreto.FeedbackDialog;
import com.dorreto.FeedbackListener;
import com.dorreto.MMutiConfig;
import com.dorreto.utils.ActionsEvent;
import com.dorreto.utils.MMultiEvents;
import com.dorreto.utils.MMultiUtil;

import crc64b9748203d96436f0.DorreToApplication;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

import multi.craft.mini.block.town.creative.craft.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EngineActivity
	extends Activity
	implements
		IGCUserPeer,
		View.OnClickListener,
		FeedbackListener
{
/** @hide */
	public static final String __md_methods;
	/**
	 * Built by InitBannerAds and null until then, so ShowBanner and HideBanner do nothing before
	 * the banner exists.
	 */
	private RelativeLayout adContainer;
	Bundle mActivityBundle;
	private AdView mBannerView;
	private FeedbackDialog mFeedbackDlg;
	/**
	 * Set in onStart and read in onStop to measure how long the activity stayed visible.
	 */
	private long mStartTime;
	/**
	 * Holds the objects passed to monodroidAddReference; it is created on first use.
	 */
	private ArrayList refList;
	/**
	 * Last point received with a ShowReward event; it stays empty until one arrives.
	 */
	private String mBlockIndex = "";

	static {
		// Each entry gives a native method name, its JNI signature and a handler name.
		// Runtime.register binds them in the static initializer, so the n_ methods are usable
		// before any instance exists.
		__md_methods = 
			"n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n" +
			"n_onNewIntent:(Landroid/content/Intent;)V:GetOnNewIntent_Landroid_content_Intent_Handler\n" +
			"n_onPause:()V:GetOnPauseHandler\n" +
			"n_onResume:()V:GetOnResumeHandler\n" +
			"n_onBackPressed:()V:GetOnBackPressedHandler\n" +
			"n_onDestroy:()V:GetOnDestroyHandler\n" +
			"n_onRequestPermissionsResult:(I[Ljava/lang/String;[I)V:GetOnRequestPermissionsResult_IarrayLjava_lang_String_arrayIHandler\n" +
			"";
		mono.android.Runtime.register ("Engine.EngineActivity, Engine", EngineActivity.class, __md_methods);
	}

	public EngineActivity ()
	{
		super ();
		// Only an instance of this exact class activates this managed type; a subclass skips the
		// call so that its own type can be activated instead.
		if (getClass () == EngineActivity.class) {
			TypeManager.Activate ("Engine.EngineActivity, Engine", "", this, new Object[] {  });
		}
	}

	public void InitBannerAds ()
	{
		try {
			// If anything below throws, for example when ad_layout is absent or the application
			// object is another class, the catch only logs under the tag "banner". adContainer may
			// then be set without being attached.
			mBannerView = new AdView (this);
			mBannerView.setAdSize (AdSize.BANNER);
			mBannerView.setAdUnitId (MMutiConfig.AD_ID_BANNER);
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams (RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			adContainer = new RelativeLayout (this);
			params.addRule (RelativeLayout.CENTER_HORIZONTAL);
			adContainer.addView (mBannerView, params);
			adContainer.setPadding (0, 0, 0, 0);
			((LinearLayout) findViewById (R.id.ad_layout)).addView (adContainer);
			// The application context must be a DorreToApplication, since it builds the ad
			// request.
			mBannerView.loadAd (((DorreToApplication) getApplicationContext ()).AssembleAdRequest ());
		} catch (Exception e) {
			Log.e ("banner", e.getMessage ());
		}
	}

	private void HideBanner ()
	{
		// INVISIBLE hides the banner but keeps its space in the layout.
		if (adContainer != null)
			adContainer.setVisibility (View.INVISIBLE);
	}

	private void ShowBanner ()
	{
		if (adContainer != null) {
			adContainer.setVisibility (View.VISIBLE);
			// Asks for a new measure pass so the shown container is laid out again.
			adContainer.requestLayout ();
		}
	}

	public void onCreate (Bundle p0)
	{
		// The native handler runs before the Java-side setup below, so the dialog and the EventBus
		// registration do not exist yet while it runs.
		n_onCreate (p0);
		MMUUtils.InitActivity (this);
		// Keep the screen on while the game is running
		getWindow ().addFlags (WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		this.mActivityBundle = p0;
		// EventBus throws if this object is already registered; onDestroy unregisters it.
		EventBus.getDefault ().register (this);
		mFeedbackDlg = new FeedbackDialog (this, this);
		mFeedbackDlg.setContentView (R.layout.dialog_feedback);
		// Also set in onStart and cleared in onDestroy.
		DorreToApplication.isGamePlaying = true;
		// A failure while reading the extra or opening the market is ignored, so onCreate goes on.
		try {
			if (getIntent ().getBooleanExtra (MMutiConfig.K_MARKET, false))
				MMultiUtil.OpenMarket (this);
		} catch (Exception e) {
		}
		InitIAP (MMutiConfig.IAP_KEYS, MMutiConfig.IAP_GIFT);
		// Posted last, after the rest of the setup is done.
		EventBus.getDefault ().post (new ActionsEvent (this, ActionsEvent.SPLASH_HIDE_EVENT));
	}

	protected void onStart ()
	{
		mStartTime = System.currentTimeMillis ();
		DorreToApplication.isGamePlaying = true;
		super.onStart ();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent (MMultiEvents.OpenFeedback event)
	{
		// The dialog exists only after onCreate, hence the null check.
		if (mFeedbackDlg != null)
			mFeedbackDlg.show ();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent (MMultiEvents.ShowReward event)
	{
		mBlockIndex = event.point;
	}

	public void monodroidAddReference (Object obj)
	{
		// The list is created lazily on the first reference.
		if (refList == null)
			refList = new ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}

	public void onDestroy ()
	{
		// The flag is cleared and the subscriber removed before the native handler runs.
		DorreToApplication.isGamePlaying = false;
		EventBus.getDefault ().unregister (this);
		n_onDestroy ();
	}

	public void onBackPressed ()
	{
		n_onBackPressed ();
	}

	public void onRequestPermissionsResult (int p0, String[] p1, int[] p2)
	{
		n_onRequestPermissionsResult (p0, p1, p2);
	}

	public void onNewIntent (Intent p0)
	{
		n_onNewIntent (p0);
	}

	public void onPause ()
	{
		n_onPause ();
		// Ads are allowed only while the activity is resumed; onResume sets this back to true.
		DorreToApplication.canShowAd = false;
	}

	protected void onStop ()
	{
		// For example, an onStart at 1,000 ms and an onStop at 61,000 ms post 60,000.
		long elapsed = System.currentTimeMillis () - mStartTime;
		EventBus.getDefault ().post (new MMultiEvents.RecordTimes (elapsed));
		super.onStop ();
	}

	public void onResume ()
	{
		n_onResume ();
		DorreToApplication.canShowAd = true;
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent (MMultiEvents.BannerEvent event)
	{
		// isShow selects between showing and hiding; both do nothing until InitBannerAds has run.
		if (event.isShow)
			ShowBanner ();
		else
			HideBanner ();
	}

	protected void onActivityResult (int p0, int p1, Intent p2)
	{
		super.onActivityResult (p0, p1, p2);
	}

	public void onFeedback (String feedback)
	{
		// The text is posted with a single quote appended, so "good" is sent as good'.
		EventBus.getDefault ().post (new MMultiEvents.RecordFeedback (feedback + "'"));
	}

	private void InitIAP (String key, String product)
	{
	}

	/**
	 * These native methods are bound through the __md_methods table registered in the static
	 * initializer.
	 */
	private native void n_onBackPressed ();

	private native void n_onCreate (Bundle p0);

	private native void n_onDestroy ();

	private native void n_onNewIntent (Intent p0);

	private native void n_onPause ();

	private native void n_onRequestPermissionsResult (int p0, String[] p1, int[] p2);

	private native void n_onResume ();

	public void onClick (View p0)
	{
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent (MMultiEvents.ShowUnityReward event)
	{
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent (MMultiEvents.BuyRemoveAdsEvent event)
	{
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent (MMultiEvents.InitIapEvent event)
	{
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent (MMultiEvents.PromoteEvent event)
	{
	}
}
