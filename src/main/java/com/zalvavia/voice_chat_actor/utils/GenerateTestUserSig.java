package com.zalvavia.voice_chat_actor.utils;

import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.Deflater;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Client-side UserSig for the IM platform, made from the app id and secret key in Contacts
 * (imappId, imappkey): an HMAC-SHA256, keyed with the secret, over the user id, app id, signing
 * time and validity; the signature and those fields as JSON, zlib-compressed and written in
 * URL-safe Base64 ("+" -> "*", "/" -> "-", "=" -> "_"). A test signature, as the name says: the
 * key ships in the app.
 */
public class GenerateTestUserSig {
    /** How long a signature stays valid, in seconds (7 days). */
    private static final long EXPIRE_SECONDS = 7 * 24 * 3600;

    public static String genTestUserSig(String userId) {
        String appId = Contacts.Companion.getImappId();
        String key = Contacts.Companion.getImappkey();
        long time = System.currentTimeMillis() / 1000;
        String content = "TLS.identifier:" + userId + "\n"
                + "TLS.sdkappid:" + appId + "\n"
                + "TLS.time:" + time + "\n"
                + "TLS.expire:" + EXPIRE_SECONDS + "\n";
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            String signature = Base64.encode(mac.doFinal(content.getBytes(StandardCharsets.UTF_8)));

            JSONObject json = new JSONObject(true);
            json.put("TLS.ver", "2.0");
            json.put("TLS.identifier", userId);
            json.put("TLS.sdkappid", appId);
            json.put("TLS.expire", EXPIRE_SECONDS);
            json.put("TLS.time", time);
            json.put("TLS.sig", signature);

            Deflater deflater = new Deflater();
            deflater.setInput(json.toJSONString().getBytes(StandardCharsets.UTF_8));
            deflater.finish();
            ByteArrayOutputStream compressed = new ByteArrayOutputStream();
            byte[] buffer = new byte[2048];
            while (!deflater.finished()) {
                compressed.write(buffer, 0, deflater.deflate(buffer));
            }
            deflater.end();
            return Base64.encode(compressed.toByteArray())
                    .replace('+', '*').replace('/', '-').replace('=', '_');
        } catch (Exception e) {
            throw new IllegalStateException("UserSig signing failed", e);
        }
    }
}
