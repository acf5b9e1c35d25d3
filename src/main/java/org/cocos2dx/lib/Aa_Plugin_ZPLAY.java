/*
 * Static bridge that keeps the activity passed to onCreate and exposes it to the promotion code.
 * It also offers entry points for logging a Flurry event and for showing the cross-promotion.
 * onCreate must run first, because it stores the activity that Aa_ZplaySDKFrameHT_ZPLAY.onCreate
 * reads during init.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.util.Log;

import com.flurry.android.FlurryAgent;

public class Aa_Plugin_ZPLAY {

    private static Activity m_pActivity;

    /**
     * Logs an error and returns null if onCreate has not stored an activity yet.
     */
    public static Activity getActivity(){
        if (m_pActivity!= null) return m_pActivity;
        Log.e("========= ALEXDOE =========","Activity is NULL !!!");
        return null;
    }

    public static void onCreate(Activity act){
        m_pActivity = act;

        // 互推初始化
        Aa_ZplaySDKFrameHT_ZPLAY.onCreate();
    }
    public static void onPause(){}

    public static void onResume(){}

    public static void onDestroy(){}

    /**
     * Sends the event to Flurry only while Aa_Helper_ZPLAY.isNetwork reports a connection;
     * otherwise the event is dropped.
     */
    public static void Android_EventStatistics(String Event){
        Log.e("Android","----------------Android_EventStatistics():"+Event);
        try {
            if (Aa_Helper_ZPLAY.isNetwork())
                FlurryAgent.logEvent(Event);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void Android_ShowRecommend(){
        Log.e("Android","----------------Android_ShowRecommend()");
        Aa_ZplaySDKFrameHT_ZPLAY.showRecommend();
    }

}
