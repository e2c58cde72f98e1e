// Stand-in for LeanCloud ChatKit's cn.leancloud.chatkit.event.LCIMConversationItemLongClickEvent: a
// row of the conversation list was long-pressed (posted on EventBus.getDefault()).
package cn.leancloud.chatkit.event;

import cn.leancloud.im.v2.LCIMConversation;

public class LCIMConversationItemLongClickEvent {
  public final LCIMConversation conversation;

  public LCIMConversationItemLongClickEvent(LCIMConversation conversation) {
    this.conversation = conversation;
  }
}
