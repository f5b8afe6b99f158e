/*
 * Drives WXPayEntryActivity with intents built as the WeChat app delivers callbacks. The tests
 * check which PayResultMsg events reach the default EventBus and whether the page finishes. Each
 * test instance subscribes before the test and unregisters after, collecting events in posted.
 * assertPosted requires exactly one event and then clears the list, so each later step starts
 * empty. Success, failure and user cancel post 1, 0 and -1 and close the page, whether the
 * callback comes at launch or through onNewIntent. Other codes and non-pay responses post nothing
 * and leave the page open.
 */
package com.mellevo.app.wxapi;

import static com.tencent.mm.opensdk.modelbase.BaseResp.ErrCode.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.waquan.entity.eventbusBean.PayResultMsg;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {
    private final List<PayResultMsg> posted = new ArrayList<>();

    /**
     * EventBus delivers on the posting thread by default, and Robolectric runs activity callbacks
     * on the test thread. So events are already collected when the assertions run.
     */
    @Subscribe
    public void onPayResult(PayResultMsg msg) {
        posted.add(msg);
    }

    @Before
    public void register() {
        EventBus.getDefault().register(this);
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    // 扮演微信 App：用 SDK 自己的通道把回调发给本页面
    private Intent callback(BaseResp resp) {
        Application app = RuntimeEnvironment.getApplication();
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.bundle = new Bundle();
        // Writes the response fields into the bundle, which the activity reads back to rebuild the
        // response.
        resp.toBundle(args.bundle);
        args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.send(app, args);
        // Robolectric records the activity start instead of launching it, so the intent the SDK
        // built is taken from the shadow application.
        return shadowOf(app).getNextStartedActivity();
    }

    private static PayResp pay(int errCode, String errStr) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.errStr = errStr;
        return resp;
    }

    private boolean finishes(BaseResp resp) {
        // setup drives the activity through resume. isFinishing shows whether it called finish
        // while handling the callback.
        return Robolectric.buildActivity(WXPayEntryActivity.class, callback(resp)).setup().get().isFinishing();
    }

    private void assertPosted(int payResult, String resultMsg) {
        assertEquals(1, posted.size());
        assertEquals(payResult, posted.get(0).getPayResult());
        assertEquals(resultMsg, posted.get(0).getResultMsg());
        posted.clear();
    }

    @Test
    public void payResultIsPostedAndPageCloses() {
        // ERR_OK gives code 1 with a fixed success text, even though errStr is null.
        assertTrue(finishes(pay(ERR_OK, null)));
        assertPosted(1, "支付成功");

        // A failure posts the SDK's errStr as the message rather than a fixed text.
        assertTrue(finishes(pay(ERR_COMM, "签名错误")));
        assertPosted(0, "签名错误");

        // 已在运行的页面经 onNewIntent 收到回调
        assertTrue(Robolectric.buildActivity(WXPayEntryActivity.class).setup()
                .newIntent(callback(pay(ERR_USER_CANCEL, null))).get().isFinishing());
        assertPosted(-1, "支付取消");
    }

    @Test
    public void otherCodesAndNonPayResponsesPostNothing() {
        // ERR_SENT_FAILED is not one of the three handled codes, so nothing is posted and the page
        // stays open.
        assertFalse(finishes(pay(ERR_SENT_FAILED, "发送失败")));
        // 非支付回调，errCode 为 0 即 ERR_OK
        assertFalse(finishes(new SendAuth.Resp()));
        // Covers both calls above, because posted is a fresh list for each test instance.
        assertTrue(posted.isEmpty());
    }
}
