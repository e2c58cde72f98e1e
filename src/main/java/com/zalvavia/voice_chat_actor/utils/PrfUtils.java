/*
 * Wraps a single SharedPreferences file, named after the package with "_preferences" appended
 * (package a.b gives a.b_preferences). The file is opened with MODE_MULTI_PROCESS. Every helper
 * re-fetches the file through getSharePreferences, so MyApplication.context must be set before any
 * call. Writes use apply, which updates memory at once and disk asynchronously. Readers fall back
 * to defaults: "" for the one-argument string getter and false for the call state.
 */
package com.zalvavia.voice_chat_actor.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalvavia.voice_chat_actor.MyApplication;

public class PrfUtils {

    private static SharedPreferences mSharePreferences;
    public static SharedPreferences getSharePreferences(){
        // Re-fetched on every call and only cached in the static field, so each read goes through
        // getSharedPreferences.
        mSharePreferences = MyApplication.context.getSharedPreferences(MyApplication.context.getPackageName()+"_preferences", Context.MODE_MULTI_PROCESS);
        return mSharePreferences;
    }

    public static void savePrfparams(String key,String value){
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.putString(key,value);
        editor.apply();
    }

    public static void savePrfparams(String key,int value){
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.putInt(key,value);
        editor.apply();
    }


    public static String getPrfparams(String key){
        SharedPreferences prf = getSharePreferences();
        return prf.getString(key,"");
    }

    public static String getPrfparams(String key,String defValue){
        SharedPreferences prf = getSharePreferences();
        return prf.getString(key,defValue);
    }

    public static int getPrfparams(String key,int defValue){
        SharedPreferences prf = getSharePreferences();
        return prf.getInt(key,defValue);
    }

    public static void setCallState(boolean state){
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.putBoolean("isCalling",state);
        editor.apply();
    }

    /**
     * Reads the isCalling flag that setCallState writes; MyService sets it true on each start.
     */
    public static boolean getCallState(){
        return getSharePreferences().getBoolean("isCalling",false);
    }

}
