// Stand-in for the iflytek speech SDK (not served by any registry), written from the app's calls.
// A synthesizer with no voice engine: it speaks nothing, but runs through the text on the main
// looper at about the pace of speech and reports begin, progress, pause/resume and completion to
// the listener, as the real one does.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class SpeechSynthesizer {
    /** Milliseconds for one character, about the pace of read-aloud speech. */
    static final long MS_PER_CHAR = 200;
    private static final long TICK_MS = 500;

    private static SpeechSynthesizer synthesizer;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, String> parameters = new HashMap<>();

    private SynthesizerListener listener;
    private int length;
    private long elapsed;
    private long total;
    private boolean speaking;
    private boolean paused;
    private int session;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            elapsed = Math.min(total, elapsed + TICK_MS);
            SynthesizerListener target = listener;
            int percent = total == 0 ? 100 : (int) (elapsed * 100 / total);
            int pos = (int) ((long) length * percent / 100);
            if (target != null) {
                target.onSpeakProgress(percent, Math.max(0, pos - 1), pos);
            }
            if (elapsed >= total) {
                speaking = false;
                listener = null;
                if (target != null) {
                    target.onCompleted(null);
                }
            } else if (speaking && !paused) {
                handler.postDelayed(this, TICK_MS);
            }
        }
    };

    private SpeechSynthesizer() {
    }

    /**
     * onInit always gets SUCCESS in this stub and the Context is ignored, whereas the SDK can
     * report an error code there when its engine fails to start.
     */
    public static synchronized SpeechSynthesizer createSynthesizer(Context context, final InitListener initListener) {
        if (synthesizer == null) {
            synthesizer = new SpeechSynthesizer();
        }
        if (initListener != null) {
            synthesizer.handler.post(new Runnable() {
                @Override
                public void run() {
                    initListener.onInit(ErrorCode.SUCCESS);
                }
            });
        }
        return synthesizer;
    }

    public static SpeechSynthesizer getSynthesizer() {
        return synthesizer;
    }

    /**
     * Values are only stored here, so voice, speed, pitch, volume and audio path change nothing,
     * whereas the SDK applies them to the speech it makes.
     */
    public boolean setParameter(String key, String value) {
        if (value == null) {
            parameters.remove(key);
        } else {
            parameters.put(key, value);
        }
        return true;
    }

    public String getParameter(String key) {
        return parameters.get(key);
    }

    public int startSpeaking(String text, final SynthesizerListener newListener) {
        stopSpeaking();
        if (TextUtils.isEmpty(text)) {
            if (newListener != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        newListener.onCompleted(new SpeechError(ErrorCode.ERROR_EMPTY_UTTERANCE, "nothing to speak"));
                    }
                });
            }
            return ErrorCode.ERROR_EMPTY_UTTERANCE;
        }
        final int current = ++session;
        listener = newListener;
        length = text.length();
        total = length * MS_PER_CHAR;
        elapsed = 0;
        speaking = true;
        paused = false;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (current != session || !speaking) {
                    return;
                }
                // In this stub the whole text counts as buffered at once, whereas the SDK reports
                // buffer progress as synthesis goes on.
                newListener.onBufferProgress(100, 0, length, null);
                newListener.onSpeakBegin();
                if (!paused) {
                    handler.postDelayed(tick, TICK_MS);
                }
            }
        });
        return ErrorCode.SUCCESS;
    }

    public void pauseSpeaking() {
        if (!speaking || paused) {
            return;
        }
        paused = true;
        handler.removeCallbacks(tick);
        if (listener != null) {
            listener.onSpeakPaused();
        }
    }

    public void resumeSpeaking() {
        if (!speaking || !paused) {
            return;
        }
        paused = false;
        if (listener != null) {
            listener.onSpeakResumed();
        }
        handler.postDelayed(tick, TICK_MS);
    }

    /** Stops without a completion callback, as the real synthesizer does. */
    public void stopSpeaking() {
        handler.removeCallbacks(tick);
        session++;
        speaking = false;
        paused = false;
        listener = null;
    }

    /** True from start until completion or stop, paused or not. */
    public boolean isSpeaking() {
        return speaking;
    }

    public boolean destroy() {
        stopSpeaking();
        synchronized (SpeechSynthesizer.class) {
            if (synthesizer == this) {
                synthesizer = null;
            }
        }
        return true;
    }
}
