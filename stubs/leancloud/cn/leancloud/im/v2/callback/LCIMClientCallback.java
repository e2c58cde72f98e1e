// Stand-in for LeanCloud realtime's cn.leancloud.im.v2.callback.LCIMClientCallback. Called on the
// main thread; e is null on success. Parameters carry no nullness annotation, so Kotlin callers may
// override with nullable types.
package cn.leancloud.im.v2.callback;

import cn.leancloud.im.v2.LCIMClient;
import cn.leancloud.im.v2.LCIMException;

public abstract class LCIMClientCallback {
  public abstract void done(LCIMClient client, LCIMException e);
}
