/*
 * Declares a public class with no fields, methods or constructors.
 */
package com.zalvavia.voice_chat_actor.utils;

public class BrandUtil {
}
