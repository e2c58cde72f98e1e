// Stand-in for LeanCloud realtime's text message (cn.leancloud.im.v2.messages.LCIMTextMessage), the only
// kind of message the app sends. fromJson and fill are the stand-in's own, for LCIMConversation.
package cn.leancloud.im.v2.messages;

import com.alibaba.fastjson.JSONObject;

public class LCIMTextMessage {
  private String messageId;
  private String from;
  private long timestamp;
  private String text;

  public LCIMTextMessage() {
  }

  /** A message as the stand-in server gives it: {id, conversationId, from, to, text, timestamp}. */
  public static LCIMTextMessage fromJson(JSONObject json) {
    LCIMTextMessage message = new LCIMTextMessage();
    message.fill(json);
    return message;
  }

  public void fill(JSONObject json) {
    messageId = json.getString("id");
    from = json.getString("from");
    timestamp = json.getLongValue("timestamp");
    text = json.getString("text");
  }

  public String getMessageId() {
    return messageId;
  }

  public String getFrom() {
    return from;
  }

  /** Milliseconds since the epoch, as the server stamped it; 0 until sent. */
  public long getTimestamp() {
    return timestamp;
  }

  public String getText() {
    return text;
  }

  public void setText(String text) {
    this.text = text;
  }
}
