/*
 * Checks that WXEntryActivity logs a page stay time only when a resume came before the pause. It
 * counts LogUtils-tagged lines that name the activity.
 */
package com.mellevo.app.wxapi;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
    private static long statisticsLines() {
        // ShadowLog keeps every line logged during the test, so this count is cumulative across
        // both activities.
        return ShadowLog.getLogsForTag("LogUtils").stream().filter(log -> log.msg.contains("WXEntryActivity")).count();
    }

    @Test
    public void onlyAResumedPageLogsItsStatistics() {
        // The activity is created and started but never resumed, so the pause finds no stamp.
        Robolectric.buildActivity(WXEntryActivity.class).create().start().pause();
        assertEquals(0, statisticsLines());
        // setup runs create, start, postCreate, resume and visible, so this pause logs exactly one
        // line.
        Robolectric.buildActivity(WXEntryActivity.class).setup().pause();
        assertEquals(1, statisticsLines());
    }
}
