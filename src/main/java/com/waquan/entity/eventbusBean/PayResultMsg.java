/*
 * Immutable event holding a pay result code and its message text. WXPayEntryActivityTest receives
 * it through the default EventBus.
 */
package com.waquan.entity.eventbusBean;

/**
 * 支付结果：1 成功，0 失败，-1 取消
 */
public class PayResultMsg {
    private int payResult;
    /**
     * For a failure, the tests expect the SDK's errStr here unchanged.
     */
    private String resultMsg;

    public PayResultMsg(int payResult, String resultMsg) {
        this.payResult = payResult;
        this.resultMsg = resultMsg;
    }

    public int getPayResult() {
        return payResult;
    }

    public String getResultMsg() {
        return resultMsg;
    }
}
