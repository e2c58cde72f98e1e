// Stand-in for LeanCloud ChatKit's cn.leancloud.chatkit.event.LCIMIMTypeMessageEvent: a new message
// from a peer arrived (posted on EventBus.getDefault()).
package cn.leancloud.chatkit.event;

public class LCIMIMTypeMessageEvent {
}
