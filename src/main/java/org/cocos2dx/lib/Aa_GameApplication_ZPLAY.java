/*
 * Starts Flurry analytics on the given context, then reads an XML asset to fill the static gameID
 * and channelID fields. onCreate builds the Flurry agent first and then calls getChannelID with a
 * callback that only logs. getChannelID parses the asset through Aa_XMLParser_ZPLAY, stores the
 * two values in the shared static fields, and reports 1 or 0 through PullCallBack.Finsh before it
 * returns. Code that reads gameID or channelID sees null until getChannelID has run and found the
 * asset.
 */
package org.cocos2dx.lib;

import android.content.Context;
import android.util.Log;

import com.flurry.android.FlurryAgent;
import com.flurry.android.FlurryAgentListener;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

public class Aa_GameApplication_ZPLAY {
    public static String gameID;
    public static String channelID;
    /**
     * getChannelID invokes this callback before it returns, passing 1 when the IDs were read and 0
     * when the asset could not be opened.
     */
    public abstract static class PullCallBack{
        public abstract void Finsh(int success);
    }

    public static void onCreate(Context context){
        Log.e("Android","gameApplication:--------------onCreate()");

        // 启动初始化
        new FlurryAgent.Builder()
                .withListener(new FlurryAgentListener(){
                    public void onSessionStarted() {
                        Log.e("Android","==========================DOE.ALEX>>>>>FlurryAgent Call Back");
                    }
                })
                .withLogEnabled(true)
                .withLogLevel(Log.ERROR)
                .withContinueSessionMillis(5000)
                .withCaptureUncaughtExceptions(false)
                .withPulseEnabled(true)
                .build(context, "YOUR_FLURRY_API_KEY");

        // Any exception from parsing or from the casts in getChannelID is printed here instead of
        // leaving onCreate.
        try {
            Aa_GameApplication_ZPLAY.getChannelID(context, new PullCallBack(){
                public void Finsh(int success){
                    if (success ==1){
                        Log.e("Android","gameApplication:--------------success:"+success+"  GameID:" + Aa_GameApplication_ZPLAY.gameID+"\n");
                        Log.e("Android","gameApplication:--------------success:"+success+"  ChannelID:" + Aa_GameApplication_ZPLAY.channelID+"\n");
                    }else{
                        Log.e("Android","gameApplication:--------------NONONO:"+success+"  ChannelID:" + Aa_GameApplication_ZPLAY.channelID+"\n");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the channel ID, or "unknow" when the asset is missing; on that path gameID and
     * channelID keep whatever values they had before.
     */
    public static String getChannelID(Context context,PullCallBack call_fun)  {
        InputStream inputStream = null;
        try {
            inputStream = context.getAssets().open("ZplayConfig.xml");
        } catch (IOException e) {
            e.printStackTrace();
        }

        /* 0.入口 */
        if(inputStream ==null) {
            call_fun.Finsh(0);
            return "unknow";
        }

        /* 2.解析 */
        Map<String, Object> dataMap = Aa_XMLParser_ZPLAY.paraserXML(inputStream);

        /* 3.取结果 */
        Map<String, Object> map = (Map<String, Object>) dataMap.get("infos");

        // The parser result is read as an "infos" map whose GameID and ChannelID entries are
        // strings, and both are cached in the static fields.
        gameID = (String) map.get("GameID");
        channelID = (String) map.get("ChannelID");
        Log.e("GameID","gameApplication:---------------------------GameID:" + gameID);
        Log.e("ChannelID", "gameApplication:---------------------------channelID:" + channelID);
        // Finsh(1) runs after both fields are set, so the callback can already read them.
        call_fun.Finsh(1);
        return channelID;
    }

}
