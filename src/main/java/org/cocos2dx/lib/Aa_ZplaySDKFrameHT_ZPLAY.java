/*
 * Wraps the ZplayPromoSDK cross-promotion singleton. onCreate turns off debug mode, initializes
 * the SDK with the activity held by Aa_Plugin_ZPLAY and registers a listener for promotion events.
 * The other static methods show the promotion, fetch rewards, fetch the task list and report a
 * task. Each SDK call takes its activity from Aa_Plugin_ZPLAY.getActivity, so
 * Aa_Plugin_ZPLAY.onCreate has to have stored one first. The callbacks only log their outcome, and
 * nothing is returned to the caller or kept.
 */
package org.cocos2dx.lib;

import android.util.Log;
import android.widget.EditText;

import com.zplay.android.sdk.promo.ZplayPromoSDK;
import com.zplay.android.sdk.promo.callback.ZplayAdvEventListener;
import com.zplay.android.sdk.promo.callback.ZplayInitCallBack;
import com.zplay.android.sdk.promo.callback.ZplaySDKGetTaskCallback;
import com.zplay.android.sdk.promo.callback.ZplaySDKReportTasksCallback;
import com.zplay.android.sdk.promo.callback.ZplaySDKRewardsCallback;

public class Aa_ZplaySDKFrameHT_ZPLAY {


    static EditText editText;
    public static void onCreate() {
        // Debug mode is set on the singleton before init and before the event listener is
        // registered.
        ZplayPromoSDK.getInstance().setDebug(false);

        /**
         * 初始化
         */
        ZplayPromoSDK.getInstance().init(Aa_Plugin_ZPLAY.getActivity(), new ZplayInitCallBack() {
            //初始化成功
            public void onInitSuccess() {
                Log.e("=============================>ALEXDOE", "=============================>互推初始化成功");
            }
            //初始化失败
            public void onInitFail(String errorcode) {
                // An init failure is only logged with its error code. Nothing records it, so the
                // later show, reward and task calls still go ahead.
                Log.e("=============================>ALEXDOE", "=============================>初始化失败" + errorcode);
            }
        });
        /**
         * 设置推广位的事件监听
         */
        ZplayPromoSDK.getInstance().setAdvEventListener(new ZplayAdvEventListener() {

            // Counts the onPrepared callbacks this listener receives, so the promotion is shown
            // automatically only after the first successful load.
            private int preparedCount = 0 ;

            public void onShowFail(String errorcode) {

                Log.e("=============================>ALEXDOE", "=============================>显示失败：" + errorcode);
            }

            //加载失败
            public void onPreparedFail(String errorcode) {

                Log.e("=============================>ALEXDOE", "=============================>加载失败：" + errorcode);
            }

            //加载成功后回调
            public void onPrepared() {
                //第一次加载成功回调时，调用show()
                if(preparedCount == 0){
                    Log.e("=============================>ALEXDOE", "=============================>加载成功");
                    // On the first load the listener shows the promotion itself, without any call
                    // from game code.
                    showRecommend();

                }
                // Incremented on every load, so from the second load on the listener no longer
                // shows anything. Showing is then left to explicit calls such as
                // Aa_Plugin_ZPLAY.Android_ShowRecommend.
                preparedCount ++;
            }

            //显示成功时回调
            public void onExposure() {

                Log.e("=============================>ALEXDOE", "=============================>显示成功");
            }

            //关闭互推时回调
            public void onClosed() {
                Log.e("=============================>ALEXDOE", "=============================>关闭");
            }

            //点击互推时回调
            public void onClicked(String code) {
                Log.e("=============================>ALEXDOE", "=============================>点击" + code);
            }
        });
    }
    /**
     * Shows the promotion on the stored activity. It is reached both from the first onPrepared and
     * from Aa_Plugin_ZPLAY.Android_ShowRecommend.
     */
    public static void showRecommend()
    {
        ZplayPromoSDK.getInstance().show(Aa_Plugin_ZPLAY.getActivity());
    }
    /**
     * 获取奖励
     */
    public static void getRewards() {

        // The SDK delivers rewards as a string to onSuccess, and they are only logged, so callers
        // of getRewards receive nothing.
        ZplayPromoSDK.getInstance().getRewards(Aa_Plugin_ZPLAY.getActivity(), new ZplaySDKRewardsCallback() {
            //获取成功
            public void onSuccess(String data) {

                Log.e("=============================>ALEXDOE", "=============================>获取的奖励为：" + data);
            }
            //获取失败
            public void onFail(String data) {

                Log.e("=============================>ALEXDOE", "=============================>获取奖励失败：" + data);

            }
        });
    }
    /**
     * 获取任务列表信息
     */
    public static void getTaskList(){
        // The task list arrives as a string and is only logged. A caller that needs it would have
        // to read it inside this callback.
        ZplayPromoSDK.getInstance().getTaskList(Aa_Plugin_ZPLAY.getActivity(), new ZplaySDKGetTaskCallback()
        {
            //获取成功
            public void onSuccess(String data){
                Log.e("=============================>ALEXDOE", "=============================>获取的任务列表为：" + data);
            }
            //获取失败
            public void onFail(String data){
                Log.e("=============================>ALEXDOE", "=============================>获取任务列表失败：" + data);
            }
        });
    }
    /**
     * 任务上报
     */
    public static void reportingTasks(final String taskInfo){
        // taskInfo is passed to the SDK unchanged, and success or failure is only logged.
        ZplayPromoSDK.getInstance().reportingTasks(Aa_Plugin_ZPLAY.getActivity(), taskInfo, new ZplaySDKReportTasksCallback() {
            //上报成功
            public void onSuccess() {
                Log.e("=============================>ALEXDOE", "=============================>上报成功");
            }
            //上报失败
            public void onFail(String data) {
                Log.e("=============================>ALEXDOE", "=============================>上报失败：" + data);
            }
        });
    }
}
