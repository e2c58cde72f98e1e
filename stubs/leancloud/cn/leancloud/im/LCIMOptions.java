// Stand-in for LeanCloud realtime's cn.leancloud.im.LCIMOptions: the global IM options the app sets.
package cn.leancloud.im;

public class LCIMOptions {
  private static final LCIMOptions globalOptions = new LCIMOptions();

  private boolean autoOpen;

  public static LCIMOptions getGlobalOptions() {
    return globalOptions;
  }

  /** Whether the last client should be opened again by itself; only kept here, as the app sets it. */
  public boolean isAutoOpen() {
    return autoOpen;
  }

  public void setAutoOpen(boolean autoOpen) {
    this.autoOpen = autoOpen;
  }
}
