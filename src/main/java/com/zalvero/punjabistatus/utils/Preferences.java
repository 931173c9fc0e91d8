/*
 * Stores two string settings, under the keys "banner" and "full", in the app's default
 * SharedPreferences. A single shared instance is created lazily by getInstance.
 */
package com.zalvero.punjabistatus.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class Preferences {

    /**
     * Created on the first getInstance call, from the context passed in that time.
     */
    public static Preferences store;

    private SharedPreferences pref;

    private String PRE_Banner = "banner";

    private String PRE_Full = "full";

    public Preferences(Context context) {
        pref = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static Preferences getInstance(Context context) {
        // The check is not synchronized, so it assumes callers on one thread.
        if (store == null)
            store = new Preferences(context);
        return store;
    }

    public void setPRE_Banner(String status) {
        // commit writes synchronously and blocks until the value is saved.
        pref.edit().putString(PRE_Banner, status).commit();
    }

    public String getPRE_Banner() {
        return pref.getString(PRE_Banner, "");
    }

    public void setPRE_Full(String status) {
        pref.edit().putString(PRE_Full, status).commit();
    }

    public String getPRE_Full() {
        return pref.getString(PRE_Full, "");
    }

}
