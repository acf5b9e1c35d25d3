package com.zplay.android.sdk.promo.callback;

/** Part of the plain stand-in for the cross-promotion service (see ZplayPromoSDK). */
public interface ZplayAdvEventListener {
    void onShowFail(String errorcode);

    void onPreparedFail(String errorcode);

    void onPrepared();

    void onExposure();

    void onClosed();

    void onClicked(String code);
}
