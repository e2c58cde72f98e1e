// Stand-in for LeanCloud ChatKit's cn.leancloud.chatkit.LCChatProfilesCallBack: the answer of a
// profile provider.
package cn.leancloud.chatkit;

import java.util.List;

public interface LCChatProfilesCallBack {
  void done(List<LCChatKitUser> userList, Exception exception);
}
