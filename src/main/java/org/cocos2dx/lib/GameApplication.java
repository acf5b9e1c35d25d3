/*
 * Hands the application to Aa_GameApplication_ZPLAY right after base setup.
 */
package org.cocos2dx.lib;

import android.app.Application;

public class GameApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Aa_GameApplication_ZPLAY.onCreate(this);
    }
}
