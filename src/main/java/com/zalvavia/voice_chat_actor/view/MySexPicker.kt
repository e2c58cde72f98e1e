/*
 * Wheel picker whose options are the two entries of DATA_CN.
 */
package com.zalvavia.voice_chat_actor.view

import android.app.Activity
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import java.util.Arrays
import java.util.LinkedList

/**
 * 自定义数据源的女 男*/
class MySexPicker(activity: Activity) : OptionPicker(activity) {

    val DATA_CN: List<String> = Arrays.asList(
        "女" ,"男"
    )

    /**
     * Each call returns a new mutable LinkedList copy, so changes to it leave the fixed-size
     * DATA_CN untouched.
     */
    override fun provideData(): MutableList<*> {
        val data = LinkedList<String>()
        data.addAll(DATA_CN)
        return data
    }



}
