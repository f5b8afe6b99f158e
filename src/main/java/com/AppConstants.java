/*
 * Holds app-wide static state and helpers: a global enabled flag and extra-info string, a pair
 * type for a named color value, static fields for the user's current location, a builder for a
 * multi-line device and configuration report, and a check for non-zero numeric strings. The static
 * fields are shared mutable state with no synchronization, so readers see whatever value was last
 * written.
 */
package com;

import android.content.Context;
import android.text.TextUtils;

import com.commonlib.config.CommonConstants;
import com.commonlib.util.CommonUtils;
import com.commonlib.util.StringUtils;

public class AppConstants extends CommonConstants {
    public static boolean enabled = true;
    public static String extraInfo = "";

    //颜色属性
    public static class ColorInfo {
        //属性名     属性值
        private String colorName;
        private String colorValue;

        public ColorInfo(String colorName, String colorValue) {
            this.colorName = colorName;
            this.colorValue = colorValue;
        }

        public String getColorName() {
            return colorName;
        }

        public String getColorValue() {
            return colorValue;
        }
    }

    //用户当前位置
    public static class UserLocation {
        /**
         * These are static, so there is one location for the whole process; callers overwrite it
         * in place, with city and address starting empty and the coordinates at 0.0.
         */
        public static String city = "";
        public static String address = "";
        public static double longitude;
        public static double latitude;
    }

    //输出用户的配置信息（用户可以上传其到问题反馈模块）
    public static String buildAppInfo(Context context, boolean showPrivate) {
        // Builds the report line by line as label and value pairs joined by newlines, with no
        // newline after the last line; the backend version and version name are fixed text, not
        // read from the package.
        StringBuilder info = new StringBuilder();
        info.append("应用名称：" + CommonUtils.getAppName(context));
        info.append("\n");
        info.append("后台版本：v1.5.6.20191010");
        info.append("\n");
        info.append("版本名称：1.5.7");
        info.append("\n");
        info.append("手机品牌：" + CommonUtils.getPhoneBrand());
        info.append("\n");
        info.append("手机型号：" + CommonUtils.getPhoneModel());
        info.append("\n");
        info.append("系统版本：" + CommonUtils.getSystemVersion());
        info.append("\n");
        // The server domain line appears only when showPrivate is true, so a report meant for
        // sharing can leave it out.
        if (showPrivate) {
            info.append("线上域名：https://api.example");
            info.append("\n");
        }
        info.append("包名：" + CommonUtils.getPackageName(context));
        info.append("\n");
        info.append("网络状态：" + CommonUtils.getNetworkType(context));

        String qqshareid = "";
        String qqsharekey = "";
        String weixin_appid = "YOUR_WEIXIN_APP_ID";
        String weixin_secret = "YOUR_WEIXIN_APP_SECRET";

        // A platform counts as configured only if both its id and its key are non-empty and not
        // the literal text Unconfigured; failing any one of the four checks gives 未配置.
        String qqstr = !TextUtils.isEmpty(qqshareid) && !TextUtils.equals(qqshareid, "Unconfigured")
                && !TextUtils.isEmpty(qqsharekey) && !TextUtils.equals(qqsharekey, "Unconfigured") ? "已配置" : "未配置";
        // 微信参数未配置时，QQ分享也显示未配置
        if (TextUtils.isEmpty(weixin_appid) || TextUtils.equals(weixin_appid, "Unconfigured")
                || TextUtils.isEmpty(weixin_secret) || TextUtils.equals(weixin_secret, "Unconfigured")) {
            qqstr = "未配置";
        }

        info.append("\n");
        info.append("QQ分享Key：" + qqstr);
        info.append("\n");
        info.append("微信Key：" + "已配置");
        return info.toString();
    }

    //判断获取的不为零的数字
    public static boolean isNonZero(String value) {
        // Null becomes empty and surrounding spaces are trimmed first, so null, blank and " 0 "
        // all count as zero; only the exact texts 0 and 0.00 match, so "0.0" or "00" return true.
        value = StringUtils.nullToEmpty(value).trim();
        if (value.equals("") || value.equals("0") || value.equals("0.00")) {
            return false;
        }
        return true;
    }
}
