/*
 * Reads facts about the installed app from the PackageManager.
 */
package com.jallafen.easyclud.helper;

import android.content.Context;
import android.content.pm.PackageManager;

public class PackageHelper {

    /**
     * 清单里的 versionName；查不到时返回 defaultValue（为 null 时返回 ""）
     */
    public static String getVersionName(Context context, Object defaultValue) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return defaultValue == null ? "" : defaultValue.toString();
        }
    }
}
