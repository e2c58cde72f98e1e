/*
 * Pairs a text label with a drawable resource id, and getList builds the fixed set of four such
 * pairs.
 */
package com.zalvavia.voice_chat_actor.bean;

import com.zalvavia.voice_chat_actor.R;

import java.util.ArrayList;
import java.util.List;

public class VipDetailBean {
    public String name;
    public int res;


    /**
     * res is expected to be a drawable id from the generated R class, as in getList.
     */
    public VipDetailBean(String name, int res) {
        this.name = name;
        this.res = res;
    }

    /**
     * Builds a new ArrayList on each call, so a caller can change the list it gets without
     * affecting later calls; the entries appear in the order they are added.
     */
    public static List<VipDetailBean> getList() {
        List<VipDetailBean> list = new ArrayList<>();
        list.add(new VipDetailBean("专属贵族标识", R.drawable.icon_vip1));
        list.add(new VipDetailBean("查看最近访客", R.drawable.icon_vip3));
        list.add(new VipDetailBean("隐私安全保障", R.drawable.icon_vip4));
        list.add(new VipDetailBean("VIP专属礼物", R.drawable.icon_vip5));
        return list;
    }
}
