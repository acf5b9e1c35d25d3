package com.zplay.android.sdk.promo.callback;

/** Part of the plain stand-in for the cross-promotion service (see ZplayPromoSDK). */
public interface ZplaySDKRewardsCallback {
    void onSuccess(String data);

    void onFail(String data);
}
