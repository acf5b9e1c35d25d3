/*
 * Launch activity that hands each lifecycle step to Aa_Plugin_ZPLAY: after the engine's own
 * handling on create, pause and resume, but before it on destroy.
 */
package org.cocos2dx.lib;

import android.os.Bundle;

public class AppActivity extends Cocos2dxActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Aa_Plugin_ZPLAY.onCreate(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Aa_Plugin_ZPLAY.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Aa_Plugin_ZPLAY.onResume();
    }

    @Override
    protected void onDestroy() {
        Aa_Plugin_ZPLAY.onDestroy();
        super.onDestroy();
    }
}
