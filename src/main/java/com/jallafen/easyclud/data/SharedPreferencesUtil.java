/*
 * Stores app state in the private SharedPreferences file named easy_club: a user object as a JSON
 * string under the key user, and a boolean flag under a separate key. Each method refreshes a
 * shared static preferences reference from the given context and reuses the last one held when the
 * context is null; if none was ever obtained, reads return null or false and writes are skipped.
 * The user methods create one shared Gson lazily.
 */
package com.jallafen.easyclud.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.jallafen.easyclud.bean.UserInfoModel;

public class SharedPreferencesUtil {
    public  final  static  String SHAREDPREFERENCES_NAME = "easy_club";

    private static Gson gson;
    private static SharedPreferences sp;

    public static UserInfoModel getUserModel(Context context) {
        if (gson==null) {
            gson = new Gson();
        }
        if (context !=null){
            sp = context.getSharedPreferences(SHAREDPREFERENCES_NAME,
                    Context.MODE_PRIVATE);
        }

        // An empty stored string, as left by clearModel or when the key is absent, makes Gson
        // return null, so callers get null when there is no user.
        return sp != null ? gson.fromJson(sp.getString("user", ""), UserInfoModel.class) : null;
    }

    public static void setUserModel(Context context,UserInfoModel user) {
        if (gson==null) {
            gson = new Gson();
        }
        if (context !=null){
            sp = context.getSharedPreferences(SHAREDPREFERENCES_NAME,
                    Context.MODE_PRIVATE);
        }
        if(user !=null && sp!=null){
            SharedPreferences.Editor editor = sp.edit();
            editor.putString("user", gson.toJson(user));
            // commit writes synchronously before returning, so a read straight after sees the new
            // value.
            editor.commit();
        }
    }

    public static void clearModel(Context context) {
        if (gson==null) {
            gson = new Gson();
        }
        if (context !=null){
            sp = context.getSharedPreferences(SHAREDPREFERENCES_NAME,
                    Context.MODE_PRIVATE);
        }
        if(sp!=null){
            SharedPreferences.Editor editor = sp.edit();
            // Clearing stores an empty string rather than removing the key.
            editor.putString("user", "");
            editor.commit();
        }
    }


    static final private String USER_FIRST = "SharedPreferencesUtil.User.FIRST";

    public static boolean getFrist(Context context) {
        if (context !=null){
            sp = context.getSharedPreferences(SHAREDPREFERENCES_NAME,
                    Context.MODE_PRIVATE);
        }
        // Defaults to false when the flag was never written.
        return sp != null ? sp.getBoolean(USER_FIRST, false) : false;
    }

    public static void setFrist(Context context, boolean userFirst) {
        if (context !=null){
            sp = context.getSharedPreferences(SHAREDPREFERENCES_NAME,
                    Context.MODE_PRIVATE);
        }
        if (sp != null) {
            SharedPreferences.Editor editor = sp.edit();
            editor.putBoolean(USER_FIRST, userFirst);
            editor.commit();
        }
    }
}
