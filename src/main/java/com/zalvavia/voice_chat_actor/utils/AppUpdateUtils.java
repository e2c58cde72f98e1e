package com.zalvavia.voice_chat_actor.utils;

public class AppUpdateUtils {

    /**
     * Whether newVersion is later than currentVersion. Both are dotted version names compared part
     * by part as numbers ("1.10.0" is later than "1.9.3"); a missing part counts as 0 ("1.2" equals
     * "1.2.0"), and only the leading digits of a part count ("2-beta" is 2). An empty or missing
     * new version is never an update.
     */
    public static boolean isUpdateForVersion(String newVersion, String currentVersion) {
        if (newVersion == null || newVersion.trim().isEmpty()) {
            return false;
        }
        String[] newParts = newVersion.trim().split("\\.");
        String[] currentParts = currentVersion == null ? new String[0] : currentVersion.trim().split("\\.");
        int count = Math.max(newParts.length, currentParts.length);
        for (int i = 0; i < count; i++) {
            long newPart = i < newParts.length ? leadingNumber(newParts[i]) : 0;
            long currentPart = i < currentParts.length ? leadingNumber(currentParts[i]) : 0;
            if (newPart != currentPart) {
                return newPart > currentPart;
            }
        }
        return false;
    }

    private static long leadingNumber(String part) {
        long value = 0;
        for (int i = 0; i < part.length() && Character.isDigit(part.charAt(i)); i++) {
            value = value * 10 + (part.charAt(i) - '0');
        }
        return value;
    }
}
