/*
 * Thin typed wrapper over an MMKV key-value store held in kv. Every put overload forwards to
 * kv.encode and every getter forwards to the matching kv.decode call. Only strings and string sets
 * get extra handling: a null result becomes an empty value or the caller's default. Callers
 * normally go through the companion's getInstance overloads, which all funnel into the
 * three-argument version and share one cached instance. With no arguments, getInstance opens the
 * store named by Contacts.MANGTU in single-process mode.
 */
package com.zalvavia.voice_chat_actor.utils

import android.os.Parcelable
import com.tencent.mmkv.MMKV

class MMKVUtils {

    /**
     * The one store that every read and write uses; it is fixed when the object is constructed.
     */
    private var kv: MMKV

    /**
     * Uses MMKV's default store; like the other constructors, this needs MMKV to have been
     * initialized first.
     */
    constructor(){
        kv = MMKV.defaultMMKV()
    }

    constructor(mmapId:String){
        kv = MMKV.mmkvWithID(mmapId)
    }

    constructor(mmapId:String,mode:Int){
        kv = MMKV.mmkvWithID(mmapId,mode)
    }

    companion object{

        /**
         * Shared instance handed out by getInstance and created on the first request.
         */
        private var instance: MMKVUtils?=null

        fun getInstance(): MMKVUtils {
            return getInstance(Contacts.MANGTU)
        }

        fun getInstance(mmapId:String): MMKVUtils {
            return getInstance(mmapId, MMKV.SINGLE_PROCESS_MODE)
        }

        /**
         * Only the first call builds the instance, so later calls get that same store whatever
         * mmapId or mode they pass; for example, getInstance("a") followed by getInstance("b")
         * returns the store opened as "a" both times.
         */
        fun getInstance(mmapId:String,mode:Int): MMKVUtils {
            if (instance==null){
                instance= MMKVUtils(mmapId,mode)
            }
            return instance!!
        }

    }

    fun put(key: String, value: String) {
        kv.encode(key,value)
    }


    /**
     * decodeString is called twice, once for the null check and once for the result; a missing key
     * gives an empty string.
     */
    fun getString(key: String): String {
        if (kv.decodeString(key)==null){
            return ""
        }
        return kv.decodeString(key)!!
    }



    /**
     * A missing key returns defaultValue without the second decode.
     */
    fun getString(key: String, defaultValue: String): String {
        if (kv.decodeString(key)==null){
            return defaultValue
        }
        return kv.decodeString(key, defaultValue)!!
    }


    fun put(key: String, value: Int) {
        kv.encode(key,value)
    }


    /**
     * Without a default, an absent key yields MMKV's own default, here 0; the Long, Float, Bool
     * and Double getters below without defaults behave the same way with their type's default.
     */
    fun getInt(key: String): Int {
        return kv.decodeInt(key)
    }



    fun getInt(key: String, defaultValue: Int): Int {
        return kv.decodeInt(key, defaultValue);
    }


    fun put(key: String, value: Long) {
        kv.encode(key,value)
    }



    fun getLong(key: String): Long {
        return kv.decodeLong(key)
    }



    fun getLong(key: String, defaultValue: Long): Long {
        return kv.decodeLong(key, defaultValue)
    }


    fun put(key: String, value: Float) {
        kv.encode(key,value)
    }



    fun getFloat(key: String): Float {
        return kv.decodeFloat(key)
    }



    fun getFloat(key: String, defaultValue: Float): Float {
        return kv.decodeFloat(key, defaultValue)
    }


    fun put(key: String, value: Boolean) {
        kv.encode(key,value)
    }



    fun getBool(key: String): Boolean {
        return kv.decodeBool(key)
    }



    fun getBool(key: String, defaultValue: Boolean): Boolean {
        return kv.decodeBool(key, defaultValue)
    }


    fun put(key: String, value: Double) {
        kv.encode(key,value)
    }



    fun getDouble(key: String): Double {
        return kv.decodeDouble(key)
    }



    fun getDouble(key: String, defaultValue: Double): Double {
        return kv.decodeDouble(key, defaultValue)
    }


    fun put(key: String, value: Set<String>) {
        kv.encode(key,value)
    }



    /**
     * An absent key and a stored empty set both yield a new empty HashSet.
     */
    fun getStringSet(key: String): Set<String> {
        if (kv.decodeStringSet(key).isNullOrEmpty()){
            return HashSet()
        }
        return kv.decodeStringSet(key)!!
    }



    /**
     * A stored empty set is treated like a missing one: with emptySet() saved and defaultValue
     * {"x"}, the result is {"x"}.
     */
    fun getStringSet(key: String, defaultValue: Set<String>): Set<String> {
        if (kv.decodeStringSet(key).isNullOrEmpty()){
            return defaultValue
        }
        return kv.decodeStringSet(key, defaultValue)!!
    }

    fun put(key: String, value: Parcelable) {
        kv.encode(key,value)
    }

    /**
     * Returns null when the key has no value.
     */
    fun <T : Parcelable> getParcelable(key: String, tClass: Class<T>): T? {
        return kv.decodeParcelable(key, tClass)
    }

    fun <T : Parcelable> getParcelable(
        key: String,
        tClass: Class<T>,
        defaultValue: T
    ): T? {
        return kv.decodeParcelable(key, tClass, defaultValue)
    }

}
