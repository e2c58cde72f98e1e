// Stand-in for the ChatKit event cn.leancloud.chatkit.event.LCIMOfflineEvent the app subscribes to:
// the open client lost its server (posted on EventBus.getDefault() by LCChatKit.open).
package cn.leancloud.chatkit.event;

public class LCIMOfflineEvent {
}
