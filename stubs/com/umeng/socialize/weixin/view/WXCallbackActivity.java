// 替身：友盟分享 SDK 的微信回调页面（无仓库提供），只作 WXEntryActivity 的父类，不做任何事。
package com.umeng.socialize.weixin.view;

import android.app.Activity;

public class WXCallbackActivity extends Activity {
}
