/*
 * Small string checks: an unset stored value and a mainland mobile number.
 */
package com.jallafen.easyclud.util;

public class Utils {
    //未赋值时的默认字符串
    public static final String DEFAULT_STRING = "DEFAULT_STRING";

    /**
     * 为空或仍是默认值时返回 true
     */
    public static boolean isDefault(String value) {
        return value == null || value.isEmpty() || DEFAULT_STRING.equals(value);
    }

    /**
     * 是11位、以1开头的手机号时返回 "SUCCESS"，否则返回错误提示
     */
    public static String isPhone(String phone) {
        if (phone == null || phone.trim().isEmpty()) {
            return "手机号不能为空";
        }
        if (!phone.trim().matches("1\\d{10}")) {
            return "手机号格式不正确";
        }
        return "SUCCESS";
    }
}
