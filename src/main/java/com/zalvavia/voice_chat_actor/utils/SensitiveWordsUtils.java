package com.zalvavia.voice_chat_actor.utils;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Holds the sensitive-word list (the one MainActivity loads from the server) as a character trie,
 * the form text is checked against.
 */
public class SensitiveWordsUtils {
    /** Marks, inside a trie node, that a word ends at that node. */
    private static final Character END = '\0';

    /** Root of the trie: each node maps the next character to the node after it. */
    private static Map<Character, Object> sensitiveWordMap = new HashMap<>();

    /** Replaces the held words with these; blank entries are skipped. */
    @SuppressWarnings("unchecked")
    public static synchronized void init(Set<String> words) {
        Map<Character, Object> root = new HashMap<>();
        if (words != null) {
            for (String word : words) {
                if (word == null || word.trim().isEmpty()) {
                    continue;
                }
                Map<Character, Object> node = root;
                for (char c : word.trim().toCharArray()) {
                    Object next = node.get(c);
                    if (next == null) {
                        next = new HashMap<Character, Object>();
                        node.put(c, next);
                    }
                    node = (Map<Character, Object>) next;
                }
                node.put(END, Boolean.TRUE);
            }
        }
        sensitiveWordMap = root;
    }
}
