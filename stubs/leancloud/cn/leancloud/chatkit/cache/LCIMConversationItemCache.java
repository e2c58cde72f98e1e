// Stand-in for LeanCloud ChatKit's cn.leancloud.chatkit.cache.LCIMConversationItemCache: the ids of
// the open client's conversations for the conversation list, newest first. A conversation deleted
// from the list comes back only with a message newer than it had then.
package cn.leancloud.chatkit.cache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LCIMConversationItemCache {
  private static final LCIMConversationItemCache instance = new LCIMConversationItemCache();

  /** Conversation id to the time of its last message. */
  private final Map<String, Long> items = new HashMap<>();
  /** Deleted conversation id to the time of its last message when it was deleted. */
  private final Map<String, Long> deleted = new HashMap<>();

  private LCIMConversationItemCache() {
  }

  public static LCIMConversationItemCache getInstance() {
    return instance;
  }

  public synchronized List<String> getSortedConversationList() {
    List<String> ids = new ArrayList<>(items.keySet());
    ids.sort((a, b) -> Long.compare(items.get(b), items.get(a)));
    return ids;
  }

  public synchronized void insertConversation(String conversationId, long lastMessageAt) {
    Long deletedAt = deleted.get(conversationId);
    if (deletedAt != null && lastMessageAt <= deletedAt) {
      return;
    }
    deleted.remove(conversationId);
    items.put(conversationId, lastMessageAt);
  }

  public synchronized void deleteConversation(String conversationId) {
    Long lastMessageAt = items.remove(conversationId);
    if (lastMessageAt != null) {
      deleted.put(conversationId, lastMessageAt);
    }
  }

  /** Forgets everything: the list belongs to one user's client. */
  public synchronized void clear() {
    items.clear();
    deleted.clear();
  }
}
