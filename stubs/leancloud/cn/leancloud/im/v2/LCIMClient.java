// Stand-in for LeanCloud realtime's cn.leancloud.im.v2.LCIMClient: one user's IM client. Opening it
// loads the user's conversations from the stand-in server (im/conversations).
package cn.leancloud.im.v2;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import cn.leancloud.im.v2.callback.LCIMClientCallback;
import cn.leancloud.im.v2.callback.LCIMConversationCreatedCallback;

public class LCIMClient {
  private static final Map<String, LCIMClient> clients = new HashMap<>();

  private final String clientId;
  private final Map<String, LCIMConversation> conversations = new LinkedHashMap<>();

  private LCIMClient(String clientId) {
    this.clientId = clientId;
  }

  /** The one client of this user id. */
  public static synchronized LCIMClient getInstance(String clientId) {
    LCIMClient client = clients.get(clientId);
    if (client == null) {
      client = new LCIMClient(clientId);
      clients.put(clientId, client);
    }
    return client;
  }

  public String getClientId() {
    return clientId;
  }

  /** Loads (again) the conversations of this user, with last messages and unread counts. */
  public void open(LCIMClientCallback callback) {
    Map<String, String> params = new HashMap<>();
    params.put("user", clientId);
    LCIMRequest.post("im/conversations", params, (data, e) -> {
      if (e != null) {
        callback.done(null, e);
        return;
      }
      if (data != null) {
        for (Object item : (JSONArray) data) {
          JSONObject entry = (JSONObject) item;
          String id = entry.getString("conversationId");
          LCIMConversation conversation = conversations.get(id);
          if (conversation == null) {
            conversation = new LCIMConversation(this, id, Arrays.asList(clientId, entry.getString("peer")));
            conversations.put(id, conversation);
          }
          conversation.update(entry);
        }
      }
      callback.done(this, null);
    });
  }

  public void close(LCIMClientCallback callback) {
    conversations.clear();
    LCIMRequest.runOnMain(() -> callback.done(this, null));
  }

  /** The conversations known from the last open and from this session's chats. */
  public List<LCIMConversation> getConversations() {
    return new ArrayList<>(conversations.values());
  }

  /** The conversation of this id; one not loaded yet is taken from its id, the member ids joined by "_". */
  public LCIMConversation getConversation(String conversationId) {
    LCIMConversation conversation = conversations.get(conversationId);
    if (conversation == null) {
      conversation = new LCIMConversation(this, conversationId, Arrays.asList(conversationId.split("_")));
      conversations.put(conversationId, conversation);
    }
    return conversation;
  }

  /**
   * The 1:1 conversation of this user with the given members: the known one with the same members,
   * or a new one whose id is the member ids sorted (as numbers when they are numbers) and joined by
   * "_", as the server names it. The server keeps a conversation from its first message on.
   */
  public void createConversation(List<String> members, LCIMConversationCreatedCallback callback) {
    List<String> all = new ArrayList<>(members);
    if (!all.contains(clientId)) {
      all.add(clientId);
    }
    LCIMConversation found = null;
    for (LCIMConversation conversation : conversations.values()) {
      if (new HashSet<>(conversation.getMembers()).equals(new HashSet<>(all))) {
        found = conversation;
        break;
      }
    }
    if (found == null) {
      List<String> sorted = new ArrayList<>(all);
      Collections.sort(sorted, (a, b) -> a.matches("\\d{1,18}") && b.matches("\\d{1,18}")
          ? Long.compare(Long.parseLong(a), Long.parseLong(b)) : a.compareTo(b));
      String id = TextUtils.join("_", sorted);
      found = new LCIMConversation(this, id, all);
      conversations.put(id, found);
    }
    LCIMConversation conversation = found;
    LCIMRequest.runOnMain(() -> callback.done(conversation, null));
  }
}
