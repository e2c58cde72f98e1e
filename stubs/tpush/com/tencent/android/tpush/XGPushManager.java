// Stand-in for the Tencent push SDK (TPNS) entry point com.tencent.android.tpush.XGPushManager.
// Instead of Tencent's push service it uses the stand-in server (stubs/server) at the base named by
// the system property "app.server" (default "http://app-server.example/"): while an account is bound
// it asks push/poll for that account's queued messages about once a second, shows each one with a
// title or content as a notification, and hands it to the app's XGPushBaseReceiver as a broadcast of
// ACTION_PUSH_MESSAGE to the app's package (the manifest registers the receiver for that action).
// A message without title and content is a pass-through text message; a tap on a notification
// comes back to the receiver as a click.
package com.tencent.android.tpush;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class XGPushManager {
    /** The action of the broadcasts that carry messages to the app's XGPushBaseReceiver. */
    public static final String ACTION_PUSH_MESSAGE = "com.tencent.android.xg.vip.action.PUSH_MESSAGE";

    static final String EXTRA_EVENT = "xg_event";
    static final String EXTRA_TITLE = "title";
    static final String EXTRA_CONTENT = "content";
    static final String EXTRA_CUSTOM_CONTENT = "custom_content";
    static final int EVENT_TEXT = 1;
    static final int EVENT_SHOWED = 2;
    static final int EVENT_CLICKED = 3;

    private static final String TAG = "XGPushManager";
    private static final String CHANNEL_ID = "tpush";

    private static String token;
    private static String boundAccount;
    private static ScheduledExecutorService poller;
    private static int notificationId;

    /** Registers this device, giving it a push token. */
    public static synchronized void registerPush(Context context) {
        if (token == null) {
            token = UUID.randomUUID().toString();
        }
    }

    /** Binds the account (replacing any bound before): its messages are delivered from now on. */
    public static synchronized void bindAccount(Context context, String account) {
        stopPolling();
        boundAccount = account;
        final Context app = context.getApplicationContext();
        final Handler main = new Handler(Looper.getMainLooper());
        poller = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread thread = new Thread(r, "tpush-poll");
            thread.setDaemon(true);
            return thread;
        });
        poller.scheduleWithFixedDelay(() -> poll(app, main, account), 0, 1, TimeUnit.SECONDS);
    }

    /** Unregisters this device: the bound account gets no more messages here. */
    public static synchronized void unregisterPush(Context context, XGIOperateCallback callback) {
        stopPolling();
        String old = token == null ? "" : token;
        token = null;
        if (callback != null) {
            callback.onSuccess(old, 0);
        }
    }

    private static void stopPolling() {
        if (poller != null) {
            poller.shutdownNow();
            poller = null;
        }
        boundAccount = null;
    }

    private static synchronized boolean isBound(String account) {
        return account.equals(boundAccount);
    }

    private static void poll(Context context, Handler main, String account) {
        try {
            String base = System.getProperty("app.server", "http://app-server.example/");
            HttpURLConnection conn = (HttpURLConnection) new URL(base + "push/poll").openConnection();
            conn.setConnectTimeout(5000);
            conn.setReadTimeout(5000);
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            try (OutputStream out = conn.getOutputStream()) {
                out.write(("account=" + URLEncoder.encode(account, "UTF-8")).getBytes(StandardCharsets.UTF_8));
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = conn.getInputStream()) {
                byte[] buf = new byte[4096];
                for (int n; (n = in.read(buf)) > 0; ) {
                    body.write(buf, 0, n);
                }
            }
            JSONArray data = JSON.parseObject(body.toString("UTF-8")).getJSONArray("data");
            for (int i = 0; data != null && i < data.size(); i++) {
                JSONObject m = data.getJSONObject(i);
                main.post(() -> deliver(context, account, m.getString("title"), m.getString("content"),
                        m.getString("custom_content")));
            }
        } catch (Exception e) {
            Log.w(TAG, "push/poll for " + account + " failed: " + e);
        }
    }

    private static void deliver(Context context, String account, String title, String content, String customContent) {
        if (!isBound(account)) {
            return;
        }
        if (TextUtils.isEmpty(title) && TextUtils.isEmpty(content)) {
            context.sendBroadcast(message(context, EVENT_TEXT, title, content, customContent));
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, "推送", NotificationManager.IMPORTANCE_HIGH));
        }
        int id = ++notificationId;
        PendingIntent tap = PendingIntent.getBroadcast(context, id,
                message(context, EVENT_CLICKED, title, content, customContent),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        int icon = context.getApplicationInfo().icon;
        manager.notify(id, new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(icon != 0 ? icon : android.R.drawable.sym_def_app_icon)
                .setContentTitle(title)
                .setContentText(content)
                .setContentIntent(tap)
                .setAutoCancel(true)
                .build());
        context.sendBroadcast(message(context, EVENT_SHOWED, title, content, customContent));
    }

    private static Intent message(Context context, int event, String title, String content, String customContent) {
        return new Intent(ACTION_PUSH_MESSAGE)
                .setPackage(context.getPackageName())
                .putExtra(EXTRA_EVENT, event)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_CONTENT, content)
                .putExtra(EXTRA_CUSTOM_CONTENT, customContent);
    }
}
