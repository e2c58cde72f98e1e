// Stand-in for LeanCloud ChatKit's cn.leancloud.chatkit.LCChatProfileProvider: where ChatKit asks
// for profiles it has not cached.
package cn.leancloud.chatkit;

import java.util.List;

public interface LCChatProfileProvider {
  void fetchProfiles(List<String> userIdList, LCChatProfilesCallBack profilesCallBack);

  List<LCChatKitUser> getAllUsers();
}
