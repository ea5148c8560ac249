/*
 * Checks of the text in an EditText. On failure each shows a toast and returns false.
 */
package com.jallafen.easyclud.util;

import android.util.Patterns;
import android.widget.EditText;

public class Verification {

    /**
     * 手机号：为空或格式不对时提示 message
     */
    public static boolean verificationEditTextPhone(EditText editText, String message) {
        // Reuses Utils.isPhone, which trims and needs 11 digits starting with 1. Any failure,
        // empty input included, toasts the caller's message, not the text isPhone returned.
        if (!"SUCCESS".equals(Utils.isPhone(editText.getText().toString()))) {
            ToastUtils.showShortToast(message);
            return false;
        }
        return true;
    }

    /**
     * 不能为空
     */
    public static boolean verificationEditTextNull(EditText editText, String message) {
        // The text is trimmed first, so whitespace alone counts as empty.
        if (editText.getText().toString().trim().isEmpty()) {
            ToastUtils.showShortToast(message);
            return false;
        }
        return true;
    }

    /**
     * 邮箱格式
     */
    public static boolean verificationEmail(EditText editText, String message) {
        String email = editText.getText().toString().trim();
        // An empty address is rejected before the platform email pattern runs. Both failures show
        // the same message and return false.
        if (email.isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            ToastUtils.showShortToast(message);
            return false;
        }
        return true;
    }
}
