/*
 * Converts bytes to Base64 text and back. encode turns each group of three bytes into four
 * characters. decode feeds six bits per character into a bit buffer and writes out a byte whenever
 * eight bits are ready.
 */
package com.zalvavia.voice_chat_actor.utils;

import java.io.ByteArrayOutputStream;

/**
 * Standard Base64 (RFC 4648 alphabet, "=" padding, no line breaks) for Des3Util.
 */
public class Base64 {
    private static final char[] ALPHABET =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();

    public static String encode(byte[] data) {
        StringBuilder out = new StringBuilder((data.length + 2) / 3 * 4);
        for (int i = 0; i < data.length; i += 3) {
            int b0 = data[i] & 0xFF;
            int b1 = i + 1 < data.length ? data[i + 1] & 0xFF : 0;
            int b2 = i + 2 < data.length ? data[i + 2] & 0xFF : 0;
            // Packs the group into 24 bits, 6 per output character: bytes 0x4D 0x61 0x6E give
            // 0x4D616E, which is read out as indexes 19, 22, 5 and 46.
            int triple = (b0 << 16) | (b1 << 8) | b2;
            out.append(ALPHABET[(triple >> 18) & 0x3F]);
            out.append(ALPHABET[(triple >> 12) & 0x3F]);
            // Missing bytes of the last group count as 0, and these checks replace the characters
            // they would produce: 1 byte gives two characters plus "==", and 2 bytes give three
            // characters plus "=".
            out.append(i + 1 < data.length ? ALPHABET[(triple >> 6) & 0x3F] : '=');
            out.append(i + 2 < data.length ? ALPHABET[triple & 0x3F] : '=');
        }
        return out.toString();
    }

    /** Decodes Base64 text; whitespace is skipped and decoding stops at the first "=". */
    public static byte[] decode(String text) {
        ByteArrayOutputStream out = new ByteArrayOutputStream(text.length() * 3 / 4);
        int buffer = 0;
        int bits = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '=') {
                break;
            }
            if (Character.isWhitespace(c)) {
                continue;
            }
            int value = valueOf(c);
            if (value < 0) {
                // Any other character, such as "-" or "_", is rejected rather than skipped.
                throw new IllegalArgumentException("Not a Base64 character: " + c);
            }
            // Old bits stay above the live ones and high bits fall off the int, but only the low 8
            // of (buffer >> bits) are written, so stale bits never reach the output; fewer than 8
            // leftover bits at the end are dropped.
            buffer = (buffer << 6) | value;
            bits += 6;
            if (bits >= 8) {
                bits -= 8;
                out.write((buffer >> bits) & 0xFF);
            }
        }
        return out.toByteArray();
    }

    /**
     * Inverse of ALPHABET; -1 marks a character outside it.
     */
    private static int valueOf(char c) {
        if (c >= 'A' && c <= 'Z') return c - 'A';
        if (c >= 'a' && c <= 'z') return c - 'a' + 26;
        if (c >= '0' && c <= '9') return c - '0' + 52;
        if (c == '+') return 62;
        if (c == '/') return 63;
        return -1;
    }
}
