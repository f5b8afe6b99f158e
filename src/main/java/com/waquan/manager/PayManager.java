/*
 * Exposes one public, writable static field that is shared across the process.
 */
package com.waquan.manager;

public class PayManager {
    //微信支付的 AppId，由支付流程设置
    public static String wxAppId = "";
}
