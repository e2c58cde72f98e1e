// Stand-in for LeanCloud realtime's cn.leancloud.im.v2.LCIMException: the error IM callbacks receive.
package cn.leancloud.im.v2;

import cn.leancloud.LCException;

public class LCIMException extends LCException {
  public LCIMException(int code, String message) {
    super(code, message);
  }
}
