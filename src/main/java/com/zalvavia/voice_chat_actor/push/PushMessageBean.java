/*
 * Models a push message as nested public-field beans for fastjson, which by default maps each
 * field to the JSON key of the same name. Only AtyAttrBean.ifX needs an explicit JSONField,
 * because its key is a Java keyword. The top level carries title, content, thread fields, media
 * resource strings, a list of accept-time windows and an Android section. AndroidBean holds
 * notification display settings as ints and strings, plus an ActionBean that holds activity,
 * intent and browser targets.
 */
package com.zalvavia.voice_chat_actor.push;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class PushMessageBean {

    public String xg_media_resources;
    public String xg_media_audio_resources;


    public String content;
    public String title;
    public List<AcceptTimeBean> accept_time;
    public String thread_id;
    public AndroidBean android;
    public String thread_sumtext;

    public static class AndroidBean {

        public int n_id;
        public int builder_id;
        public int ring;
        public String ring_raw;
        public int vibrate;
        public int lights;
        public int clearable;
        public int icon_type;
        public int style_id;
        public String small_icon;
        public ActionBean action;
        public String custom_content;
        public int badge_type;
        public String n_ch_id;
        public String n_ch_name;
        public int show_type;
        public String icon_res;

        public static class ActionBean {

            public int action_type;
            public String activity;
            public AtyAttrBean aty_attr;
            public String intent;
            public BrowserBean browser;

            public static class AtyAttrBean {

                // "if" is a Java keyword, so the JSON key is mapped explicitly
                @JSONField(name = "if")
                public int ifX;
                public int pf;
            }

            public static class BrowserBean {

                public String url;
                public int confirm;
            }
        }
    }

    /**
     * Each window is a start/end pair whose hour and min are strings, not ints, so the JSON values
     * are kept as text.
     */
    public static class AcceptTimeBean {

        public StartBean start;
        public EndBean end;

        public static class StartBean {

            public String hour;
            public String min;
        }

        public static class EndBean {

            public String hour;
            public String min;
        }
    }
}
