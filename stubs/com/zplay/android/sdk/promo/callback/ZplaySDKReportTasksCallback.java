package com.zplay.android.sdk.promo.callback;

/** Part of the plain stand-in for the cross-promotion service (see ZplayPromoSDK). */
public interface ZplaySDKReportTasksCallback {
    void onSuccess();

    void onFail(String data);
}
