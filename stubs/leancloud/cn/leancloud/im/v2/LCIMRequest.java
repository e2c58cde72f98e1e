// Part of the LeanCloud realtime stand-in: the transport. Where the real SDK keeps a socket to
// LeanCloud, this one posts forms to the stand-in server's im/ endpoints (base from the system
// property app.server) on a background thread and answers on the main looper.
package cn.leancloud.im.v2;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import cn.leancloud.LCException;

final class LCIMRequest {
  interface Callback {
    void done(Object data, LCIMException e);
  }

  /** One thread, so the requests of the app reach the server in the order they were made. */
  private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(r -> {
    Thread thread = new Thread(r, "lcim-request");
    thread.setDaemon(true);
    return thread;
  });

  private LCIMRequest() {
  }

  static void runOnMain(Runnable runnable) {
    new Handler(Looper.getMainLooper()).post(runnable);
  }

  /** Posts params to path under the server base; the callback gets the answer's data or the error. */
  static void post(String path, Map<String, String> params, Callback callback) {
    EXECUTOR.execute(() -> {
      Object data = null;
      LCIMException error = null;
      try {
        data = execute(path, params);
      } catch (LCIMException e) {
        error = e;
      }
      Object result = data;
      LCIMException failure = error;
      runOnMain(() -> callback.done(result, failure));
    });
  }

  private static Object execute(String path, Map<String, String> params) throws LCIMException {
    String base = System.getProperty("app.server", "http://app-server.example/");
    StringBuilder form = new StringBuilder();
    try {
      for (Map.Entry<String, String> param : params.entrySet()) {
        if (form.length() > 0) {
          form.append('&');
        }
        form.append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=')
            .append(URLEncoder.encode(param.getValue(), "UTF-8"));
      }
      HttpURLConnection connection = (HttpURLConnection) new URL(base + path).openConnection();
      connection.setConnectTimeout(10000);
      connection.setReadTimeout(15000);
      connection.setRequestMethod("POST");
      connection.setDoOutput(true);
      connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
      try (OutputStream out = connection.getOutputStream()) {
        out.write(form.toString().getBytes(StandardCharsets.UTF_8));
      }
      int status = connection.getResponseCode();
      String body;
      try (InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream()) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while (in != null && (n = in.read(buffer)) != -1) {
          bytes.write(buffer, 0, n);
        }
        body = new String(bytes.toByteArray(), StandardCharsets.UTF_8);
      } finally {
        connection.disconnect();
      }
      if (status != HttpURLConnection.HTTP_OK) {
        throw new LCIMException(status, "HTTP " + status + " from " + path + ": " + body);
      }
      JSONObject answer;
      try {
        answer = JSONObject.parseObject(body);
      } catch (JSONException e) {
        answer = null;
      }
      if (answer == null) {
        throw new LCIMException(LCException.INVALID_JSON, "not a JSON answer from " + path + ": " + body);
      }
      if (!"0".equals(answer.getString("code"))) {
        throw new LCIMException(LCException.OTHER_CAUSE, answer.getString("msg"));
      }
      return answer.get("data");
    } catch (IOException e) {
      throw new LCIMException(LCException.CONNECTION_FAILED, e.toString());
    }
  }
}
