/*
 * Process-wide state shared by the screens: the torch flag sdt and the scan history list. The list
 * lives in memory and is mirrored to a preference under "history" as a JSON array of type, context
 * and datetime objects; load replaces the list from it, save rewrites it whole, and clearData
 * empties both. Callers change templist directly and must call save afterwards for the change to
 * persist.
 */
package com.selvito.cnsdt.utils;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 全局状态：手电筒开关与扫描历史（历史以 JSON 保存在偏好设置里）
 */
public class StaticMe {

    private static final String KEY_HISTORY = "history";

    //手电筒状态，0 关闭，1 开启
    public static int sdt = 0;

    //扫描历史，最新的在最前
    public static List<Entity> templist = new ArrayList<>();

    /**
     * 读取保存的历史
     */
    public static void load(Context context) {
        // Cleared first so a reload replaces rather than appends; if one stored item is malformed,
        // the entries parsed before it stay in the list and the rest are dropped.
        templist.clear();
        try {
            JSONArray array = new JSONArray(PreferenceHelper.readString(context, KEY_HISTORY, "[]"));
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                templist.add(new Entity(item.getString("type"), item.getString("context"), item.getString("datetime")));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 保存历史
     */
    public static void save(Context context) {
        JSONArray array = new JSONArray();
        try {
            for (Entity entity : templist) {
                array.put(new JSONObject()
                        .put("type", entity.getType())
                        .put("context", entity.getContext())
                        .put("datetime", entity.getDatetime()));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The whole array replaces the stored value, so deletions in memory are persisted too.
        PreferenceHelper.write(context, KEY_HISTORY, array.toString());
    }

    /**
     * 清空历史及其保存的副本
     */
    public static void clearData(Context context) {
        templist.clear();
        PreferenceHelper.remove(context, KEY_HISTORY);
    }
}
