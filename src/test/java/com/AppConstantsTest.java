/*
 * Robolectric tests for AppConstants. They check the info text built from the application context
 * and the zero-amount check. With the flag false, the live-domain line is left out. The network
 * line follows the shadowed ConnectivityManager.
 */
package com;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppConstantsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void appInfoNamesTheAppAndItsConfiguration() {
        String info = AppConstants.buildAppInfo(context, true);
        assertTrue(info.contains("应用名称：Mellevo\n"));
        assertTrue(info.contains("包名：com.mellevo.app\n"));
        assertTrue(info.contains("线上域名：https://api.example\n"));
        // Robolectric's default active network is a connected mobile one, so the mobile label is
        // expected.
        assertTrue(info.contains("网络状态：移动网络\n"));
        // The text must end with the share-key lines, with the QQ key unconfigured and the WeChat
        // key configured.
        assertTrue(info.endsWith("QQ分享Key：未配置\n微信Key：已配置"));
        assertFalse(AppConstants.buildAppInfo(context, false).contains("线上域名"));

        // Clearing the shadow's active network makes the next build report no network.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertTrue(AppConstants.buildAppInfo(context, true).contains("网络状态：无网络\n"));
    }

    @Test
    public void zeroAmountsAreNotNonZero() {
        // Null, empty, a padded zero and a two-decimal zero all count as zero. A plain text
        // comparison with "0" would not cover them.
        for (String zero : new String[]{null, "", " 0 ", "0.00"}) {
            assertFalse(AppConstants.isNonZero(zero));
        }
        assertTrue(AppConstants.isNonZero("12.5"));
    }
}
