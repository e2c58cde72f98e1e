/*
 * Holds push request data in public fields; message is typed Object, so it can carry a nested
 * MessageBean (title, content and an Android custom_content string) or any other value.
 */
package com.zalvavia.voice_chat_actor.push;

import java.util.List;

public class PushBean {

    public int account_type;
    public String audience_type;
    public String message_type;
    public Object message;
    public List<String> account_list;

    public static class MessageBean {

        public String title;
        public String content;
        public AndroidBean android;

        public static class AndroidBean {

            public String custom_content;
        }
    }
}
