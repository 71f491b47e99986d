// Stand-in for iFlytek's speech recogniser (not served here): no microphone or iFlytek service can be
// reached, so it hears the words that the system property iflytek.speech holds when listening starts
// and hands them back as one plain-text result; with none set it reports iFlytek's "no speech" error.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class SpeechRecognizer {

    /** The system property whose words are heard. */
    public static final String HEARD_PROPERTY = "iflytek.speech";
    /** iFlytek's error code for a session in which nothing was said. */
    public static final int NO_SPEECH = 10118;

    private static SpeechRecognizer recognizer;
    private final Handler main = new Handler(Looper.getMainLooper());

    public static SpeechRecognizer createRecognizer(Context context, InitListener listener) {
        if (recognizer == null) {
            recognizer = new SpeechRecognizer();
        }
        if (listener != null) {
            recognizer.main.post(() -> listener.onInit(0));
        }
        return recognizer;
    }

    public void setParameter(String key, String value) {
    }

    public int startListening(RecognizerListener listener) {
        String words = System.getProperty(HEARD_PROPERTY);
        main.post(() -> {
            listener.onBeginOfSpeech();
            if (TextUtils.isEmpty(words)) {
                listener.onError(new SpeechError(NO_SPEECH, "您好像没有说话哦"));
                return;
            }
            listener.onVolumeChanged(words.length(), null);
            listener.onEndOfSpeech();
            listener.onResult(new RecognizerResult(words), true);
        });
        return 0;
    }

    /** Ends the session: what it would still have heard is dropped. */
    public void cancel() {
        main.removeCallbacksAndMessages(null);
    }
}
