// Stand-in for LeanCloud ChatKit's cn.leancloud.chatkit.utils.LCIMConstants: intent extra names.
package cn.leancloud.chatkit.utils;

public class LCIMConstants {
  /** Extra of a chat screen: the id of the user to chat with. */
  public static final String PEER_ID = "peer_id";
}
