// Stand-in for LeanCloud ChatKit's cn.leancloud.chatkit.cache.LCIMProfileCache: the profiles of chat
// users (name, avatar), kept in memory; a missing one is asked of the profile provider.
package cn.leancloud.chatkit.cache;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.leancloud.LCException;
import cn.leancloud.callback.LCCallback;
import cn.leancloud.chatkit.LCChatKit;
import cn.leancloud.chatkit.LCChatKitUser;
import cn.leancloud.chatkit.LCChatProfileProvider;

public class LCIMProfileCache {
  private static final LCIMProfileCache instance = new LCIMProfileCache();

  private final Map<String, LCChatKitUser> users = new HashMap<>();

  private LCIMProfileCache() {
  }

  public static LCIMProfileCache getInstance() {
    return instance;
  }

  public synchronized void cacheUser(LCChatKitUser user) {
    users.put(user.getUserId(), user);
  }

  /**
   * The cached profile of userId, else the provider's (then cached). The callback gets null and no
   * error when the provider does not know the user, and an error when there is no provider.
   */
  public void getCachedUser(final String userId, final LCCallback<LCChatKitUser> callback) {
    LCChatKitUser cached;
    synchronized (this) {
      cached = users.get(userId);
    }
    if (cached != null) {
      callback.internalDone(cached, null);
      return;
    }
    LCChatProfileProvider provider = LCChatKit.getInstance().getProfileProvider();
    if (provider == null) {
      callback.internalDone(null, new LCException(LCException.OTHER_CAUSE, "no profile provider is set"));
      return;
    }
    List<String> ids = Collections.singletonList(userId);
    provider.fetchProfiles(ids, (userList, exception) -> {
      if (exception != null) {
        callback.internalDone(null, new LCException(exception));
        return;
      }
      for (LCChatKitUser user : userList) {
        if (userId.equals(user.getUserId())) {
          cacheUser(user);
          callback.internalDone(user, null);
          return;
        }
      }
      callback.internalDone(null, null);
    });
  }
}
