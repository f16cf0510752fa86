/*
 * Stores and reads single values in a private preferences file, share_data unless a file name is
 * given, choosing the typed put or get from the runtime type of the value or of the default.
 * Because the getter is chosen from the default, a value must be read back with a default of the
 * same type it was written with. Writes go through apply().
 */
package com.zalronix.kaoyantkt.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 读写，按值的类型选择对应的方法
 */
public class SharedPreferencesUtil {
    /**
     * Default file for the overloads without a fileName, and the only file clearKey removes keys
     * from.
     */
    private static final String FILE_NAME = "share_data";

    public static void setParam(Context context, String key, Object object) {
        setParam(context, FILE_NAME, key, object);
    }

    public static void setParam(Context context, String fileName, String key, Object object) {
        SharedPreferences.Editor editor = context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit();
        if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            // Any other type, including Double, is stored as its toString() text. A null value
            // stores a null string, which SharedPreferences treats as removing the key.
            editor.putString(key, object == null ? null : object.toString());
        }
        // apply() updates the in-memory values at once and writes to disk in the background,
        // without reporting success or failure.
        editor.apply();
    }

    public static Object getParam(Context context, String key, Object defaultObject) {
        return getParam(context, FILE_NAME, key, defaultObject);
    }

    public static Object getParam(Context context, String fileName, String key, Object defaultObject) {
        SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        // For example, getParam(ctx, "count", 0) reads through getInt and returns an Integer; the
        // result always has the default's type.
        if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        // Any other default, including null, reads a String, and the default's toString() is
        // returned when the key is absent.
        return sp.getString(key, defaultObject == null ? null : defaultObject.toString());
    }

    public static void clearKey(Context context, String key) {
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit().remove(key).apply();
    }
}
