/*
 * Stores string lists as JSON strings with Gson. The caller chooses both the preferences file and
 * the key, and reads always return a usable list.
 */
package com.taldario.weselife.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 把字符串列表（如房源搜索历史）以 JSON 形式存在指定名字的 SharedPreferences 文件中。
 */
public class SpUtils {

    /**
     * 搜索历史：既是文件名，也是键名
     */
    public static final String SP_Search_History = "SP_Search_History";

    /**
     * 保存列表，覆盖原来的内容
     */
    public static void setDataList(Context context, String spName, String key, List<String> dataList) {
        // spName picks the file. SP_Search_History is meant to be passed as both file and key.
        SharedPreferences sp = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
        // A null list is stored as "[]", so a later read returns an empty list.
        String json = new Gson().toJson(dataList == null ? new ArrayList<String>() : dataList);
        sp.edit().putString(key, json).apply();
    }

    /**
     * 读取列表，没有保存过时返回空列表；返回的列表可以继续添加
     */
    public static List<String> getDataList(Context context, String spName, String key) {
        SharedPreferences sp = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
        // A null default, rather than "", tells apart a key that was never saved.
        String json = sp.getString(key, null);
        List<String> dataList = null;
        if (json != null) {
            // Asking for ArrayList through TypeToken means the result is a mutable ArrayList.
            // Stored JSON "null" yields null here and becomes an empty list below.
            dataList = new Gson().fromJson(json, new TypeToken<ArrayList<String>>() {
            }.getType());
        }
        return dataList == null ? new ArrayList<String>() : dataList;
    }
}
