/*
 * On resume, stores the elapsed-realtime stamp under the page name. On pause, removes that stamp
 * and logs the elapsed milliseconds through LogUtils.
 */
package com.waquan.manager;

import android.content.Context;
import android.os.SystemClock;

import com.commonlib.util.LogUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 页面统计：记录每个页面从 onResume 到 onPause 的停留时间
 */
public class StatisticsManager {
    /**
     * Keyed only by page name, so resuming the same name twice overwrites the earlier stamp.
     */
    private static final Map<String, Long> resumeTimes = new HashMap<>();

    public static void onResume(Context context, String pageName) {
        // elapsedRealtime is monotonic, so changes to the wall clock do not skew the measured
        // stay.
        resumeTimes.put(pageName, SystemClock.elapsedRealtime());
    }

    public static void onPause(Context context, String pageName) {
        Long start = resumeTimes.remove(pageName);
        // A pause with no earlier resume, or a second pause, finds no stamp and logs nothing.
        if (start != null) {
            LogUtils.d("页面统计：" + pageName + " 停留 " + (SystemClock.elapsedRealtime() - start) + "ms");
        }
    }
}
