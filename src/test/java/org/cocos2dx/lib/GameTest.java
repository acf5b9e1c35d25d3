/*
 * Robolectric tests that start the manifest's application and activity as a device would and check
 * the startup ids, the XML parser, the held activity, the helpers, Flurry events and the promotion
 * calls answered by ZplayPromoSDK. Most checks count log lines, so exact counts assume each test
 * starts with an empty log.
 */
package org.cocos2dx.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.flurry.android.FlurryAgent;
import com.flurry.android.FlurryEventRecordStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

    /** Records what reaches Flurry's logEvent. */
    @Implements(FlurryAgent.class)
    public static class RecordingFlurry {
        /**
         * Static, so it outlives a single test; eventsGoToFlurryOnlyOnANetwork clears it after
         * launch.
         */
        static final List<String> events = new ArrayList<String>();

        @Implementation
        protected static FlurryEventRecordStatus logEvent(String event) {
            events.add(event);
            return FlurryEventRecordStatus.kFlurryEventRecorded;
        }
    }

    /**
     * Counts messages under any tag that contain the text; they need not match the whole line.
     */
    private static long logged(String text) {
        return ShadowLog.getLogs().stream().filter(item -> item.msg.contains(text)).count();
    }

    private static Activity launch() {
        // setup() runs create, start and resume, so AppActivity's onCreate gives the plugin its
        // activity.
        return Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    private static void disconnect() {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // Replaces the mobile network info, which isNetwork reports as connected after launch,
        // with a disconnected one.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.DISCONNECTED));
    }

    @Test
    public void startUpReadsTheIdsFromTheAsset() {
        // No launch is needed: Robolectric creates GameApplication before each test, so the ids
        // are already set when it runs.
        assertEquals("100001", Aa_GameApplication_ZPLAY.gameID);
        assertEquals("200001", Aa_GameApplication_ZPLAY.channelID);
        assertEquals(1, logged("success:1  GameID:100001"));
    }

    @Test
    public void missingAssetGivesUnknowAndReportsZero() {
        final int[] result = {-1};
        // The system asset manager lacks the game's asset, so the read fails: the callback gets 0
        // and the id is "unknow".
        String id = Aa_GameApplication_ZPLAY.getChannelID(new ContextWrapper(RuntimeEnvironment.getApplication()) {
            public AssetManager getAssets() {
                return Resources.getSystem().getAssets();
            }
        }, new Aa_GameApplication_ZPLAY.PullCallBack() {
            public void Finsh(int success) {
                result[0] = success;
            }
        });
        assertEquals("unknow", id);
        assertEquals(0, result[0]);
        // A failed read leaves the ids set at startup untouched.
        assertEquals("100001", Aa_GameApplication_ZPLAY.gameID);
        assertEquals("200001", Aa_GameApplication_ZPLAY.channelID);
    }

    @Test
    public void parserNestsElementsAndKeepsWhatWasReadOfABrokenStream() {
        Map<String, Object> nested = Aa_XMLParser_ZPLAY.paraserXML(new ByteArrayInputStream(
                "<a><b><c> 1 </c></b><d>2</d></a>".getBytes()));
        assertEquals(Map.of("a", Map.of("b", Map.of("c", "1"), "d", "2")), nested);
        // <c> never closes, so parsing throws at the end, but a and b are already stored by then.
        Map<String, Object> broken = Aa_XMLParser_ZPLAY.paraserXML(new ByteArrayInputStream("<a><b>1</b><c>".getBytes()));
        assertEquals("1", ((Map<?, ?>) broken.get("a")).get("b"));
    }

    @Test
    public void activityIsHeldFromItsStartAndCallsBeforeItFail() throws Exception {
        Field held = Aa_Plugin_ZPLAY.class.getDeclaredField("m_pActivity");
        held.setAccessible(true);
        // Clears the static activity to act as if no activity had started yet.
        held.set(null, null);
        assertNull(Aa_Plugin_ZPLAY.getActivity());
        assertEquals(1, logged("Activity is NULL !!!"));
        // With no activity the task-list request fails, and one failure line is expected.
        Aa_ZplaySDKFrameHT_ZPLAY.getTaskList();
        assertEquals(1, logged("获取任务列表失败"));

        Activity activity = launch();
        // After launch the plugin and the engine base hold the same instance.
        assertSame(activity, Aa_Plugin_ZPLAY.getActivity());
        assertSame(activity, Cocos2dxActivity.getContext());
    }

    @Test
    public void versionComesFromTheManifest() {
        launch();
        assertEquals("1.0.3", Aa_Helper_ZPLAY.GetVersion());
    }

    @Test
    public void networkIsSeenOnlyWhileConnected() {
        launch();
        assertTrue(Aa_Helper_ZPLAY.isNetwork());
        disconnect();
        assertFalse(Aa_Helper_ZPLAY.isNetwork());
    }

    @Test
    @Config(shadows = RecordingFlurry.class, instrumentedPackages = "com.flurry.android")
    public void eventsGoToFlurryOnlyOnANetwork() {
        launch();
        RecordingFlurry.events.clear();
        Aa_Plugin_ZPLAY.Android_EventStatistics("level_1");
        disconnect();
        Aa_Plugin_ZPLAY.Android_EventStatistics("level_2");
        assertEquals(List.of("level_1"), RecordingFlurry.events);
    }

    @Test
    public void promotionStartsAndShowsOnce() {
        launch();
        // Starting the plugin both initialises the SDK and shows once: init succeeds, the listener
        // is prepared, and show reports an exposure.
        assertEquals(1, logged("互推初始化成功"));
        assertEquals(1, logged("显示成功"));
    }

    @Test
    public void showRecommendShowsAgain() {
        launch();
        Aa_Plugin_ZPLAY.Android_ShowRecommend();
        assertEquals(2, logged("显示成功"));
    }

    @Test
    public void taskReportSendsTheGivenTaskAndRefusesAnEmptyOne() {
        launch();
        Aa_ZplaySDKFrameHT_ZPLAY.reportingTasks("report_me");
        // ZplayPromoSDK refuses an empty task, so this gives one success and one failure.
        Aa_ZplaySDKFrameHT_ZPLAY.reportingTasks("");
        assertEquals(1, logged("上报成功"));
        assertEquals(1, logged("上报失败"));
    }

    @Test
    public void taskListNamesReportedTasks() {
        launch();
        Aa_ZplaySDKFrameHT_ZPLAY.reportingTasks("list_me");
        Aa_ZplaySDKFrameHT_ZPLAY.getTaskList();
        // The list comes back as the stored tasks' toString, "[list_me]".
        assertEquals(1, logged("list_me"));
    }

    @Test
    public void rewardsNameEachReportedTaskOnce() {
        launch();
        Aa_ZplaySDKFrameHT_ZPLAY.reportingTasks("reward_me");
        Aa_ZplaySDKFrameHT_ZPLAY.getRewards();
        Aa_ZplaySDKFrameHT_ZPLAY.getRewards();
        // getRewards returns only tasks added since its last call, so the second call gets "[]",
        // while both calls still log a reward line.
        assertEquals(1, logged("reward_me"));
        assertEquals(2, logged("获取的奖励为"));
    }
}
