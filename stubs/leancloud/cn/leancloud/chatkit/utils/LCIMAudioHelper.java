// Stand-in for LeanCloud ChatKit's cn.leancloud.chatkit.utils.LCIMAudioHelper: plays one voice clip
// (a url or a file path) at a time through MediaPlayer.
package cn.leancloud.chatkit.utils;

import android.media.MediaPlayer;
import android.util.Log;

import java.io.IOException;

public class LCIMAudioHelper {
  private static final LCIMAudioHelper instance = new LCIMAudioHelper();

  private MediaPlayer player;

  private LCIMAudioHelper() {
  }

  public static LCIMAudioHelper getInstance() {
    return instance;
  }

  /** True from playAudio until the clip ends, fails or is stopped. */
  public boolean isPlaying() {
    return player != null;
  }

  /** Stops any clip and plays this one. */
  public void playAudio(String path) {
    stopPlayer();
    MediaPlayer mediaPlayer = new MediaPlayer();
    try {
      mediaPlayer.setDataSource(path);
    } catch (IOException | IllegalArgumentException | IllegalStateException | SecurityException e) {
      Log.e("LCIMAudioHelper", "cannot play " + path, e);
      mediaPlayer.release();
      return;
    }
    mediaPlayer.setOnPreparedListener(MediaPlayer::start);
    mediaPlayer.setOnCompletionListener(mp -> {
      if (mp == player) {
        stopPlayer();
      }
    });
    mediaPlayer.setOnErrorListener((mp, what, extra) -> {
      Log.e("LCIMAudioHelper", "error " + what + "/" + extra + " playing " + path);
      if (mp == player) {
        stopPlayer();
      }
      return true;
    });
    player = mediaPlayer;
    mediaPlayer.prepareAsync();
  }

  public void stopPlayer() {
    if (player != null) {
      player.release();
      player = null;
    }
  }
}
