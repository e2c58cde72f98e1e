package com.zalvavia.voice_chat_actor.utils;

import java.util.HashSet;
import java.util.Set;

/**
 * Holds the sensitive-word list (the one MainActivity loads from the server).
 */
public class SensitiveWordsUtils {
    private static Set<String> sensitiveWords = new HashSet<>();

    /** Replaces the held words with these; blank entries are skipped. */
    public static synchronized void init(Set<String> words) {
        Set<String> set = new HashSet<>();
        if (words != null) {
            for (String word : words) {
                if (word != null && !word.trim().isEmpty()) {
                    set.add(word.trim());
                }
            }
        }
        sensitiveWords = set;
    }
}
