package crc64b9748203d96436f0;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;
import android.util.Log;

import com.dorreto.MMutiConfig;
import com.dorreto.WebConst;
import com.dorreto.utils.ActionsEvent;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.measurement.MMUUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The app's Application: ads setup, the install referrer, the ads-removed flag, and the
 * interstitials, exit and log lines that the bridge's ActionsEvents ask for.
 */
public class DorreToApplication
	extends Application
{
	// Ads may be shown only while this is true; EngineActivity and MMUUtils set it.
	public static boolean canShowAd;
	public static boolean isGamePlaying;
	private static DorreToApplication instance;

	public void onCreate ()
	{
		super.onCreate ();
		instance = this;
		MMUUtils.InitAppcontext (this);
		EventBus.getDefault ().register (this);
	}

	public void InitAll ()
	{
		MobileAds.initialize (this);
	}

	public AdRequest AssembleAdRequest ()
	{
		return new AdRequest.Builder ().build ();
	}

	public boolean IsAdsRemoved ()
	{
		return PreferenceManager.getDefaultSharedPreferences (this).getBoolean (MMutiConfig.K_REMOVEADS, false);
	}

	public void CheckRef ()
	{
		// Runs once per install: where the app was installed from, "" when unknown.
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences (this);
		if (prefs.getBoolean (MMutiConfig.K_ISALREADY_GET_REF, false))
			return;
		String installer = getPackageManager ().getInstallerPackageName (getPackageName ());
		prefs.edit ()
			.putString (WebConst.REF_KEY, installer == null ? "" : installer)
			.putBoolean (MMutiConfig.K_ISALREADY_GET_REF, true)
			.apply ();
	}

	public static int sigHash ()
	{
		// The first signing certificate's hash, or 0 when none can be read.
		try {
			return instance.getPackageManager ().getPackageInfo (instance.getPackageName (), PackageManager.GET_SIGNATURES).signatures[0].hashCode ();
		} catch (Exception e) {
			return 0;
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent (ActionsEvent event)
	{
		final Activity activity = event.getmActivity ();
		switch (event.getmActionType ()) {
		case ActionsEvent.FULL_EVENT:
		case ActionsEvent.FULL_INVETORY_EVENT:
		case ActionsEvent.FULL_SAVING_EVENT:
			if (canShowAd && !IsAdsRemoved () && activity != null)
				InterstitialAd.load (this, MMutiConfig.AD_ID_FULL, AssembleAdRequest (), new InterstitialAdLoadCallback () {
					public void onAdLoaded (InterstitialAd ad)
					{
						ad.show (activity);
					}
				});
			break;
		case ActionsEvent.EXIT_APP:
			activity.finish ();
			break;
		case ActionsEvent.LOG_EVENT:
			Log.e (MMutiConfig.LOG_TAG, event.getEventData ());
			break;
		}
	}
}
