package com.zalvavia.voice_chat_actor.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Colours of one skill tag (not a server answer). Tags take the list's colours in turn.
 */
public class ColorBean {

    public int backgroundColor;
    public int textColor;

    public static List<ColorBean> getColorList() {
        List<ColorBean> list = new ArrayList<>();
        list.add(colors(0xFFFEEDEB, 0xFFF4887A));
        list.add(colors(0xFFFFF6E1, 0xFFF5A623));
        list.add(colors(0xFFE8F2FF, 0xFF6BAFFF));
        list.add(colors(0xFFEAF8F1, 0xFF3CC08A));
        list.add(colors(0xFFF3EDFF, 0xFF9B7BFF));
        return list;
    }

    private static ColorBean colors(int backgroundColor, int textColor) {
        ColorBean bean = new ColorBean();
        bean.backgroundColor = backgroundColor;
        bean.textColor = textColor;
        return bean;
    }
}
