// Stand-in for LeanCloud realtime's cn.leancloud.im.v2.callback.LCIMMessagesQueryCallback. Called on
// the main thread; e is null on success.
package cn.leancloud.im.v2.callback;

import java.util.List;

import cn.leancloud.im.v2.LCIMException;
import cn.leancloud.im.v2.messages.LCIMTextMessage;

public abstract class LCIMMessagesQueryCallback {
  public abstract void done(List<LCIMTextMessage> messages, LCIMException e);
}
