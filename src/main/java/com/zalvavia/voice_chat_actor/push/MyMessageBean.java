/*
 * Declares an empty public class with no fields or methods.
 */
package com.zalvavia.voice_chat_actor.push;

public class MyMessageBean {
}
