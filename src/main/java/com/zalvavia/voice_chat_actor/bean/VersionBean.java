/*
 * Holds a status int, a versionCode String and a url with no response envelope. It implements
 * Serializable so the object can be written as a whole.
 */
package com.zalvavia.voice_chat_actor.bean;

import java.io.Serializable;

public class VersionBean implements Serializable {

    public int status;
    public String versionCode;
    public String url;

}
