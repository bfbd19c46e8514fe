/*
 * Plays short confirmation sounds and a vibration for scan and warehouse events through one lazily
 * created instance. The constructor takes the application context and loads five raw sounds into a
 * SoundPool, keyed by event label. play looks a label up and vibrates for the scan-success label.
 * It then plays the sound only once loading has reported completion and at least 300 ms have
 * passed since the last sound.
 */
package app.feedback;

import app.common.LogUtils;
import app.frame.AppManager;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Vibrator;

import com.sf.mylibrary.R;

import java.util.HashMap;

public class FeedbackPlayer {

    /**
     * volatile so the double-checked locking in getInstance publishes a fully constructed player.
     */
    private static volatile FeedbackPlayer instance;
    private Context context;
    private SoundPool soundPool;
    private HashMap<String, Integer> soundIds;
    private float volume = 1f;
    /**
     * Set by the load-complete listener when the first sample finishes, whatever its status; until
     * then play stays silent.
     */
    private boolean loaded;
    private long lastPlayTime;
    private Vibrator vibrator;

    private FeedbackPlayer() {
        context = AppManager.getInstance().getContext();
        init();
    }

    public static FeedbackPlayer getInstance() {
        if (instance == null) {
            synchronized (FeedbackPlayer.class) {
                if (instance == null) {
                    instance = new FeedbackPlayer();
                }
            }
        }
        return instance;
    }

    private void init() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            SoundPool.Builder mp = new SoundPool.Builder();
            mp.setMaxStreams(5);// 设置允许同时播放的流的最大值

            AudioAttributes.Builder attr = new AudioAttributes.Builder();
            attr.setLegacyStreamType(AudioManager.STREAM_MUSIC);// 设置音频流的合适的属性

            mp.setAudioAttributes(attr.build());
            soundPool = mp.build();
        } else {
            soundPool = new SoundPool(5, AudioManager.STREAM_SYSTEM, 0);
        }
        soundIds = new HashMap<>();
        soundIds.put("扫描成功", soundPool.load(context, R.raw.success_beep, 1));
        soundIds.put("入库成功", soundPool.load(context, R.raw.enter_warehouse, 1));
        soundIds.put("出库成功", soundPool.load(context, R.raw.out_warehouse, 1));
        soundIds.put("签收成功", soundPool.load(context, R.raw.sign_in, 1));
        soundIds.put("盘点成功", soundPool.load(context, R.raw.stock_taking, 1));
        soundPool.setOnLoadCompleteListener((soundPool, sampleId, status) -> loaded = true);
    }

    private void vibrate() {
        if (vibrator == null) {
            vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        }
        vibrator.vibrate(200);
    }

    public void play(String wavName) {
        try {
            if ("扫描成功".equals(wavName)) {
                vibrate(); // 震动
            }

            // The vibration above runs even when the sound is skipped here or by the throttle
            // below.
            if (!loaded) {
                return;
            }

            long now = System.currentTimeMillis();
            // Throttle: with a sound played at 1000 ms, a call at 1200 is dropped and one at 1350
            // plays; only a played sound moves lastPlayTime.
            if (now - lastPlayTime < 300) {
                return;
            }

            if (soundIds != null && soundIds.containsKey(wavName)) {
                soundPool.play(soundIds.get(wavName), volume, volume, 1, 0, 1);
                lastPlayTime = System.currentTimeMillis();
            }
        } catch (Exception e) {
            LogUtils.logThrowable(e);
        }
    }
}
