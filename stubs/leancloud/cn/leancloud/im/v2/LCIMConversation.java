// Stand-in for LeanCloud realtime's cn.leancloud.im.v2.LCIMConversation: a 1:1 conversation of the
// open client with one peer, kept in step with the stand-in server (im/send, im/messages).
package cn.leancloud.im.v2;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.leancloud.im.v2.callback.LCIMConversationCallback;
import cn.leancloud.im.v2.callback.LCIMMessagesQueryCallback;
import cn.leancloud.im.v2.messages.LCIMTextMessage;

public class LCIMConversation {
  private final LCIMClient client;
  private final String conversationId;
  private final List<String> members;
  private int unreadMessagesCount;
  private LCIMTextMessage lastMessage;
  private long lastMessageAt;

  LCIMConversation(LCIMClient client, String conversationId, List<String> members) {
    this.client = client;
    this.conversationId = conversationId;
    this.members = Collections.unmodifiableList(new ArrayList<>(members));
  }

  public String getConversationId() {
    return conversationId;
  }

  /** The client's own id and the peer's. */
  public List<String> getMembers() {
    return members;
  }

  /** Messages the peer sent that the client's user has not read, as the server last said. */
  public int getUnreadMessagesCount() {
    return unreadMessagesCount;
  }

  public LCIMTextMessage getLastMessage() {
    return lastMessage;
  }

  public Date getLastMessageAt() {
    return new Date(lastMessageAt);
  }

  private String peer() {
    for (String member : members) {
      if (!member.equals(client.getClientId())) {
        return member;
      }
    }
    return client.getClientId();
  }

  /** Takes an entry of im/conversations: {conversationId, peer, lastMessage, unread, updatedAt}. */
  void update(JSONObject entry) {
    unreadMessagesCount = entry.getIntValue("unread");
    JSONObject last = entry.getJSONObject("lastMessage");
    lastMessage = last == null ? null : LCIMTextMessage.fromJson(last);
    lastMessageAt = lastMessage != null ? lastMessage.getTimestamp() : entry.getLongValue("updatedAt");
  }

  /** Sends the text to the peer; on success the message carries its id, sender and time. */
  public void sendMessage(LCIMTextMessage message, LCIMConversationCallback callback) {
    Map<String, String> params = new HashMap<>();
    params.put("from", client.getClientId());
    params.put("to", peer());
    params.put("text", message.getText());
    LCIMRequest.post("im/send", params, (data, e) -> {
      if (e == null) {
        message.fill((JSONObject) data);
        lastMessage = message;
        lastMessageAt = message.getTimestamp();
      }
      callback.done(e);
    });
  }

  /** All messages of the conversation, oldest first; the server marks them read for this client. */
  public void queryMessages(LCIMMessagesQueryCallback callback) {
    Map<String, String> params = new HashMap<>();
    params.put("user", client.getClientId());
    params.put("peer", peer());
    LCIMRequest.post("im/messages", params, (data, e) -> {
      if (e != null) {
        callback.done(null, e);
        return;
      }
      List<LCIMTextMessage> messages = new ArrayList<>();
      if (data != null) {
        for (Object item : (JSONArray) data) {
          messages.add(LCIMTextMessage.fromJson((JSONObject) item));
        }
      }
      unreadMessagesCount = 0;
      if (!messages.isEmpty()) {
        lastMessage = messages.get(messages.size() - 1);
        lastMessageAt = lastMessage.getTimestamp();
      }
      callback.done(messages, null);
    });
  }
}
