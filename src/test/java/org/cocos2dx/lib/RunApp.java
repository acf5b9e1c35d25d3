/*
 * Runs the app once end to end and prints its log to standard output: first the lines buffered
 * during application start, then each new one as it is written. After launch it calls every entry
 * point in turn and ends with pause and destroy, so the plugin's shutdown hooks run too.
 */
package org.cocos2dx.lib;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * The start example: Robolectric starts the manifest's application and launch activity as a phone
 * would, then the game's C++ calls each JNI entry once, with -Devent and -Dtask as its input.
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {
    @Test
    public void run() {
        // The application has started by now: its log is printed, and the rest goes out as it comes.
        ShadowLog.getLogs().forEach(item -> System.out.println(item.tag + ": " + item.msg));
        ShadowLog.stream = System.out;
        ActivityController<AppActivity> app = Robolectric.buildActivity(AppActivity.class).setup();
        // System.getProperty gives null when -Devent is not passed.
        Aa_Plugin_ZPLAY.Android_EventStatistics(System.getProperty("event"));
        Aa_Plugin_ZPLAY.Android_ShowRecommend();
        Aa_Helper_ZPLAY.GetVersion();
        Aa_Helper_ZPLAY.isNetwork();
        Aa_ZplaySDKFrameHT_ZPLAY.getTaskList();
        Aa_ZplaySDKFrameHT_ZPLAY.reportingTasks(System.getProperty("task"));
        Aa_ZplaySDKFrameHT_ZPLAY.getRewards();
        app.pause().destroy();
    }
}
