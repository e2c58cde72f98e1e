// Stand-in for LeanCloud realtime's cn.leancloud.im.v2.callback.LCIMConversationCallback (the end of
// a send). Called on the main thread; e is null on success.
package cn.leancloud.im.v2.callback;

import cn.leancloud.im.v2.LCIMException;

public abstract class LCIMConversationCallback {
  public abstract void done(LCIMException e);
}
