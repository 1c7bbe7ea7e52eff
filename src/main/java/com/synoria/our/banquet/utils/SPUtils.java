/*
 * Every call fetches the private preferences file named banquet through App.getInstance(), which
 * must already exist; a missing key reads as an empty string, and writes are applied
 * asynchronously.
 */
package com.synoria.our.banquet.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.synoria.our.banquet.App;

/**
 * The app's own settings, kept as strings in its SharedPreferences.
 */
public class SPUtils {

    private static SharedPreferences preferences() {
        return App.getInstance().getSharedPreferences("banquet", Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        return preferences().getString(key, "");
    }

    public static void set(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }
}
