// Stand-in for LeanCloud ChatKit's cn.leancloud.chatkit.LCChatKit: opens and closes the IM client of
// the logged-in user, keeps the conversation list cache in step with it and posts ChatKit's events
// on EventBus.getDefault().
package cn.leancloud.chatkit;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

import cn.leancloud.LCException;
import cn.leancloud.chatkit.cache.LCIMConversationItemCache;
import cn.leancloud.chatkit.event.LCIMIMTypeMessageEvent;
import cn.leancloud.chatkit.event.LCIMOfflineEvent;
import cn.leancloud.chatkit.event.LCIMOfflineMessageCountChangeEvent;
import cn.leancloud.im.v2.LCIMClient;
import cn.leancloud.im.v2.LCIMConversation;
import cn.leancloud.im.v2.LCIMException;
import cn.leancloud.im.v2.messages.LCIMTextMessage;
import cn.leancloud.im.v2.callback.LCIMClientCallback;

public final class LCChatKit {
  private static final LCChatKit instance = new LCChatKit();

  private Context context;
  private LCChatProfileProvider profileProvider;
  private LCIMClient client;
  private String currentUserId;
  private boolean offline;

  private LCChatKit() {
  }

  public static LCChatKit getInstance() {
    return instance;
  }

  /**
   * Must come before open. The IM server is the stand-in server (system property app.server), so
   * the LeanCloud app id, key and server address are not used.
   */
  public void init(Context context, String appId, String appKey, String serverUrl) {
    this.context = context.getApplicationContext();
  }

  public void setProfileProvider(LCChatProfileProvider profileProvider) {
    this.profileProvider = profileProvider;
  }

  public LCChatProfileProvider getProfileProvider() {
    return profileProvider;
  }

  /** The open client, or null before open succeeded and after close. */
  public LCIMClient getClient() {
    return client;
  }

  public String getCurrentUserId() {
    return currentUserId;
  }

  /**
   * Opens the client of userId (again: that also refreshes its conversations). Another user's
   * client is dropped with its conversation list at once.
   */
  public void open(final String userId, final LCIMClientCallback callback) {
    if (context == null) {
      new Handler(Looper.getMainLooper()).post(() -> callback.done(null,
          new LCIMException(LCException.NOT_INITIALIZED, "LCChatKit.init was not called")));
      return;
    }
    if (client != null && !client.getClientId().equals(userId)) {
      reset();
    }
    final LCIMClient imClient = LCIMClient.getInstance(userId);
    // What the open client showed before this refresh: unread count and last message per conversation.
    final Map<String, Integer> unreadBefore = new HashMap<>();
    final Map<String, String> lastBefore = new HashMap<>();
    final boolean wasOpen = imClient == client;
    if (wasOpen) {
      for (LCIMConversation conversation : imClient.getConversations()) {
        LCIMTextMessage last = conversation.getLastMessage();
        unreadBefore.put(conversation.getConversationId(), conversation.getUnreadMessagesCount());
        lastBefore.put(conversation.getConversationId(), last == null ? null : last.getMessageId());
      }
    }
    imClient.open(new LCIMClientCallback() {
      @Override
      public void done(LCIMClient openClient, LCIMException e) {
        if (e == null) {
          client = openClient;
          currentUserId = userId;
          offline = false;
          sync(openClient, wasOpen, unreadBefore, lastBefore);
        } else if (imClient == client && !offline && e.getCode() == LCException.CONNECTION_FAILED) {
          // The open client lost the server: said once, until an open succeeds again.
          offline = true;
          EventBus.getDefault().post(new LCIMOfflineEvent());
        }
        callback.done(openClient, e);
      }
    });
  }

  public void close(final LCIMClientCallback callback) {
    LCIMClient open = client;
    reset();
    if (open == null) {
      new Handler(Looper.getMainLooper()).post(() -> callback.done(null,
          new LCIMException(LCException.OTHER_CAUSE, "no client is open")));
      return;
    }
    open.close(callback);
  }

  private void reset() {
    client = null;
    currentUserId = null;
    offline = false;
    LCIMConversationItemCache.getInstance().clear();
  }

  /**
   * Puts the client's conversations in the list cache. While the client was open already, a new
   * last message from a peer posts LCIMIMTypeMessageEvent; any change of unread counts posts
   * LCIMOfflineMessageCountChangeEvent.
   */
  private void sync(LCIMClient openClient, boolean wasOpen, Map<String, Integer> unreadBefore,
      Map<String, String> lastBefore) {
    boolean countChanged = false;
    for (LCIMConversation conversation : openClient.getConversations()) {
      String id = conversation.getConversationId();
      Integer before = unreadBefore.get(id);
      if (conversation.getUnreadMessagesCount() != (before == null ? 0 : before)) {
        countChanged = true;
      }
      LCIMTextMessage last = conversation.getLastMessage();
      if (last == null) {
        continue;
      }
      if (wasOpen && !last.getMessageId().equals(lastBefore.get(id)) && !currentUserId.equals(last.getFrom())) {
        EventBus.getDefault().post(new LCIMIMTypeMessageEvent());
      }
      LCIMConversationItemCache.getInstance().insertConversation(id, conversation.getLastMessageAt().getTime());
    }
    if (countChanged) {
      EventBus.getDefault().post(new LCIMOfflineMessageCountChangeEvent());
    }
  }
}
