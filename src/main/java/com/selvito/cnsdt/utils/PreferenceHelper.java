/*
 * Static read, write, remove and clear helpers over the private SharedPreferences store named
 * service. Each call opens the store again from the given Context, and each write commits
 * synchronously, so the value is stored when the method returns. Readers without a default fall
 * back to 0, false or null.
 */
package com.selvito.cnsdt.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 偏好设置 工具类
 */
public class PreferenceHelper {

    /**
     * 写 int 类型的偏好
     */
    public static void write(Context context, String name, int value) {
        // A new editor is made for each call. commit writes synchronously and returns a success
        // flag, which is not passed back to the caller.
        SharedPreferences.Editor editor = context.getSharedPreferences("service", Context.MODE_PRIVATE).edit();
        editor.putInt(name, value);
        editor.commit();
    }

    /**
     * 写 boolean 类型的偏好
     */
    public static void write(Context context, String name, boolean value) {
        SharedPreferences.Editor editor = context.getSharedPreferences("service", Context.MODE_PRIVATE).edit();
        editor.putBoolean(name, value);
        editor.commit();
    }

    /**
     * 写 String 类型的偏好
     */
    public static void write(Context context, String name, String value) {
        // As SharedPreferences defines it, passing a null value to putString removes the key
        // instead of storing null.
        SharedPreferences.Editor editor = context.getSharedPreferences("service", Context.MODE_PRIVATE).edit();
        editor.putString(name, value);
        editor.commit();
    }

    /**
     * 写 long 类型的偏好
     */
    public static void write(Context context, String name, long value) {
        SharedPreferences.Editor editor = context.getSharedPreferences("service", Context.MODE_PRIVATE).edit();
        editor.putLong(name, value);
        editor.commit();
    }

    /**
     * 读 int 类型的偏好
     */
    public static int readInt(Context context, String key) {
        // A missing key returns 0, which cannot be told apart from a stored 0; the overload below
        // lets the caller choose a sentinel default.
        return context.getSharedPreferences("service", Context.MODE_PRIVATE).getInt(key, 0);
    }

    /**
     * 读 int 类型的偏好
     */
    public static int readInt(Context context, String key, int defaultValue) {
        return context.getSharedPreferences("service", Context.MODE_PRIVATE).getInt(key, defaultValue);
    }

    /**
     * 读 long 类型的偏好
     */
    public static Long readLong(Context context, String key) {
        // The primitive long is boxed into a Long, so the result is never null: a missing key
        // yields 0.
        return context.getSharedPreferences("service", Context.MODE_PRIVATE).getLong(key, 0);
    }

    /**
     * 读 long 类型的偏好
     */
    public static Long readLong(Context context, String key, long defaultValue) {
        return context.getSharedPreferences("service", Context.MODE_PRIVATE).getLong(key, defaultValue);
    }

    /**
     * 读 boolean 类型的偏好
     */
    public static boolean readBoolean(Context context, String key) {
        return context.getSharedPreferences("service", Context.MODE_PRIVATE).getBoolean(key, false);
    }

    /**
     * 读 boolean 类型的偏好
     */
    public static boolean readBoolean(Context context, String key, boolean defaultValue) {
        return context.getSharedPreferences("service", Context.MODE_PRIVATE).getBoolean(key, defaultValue);
    }

    /**
     * 读 String 类型的偏好
     */
    public static String readString(Context context, String key) {
        // Returns null for a missing key, so callers must check before using the value.
        return context.getSharedPreferences("service", Context.MODE_PRIVATE).getString(key, null);
    }

    /**
     * 读 String 类型的偏好
     */
    public static String readString(Context context, String key, String defaultValue) {
        return context.getSharedPreferences("service", Context.MODE_PRIVATE).getString(key, defaultValue);
    }

    /**
     * 移除偏好
     */
    public static void remove(Context context, String key) {
        SharedPreferences.Editor editor = context.getSharedPreferences("service", Context.MODE_PRIVATE).edit();
        // Removing a key that is absent leaves the store unchanged.
        editor.remove(key);
        editor.commit();
    }

    /**
     * 清除偏好
     */
    public static void clean(Context context) {
        // Wipes every key in the service store only; the default_preferences store used by
        // AppInfoSPManager is separate and is not touched.
        SharedPreferences.Editor editor = context.getSharedPreferences("service", Context.MODE_PRIVATE).edit();
        editor.clear();
        editor.commit();
    }

    /**
     * An empty nested type that is distinct from the top-level WebUrl class in this package.
     */
    public static class WebUrl {
    }

}
