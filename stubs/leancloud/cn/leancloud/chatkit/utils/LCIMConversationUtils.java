// Stand-in for LeanCloud ChatKit's cn.leancloud.chatkit.utils.LCIMConversationUtils: the peer of a
// 1:1 conversation and the peer's avatar.
package cn.leancloud.chatkit.utils;

import cn.leancloud.LCException;
import cn.leancloud.callback.LCCallback;
import cn.leancloud.chatkit.LCChatKit;
import cn.leancloud.chatkit.LCChatKitUser;
import cn.leancloud.chatkit.cache.LCIMProfileCache;
import cn.leancloud.im.v2.LCIMConversation;

public class LCIMConversationUtils {
  private LCIMConversationUtils() {
  }

  /** The member that is not the current user, or null. */
  public static String getConversationPeerId(LCIMConversation conversation) {
    String me = LCChatKit.getInstance().getCurrentUserId();
    for (String member : conversation.getMembers()) {
      if (!member.equals(me)) {
        return member;
      }
    }
    return null;
  }

  /** The peer's avatar url from the profile cache or provider; null and no error when unknown. */
  public static void getConversationPeerIcon(LCIMConversation conversation, final LCCallback<String> callback) {
    String peerId = getConversationPeerId(conversation);
    if (peerId == null) {
      callback.internalDone(null, new LCException(LCException.OTHER_CAUSE, "conversation has no peer"));
      return;
    }
    LCIMProfileCache.getInstance().getCachedUser(peerId, new LCCallback<LCChatKitUser>() {
      @Override
      protected void internalDone0(LCChatKitUser user, LCException e) {
        callback.internalDone(user == null ? null : user.getAvatarUrl(), e);
      }
    });
  }
}
