/*
 * Static bridge that the game engine calls to reach native app features. Most calls become
 * ActionsEvent or MMultiEvents objects posted on the default EventBus, some run small tasks on the
 * UI thread, and several are empty or return fixed values. The shared state is the engine activity
 * and the application context. init or InitActivity and InitAppcontext must run first, because
 * most methods dereference mUnityActivity and the casts assume EngineActivity and
 * DorreToApplication. Reward strings accumulate in mBlockList and the signature hash is cached in
 * mHash.
 */
package com.google.android.gms.measurement;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.dorreto.MMutiConfig;
import com.dorreto.utils.ActionsEvent;
import com.dorreto.utils.MMultiEvents;
import com.dorreto.utils.MMultiUtil;

import crc64b9748203d96436f0.DorreToApplication;

import gallarel.EngineActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;

public class MMUUtils {
    private static Activity mUnityActivity;
    private static Context mContext;
    /**
     * 0 means not yet computed; if sigHash itself returns 0, the next call fetches it again.
     */
    private static int mHash = 0;
    /**
     * Appended by OnReward, duplicates included.
     */
    private static List<String> mBlockList = new ArrayList<>();

    public static void OnPurcheSuccess(String payload) {
    }
    /**
     * 初始化
     */
    public static void init() {
    }
    /**
     * 初始化
     *
     * @param activity
     */
    public static void init(Activity activity) {
        mUnityActivity = activity;
    }

    /**
     * Same effect as init(Activity).
     */
    public static void InitActivity(Activity activity) {
        mUnityActivity = activity;
    }

    public static void setCurrentContext(Activity activity) {
    }

    public static void setDefaultBannerAdId(String adId) {

    }

    /**
     * A blank or whitespace-only bannerId leaves all four ids unchanged even when the others are
     * non-blank, and a null bannerId throws. It then calls InitAll, InitBannerAds and CheckRef in
     * that order, skipping each one whose target is not yet set.
     */
    public static void InitIds(String bannerId, String rectBannerId, String fullId, String rewardId) {
        if (!bannerId.trim().equals("")) {
            MMutiConfig.AD_ID_BANNER = bannerId;
            MMutiConfig.AD_ID_RECT_BANNER = rectBannerId;
            MMutiConfig.AD_ID_FULL = fullId;
            MMutiConfig.AD_ID_REWARD = rewardId;
        }
        // mContext must be a DorreToApplication, or the cast throws ClassCastException.
        if (mContext != null) {
            ((DorreToApplication) mContext).InitAll();
        }
        // The activity must be an EngineActivity, or this cast throws ClassCastException.
        if (mUnityActivity != null) {
            ((EngineActivity) mUnityActivity).InitBannerAds();
        }
        if (mContext != null) {
            ((DorreToApplication) mContext).CheckRef();
        }
    }

    public static Activity GetActivity() {
        return mUnityActivity;
    }


    public static void InitAppcontext(Context context) {
        mContext = context;
    }

    /**
     * Closes the activity when the given keys don't match the configured IAP keys.
     */
    public static void setIbparams(final String key, final String product) {

        // Throws NullPointerException if no activity was set. Example: a key equal to IAP_KEYS
        // with any other product still finishes the activity, since one mismatch is enough.
        mUnityActivity.runOnUiThread(new Runnable() {

            public void run() {
                if (!key.equals(MMutiConfig.IAP_KEYS)|| !product.equals(MMutiConfig.IAP_GIFT)) {
                    mUnityActivity.finish();
                }
            }
        });
    }


    public static void LogEvent(final String event) {
        // The data constructor stores the name as eventData, which subscribers read with
        // getEventData.
        EventBus.getDefault().post(new ActionsEvent(mUnityActivity,ActionsEvent.LOG_EVENT,event));
    }


    public static boolean checkRewardIsReady() {
        return false;
    }


