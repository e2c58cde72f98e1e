package com.zalvavia.voice_chat_actor.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class Utils {
    private static final BigDecimal TEN_THOUSAND = BigDecimal.valueOf(10000);

    /** Whether the user allows this app's notifications. */
    public static boolean isOpenNotify(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /** Opens the system screen of this app's notification settings. */
    public static void goToSetNotify(Activity activity) {
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        }
        activity.startActivity(intent);
    }

    /** Whether this app's process is the one in the foreground; false without a context. */
    public static boolean isRunningForeground(Context context) {
        if (context == null) {
            return false;
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        // The app runs in one process, named after the package.
        String processName = context.getPackageName();
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && process.processName.equals(processName)) {
                return true;
            }
        }
        return false;
    }

    /** See {@link #jisuan(double)}. */
    public static String jisuan(int amount) {
        return jisuan((double) amount);
    }

    /**
     * An amount as the rankings and profiles show it: below 10000 the number itself with at most
     * two decimals (1234 -> "1234", 12.5 -> "12.5"), from 10000 on in units of ten thousand with a
     * "w" (12000 -> "1.2w", 12345 -> "1.23w"). Decimals are cut, never rounded up.
     */
    public static String jisuan(double amount) {
        // BigDecimal.valueOf keeps the double's shortest decimal form, so 23000 gives 2.3, not
        // 2.2999...
        BigDecimal value = BigDecimal.valueOf(amount);
        String unit = "";
        if (value.abs().compareTo(TEN_THOUSAND) >= 0) {
            value = value.divide(TEN_THOUSAND);
            unit = "w";
        }
        return value.setScale(2, RoundingMode.DOWN).stripTrailingZeros().toPlainString() + unit;
    }

    /**
     * A list's failed request: the pull ends, and a failed later page is asked for again by the
     * next one. Returns the page to keep.
     */
    public static int failedPage(RefreshLayout refresh, int page) {
        if (page == 1) {
            refresh.finishRefresh(false);
            return page;
        }
        refresh.finishLoadMore(false);
        return page - 1;
    }
}
