package com.zalvavia.voice_chat_actor.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.zalvavia.voice_chat_actor.R;

import java.io.File;

/**
 * Hold-to-record voice intro of the profile editor. While recording, the editor's recording panel
 * (voice_recording_view with recording_tips) is shown; sliding up sets status 1 (release cancels)
 * and sliding back sets status 0 (release keeps). A kept recording of at least one second is
 * handed to the listener with its file and length in seconds.
 */
public class RecordUtils {

    public interface RecordEventListener {
        void onStartRecord();

        void onFinishedRecord(String audioPath, int secs);
    }

    private static RecordUtils instance;

    private final Activity activity;
    private RecordEventListener listener;
    private MediaRecorder recorder;
    private File audioFile;
    private long startTime;
    /** 0: releasing keeps the recording; 1: the finger slid up, releasing cancels it. */
    private int status;

    private RecordUtils(Activity activity) {
        this.activity = activity;
    }

    /** The recorder of this screen; a new screen gets a new one. */
    public static synchronized RecordUtils getInstance(Context context) {
        if (instance == null || instance.activity != context) {
            if (instance != null) {
                instance.stop(false);
            }
            instance = new RecordUtils((Activity) context);
        }
        return instance;
    }

    public void setRecordEventListener(RecordEventListener listener) {
        this.listener = listener;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void startRecord() {
        if (recorder != null) {
            return;
        }
        File dir = activity.getExternalCacheDir() != null ? activity.getExternalCacheDir() : activity.getCacheDir();
        audioFile = new File(dir, "voice_" + System.currentTimeMillis() + ".m4a");
        MediaRecorder mediaRecorder = new MediaRecorder();
        try {
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mediaRecorder.setOutputFile(audioFile.getAbsolutePath());
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (Exception e) {
            mediaRecorder.release();
            audioFile.delete();
            audioFile = null;
            ToastUtils.showShort("录音失败");
            return;
        }
        recorder = mediaRecorder;
        startTime = SystemClock.elapsedRealtime();
        status = 0;
        setTextViewByStatus();
        View panel = activity.findViewById(R.id.voice_recording_view);
        if (panel != null) {
            panel.setVisibility(View.VISIBLE);
        }
        if (listener != null) {
            listener.onStartRecord();
        }
    }

    /** Stops and keeps the recording, unless it is shorter than one second. */
    public void finishRecord() {
        stop(true);
    }

    /** Stops and throws the recording away. */
    public void cancelRecord() {
        stop(false);
    }

    private void stop(boolean keep) {
        if (recorder == null) {
            return;
        }
        boolean recorded = true;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // stop() throws when nothing was captured yet (a very short press).
            recorded = false;
        }
        recorder.release();
        recorder = null;
        View panel = activity.findViewById(R.id.voice_recording_view);
        if (panel != null) {
            panel.setVisibility(View.GONE);
        }
        int secs = (int) ((SystemClock.elapsedRealtime() - startTime) / 1000);
        if (keep && recorded && secs >= 1) {
            if (listener != null) {
                listener.onFinishedRecord(audioFile.getAbsolutePath(), secs);
            }
        } else {
            if (keep) {
                ToastUtils.showShort("录音时间太短");
            }
            audioFile.delete();
        }
        audioFile = null;
        status = 0;
    }

    /** Shows on the recording panel what releasing will do now. */
    public void setTextViewByStatus() {
        TextView tips = activity.findViewById(R.id.recording_tips);
        if (tips == null) {
            return;
        }
        if (status == 1) {
            tips.setText("松开手指，取消录音");
            tips.setBackgroundColor(Color.parseColor("#E8625B"));
        } else {
            tips.setText("手指上滑，取消录音");
            tips.setBackgroundColor(Color.TRANSPARENT);
        }
    }
}