    public static void callbackResult(String tag,String id, String data) {
        Log.e(MMutiConfig.LOG_TAG,"cb "+tag+"-"+id+"-"+data);
        // Logged first at error level under LOG_TAG, then forwarded as an RResult event.
        EventBus.getDefault().post(new MMultiEvents.RResult(tag,id,data));
    }
    public static void bannerOperator(String hideOrShow) {

        mUnityActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Null does nothing, and any other text except show, after trimming, hides the
                // banner. Example: " Show " trims to "Show", which is not "show", so the banner
                // hides.
                if(hideOrShow!=null){
                    if(hideOrShow.trim().equals("hide")){
                        EventBus.getDefault().post(new MMultiEvents.BannerEvent(false));
                    }else if(hideOrShow.trim().equals("show")){
                        EventBus.getDefault().post(new MMultiEvents.BannerEvent(true));
                    }else {
                        EventBus.getDefault().post(new MMultiEvents.BannerEvent(false));
                    }
                }

            }
        });

    }

    /**
     * 中间插屏广告
     */
    public static void full() {
        EventBus.getDefault().post(new ActionsEvent(mUnityActivity, ActionsEvent.FULL_EVENT));
    }
    public static void full(int point) {
        // point is ignored. The log is queued on the UI thread while the event is posted at once,
        // so the event can go out before the log line.
        mUnityActivity.runOnUiThread(new Runnable() {

            public void run() {
                Log.e(MMutiConfig.LOG_TAG,MMutiConfig.ANA_FULL);
            }
        });
        EventBus.getDefault().post(new ActionsEvent(mUnityActivity, ActionsEvent.FULL_EVENT));
    }
    /**
     * 中间插屏广告
     */
    public static void fullsaving() {
        EventBus.getDefault().post(new ActionsEvent(mUnityActivity, ActionsEvent.FULL_SAVING_EVENT));
    }
    /**
     * 中间插屏广告
     */
    public static void fullinv() {
        EventBus.getDefault().post(new ActionsEvent(mUnityActivity, ActionsEvent.FULL_INVETORY_EVENT));
    }
    /**
     * 推出广告
     */
    public static void promote() {
        EventBus.getDefault().post(new MMultiEvents.PromoteEvent(""));
    }


    public static void god() {
        EventBus.getDefault().post(new MMultiEvents.Record(true));
    }

    public static void requestExitCP() {
    }

    public static void requestNewPopWindow() {

    }

    public static void showPopWindow() {

    }

    public static void rate() {

        mUnityActivity.runOnUiThread(new Runnable() {

            public void run() {
                MMultiUtil.OpenGp(mUnityActivity, mUnityActivity.getPackageName());
            }
        });

    }

    public static void share() {

        mUnityActivity.runOnUiThread(new Runnable() {

            public void run() {
                MMultiUtil.ShareApp(mUnityActivity);
            }
        });

    }

    public static void showleadboard() {
    }

    public static void authleadboard() {

    }

    public static void commitscore(long score) {

    }


    public static void banner() {
    }

    public static void removeads() {
        // Requests purchase of the IAP_GIFT product.
        EventBus.getDefault().post(new MMultiEvents.BuyRemoveAdsEvent(MMutiConfig.IAP_GIFT));
    }


    public static void exit() {
        EventBus.getDefault().post(new ActionsEvent(mUnityActivity, ActionsEvent.EXIT_APP));
    }

    public static void unlockblock(int blockid) {
        // The block id travels as its decimal string, so 42 becomes "42".
        EventBus.getDefault().post(new MMultiEvents.ShowReward(blockid+""));
    }

    public static boolean isblocked(int blockid) {

        return false;
    }

    public static void reward(int adPoint, int extra) {
        // extra is not used; only adPoint reaches subscribers, through getmAdpoint.
        EventBus.getDefault().post(new ActionsEvent(mUnityActivity,ActionsEvent.SHOW_REWARD_EVENT,adPoint));

    }

    public static void OnReward(String s) {
        mBlockList.add(s);
    }

    public static int check() {
        // Computes the hash lazily on first use and returns the cached value afterwards.
        if (mHash == 0) {
            mHash = DorreToApplication.sigHash();
        }
        return mHash;
    }


    public static boolean debug() {

        return false;
    }

    public static void openfeedback() {
        EventBus.getDefault().post(new MMultiEvents.OpenFeedback());
    }


    public static boolean isadsremoved() {
        // Requires init first, and the activity's application must be a DorreToApplication.
        return ((DorreToApplication)mUnityActivity.getApplication()).IsAdsRemoved();

    }

    public static void log(String message) {
        Log.e(MMutiConfig.LOG_TAG, message);
    }
    public static void logparams(int param) {
        Log.e(MMutiConfig.LOG_TAG, param+"");
    }

    public static String getparams() {

        return "";
    }


    public static void pause() {
        // Clears the flag stored in the application class; resume sets it back.
        DorreToApplication.canShowAd = false;
    }

    public static void resume() {
        DorreToApplication.canShowAd = true;
    }


    // Random ad interval between 130 and 179.
    public static int adtime() {
        Random random = new Random();
        // nextInt(50) yields 0 to 49, so a draw of 17 gives 147; a new Random is created on every
        // call.
        int num = random.nextInt(50) + 130;
        Log.e(MMutiConfig.LOG_TAG, num+"");
        return num;
    }
}
