// Stand-in for LeanCloud ChatKit's cn.leancloud.chatkit.event.LCIMOfflineMessageCountChangeEvent:
// unread counts changed (posted on EventBus.getDefault()).
package cn.leancloud.chatkit.event;

public class LCIMOfflineMessageCountChangeEvent {
}
