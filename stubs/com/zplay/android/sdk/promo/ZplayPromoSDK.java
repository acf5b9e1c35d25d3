package com.zplay.android.sdk.promo;

import android.app.Activity;

import com.zplay.android.sdk.promo.callback.ZplayAdvEventListener;
import com.zplay.android.sdk.promo.callback.ZplayInitCallBack;
import com.zplay.android.sdk.promo.callback.ZplaySDKGetTaskCallback;
import com.zplay.android.sdk.promo.callback.ZplaySDKReportTasksCallback;
import com.zplay.android.sdk.promo.callback.ZplaySDKRewardsCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain stand-in for the maker's cross-promotion ad service. It works in memory, with no network
 * and no view, and answers every call at once.
 */
public class ZplayPromoSDK {
    private static final ZplayPromoSDK instance = new ZplayPromoSDK();
    private boolean initialised;
    private ZplayAdvEventListener listener;
    private final List<String> tasks = new ArrayList<String>();
    private int rewarded;

    public static ZplayPromoSDK getInstance() {
        return instance;
    }

    /** The stand-in writes no debug output, so there is nothing to turn on or off. */
    public void setDebug(boolean debug) {
    }

    public void init(Activity activity, ZplayInitCallBack callback) {
        initialised = activity != null;
        if (initialised) callback.onInitSuccess();
        else callback.onInitFail("activity is null");
    }

    public void setAdvEventListener(ZplayAdvEventListener listener) {
        this.listener = listener;
        if (initialised) listener.onPrepared();
        else listener.onPreparedFail("not initialised");
    }

    public void show(Activity activity) {
        if (listener == null) return;
        if (!initialised || activity == null) listener.onShowFail("not initialised or activity is null");
        else listener.onExposure();
    }

    public void reportingTasks(Activity activity, String taskInfo, ZplaySDKReportTasksCallback callback) {
        if (activity == null || taskInfo == null || taskInfo.isEmpty()) {
            callback.onFail("activity is null or taskInfo is empty");
            return;
        }
        tasks.add(taskInfo);
        callback.onSuccess();
    }

    public void getTaskList(Activity activity, ZplaySDKGetTaskCallback callback) {
        if (activity == null) callback.onFail("activity is null");
        else callback.onSuccess(tasks.toString());
    }

    public void getRewards(Activity activity, ZplaySDKRewardsCallback callback) {
        if (activity == null) {
            callback.onFail("activity is null");
            return;
        }
        String rewards = tasks.subList(rewarded, tasks.size()).toString();
        rewarded = tasks.size();
        callback.onSuccess(rewards);
    }
}
