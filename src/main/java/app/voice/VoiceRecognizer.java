package app.voice;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;

import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;

import java.util.Locale;

import app.common.util.ToastUtils;

/**
 * Speech for the app: reads texts aloud on the platform's engine (station hints, the exit hint
 * while charging) and turns one spoken phrase into text for the search box through iFlytek's
 * recogniser (set up in MyApplication).
 */
public class VoiceRecognizer {

    private static TextToSpeech textToSpeech;
    private static boolean ttsReady;
    private static String pendingText;
    private static SpeechRecognizer recognizer;

    /**
     * Receives the events of one listening session.
     */
    public interface VoiceRecognitionCallback {
        void onVolumeChanged(int volume, byte[] data);

        void onResult(String text);

        void onStart();
    }

    /**
     * Reads the text aloud, replacing whatever is being read.
     */
    public static void speak(Context context, String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (textToSpeech == null) {
            pendingText = text;
            textToSpeech = new TextToSpeech(context.getApplicationContext(), status -> {
                ttsReady = status == TextToSpeech.SUCCESS;
                if (ttsReady) {
                    textToSpeech.setLanguage(Locale.CHINA);
                    if (pendingText != null) {
                        textToSpeech.speak(pendingText, TextToSpeech.QUEUE_FLUSH, null, "hint");
                        pendingText = null;
                    }
                }
            });
        } else if (ttsReady) {
            textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, "hint");
        } else {
            pendingText = text;
        }
    }

    /**
     * Reads a hint aloud on a screen; a null hint stops the reading.
     */
    public static void showHint(Activity activity, String hint) {
        if (hint == null) {
            pendingText = null;
            if (textToSpeech != null && ttsReady) {
                textToSpeech.stop();
            }
            return;
        }
        speak(activity, hint);
    }

    /**
     * Listens for one phrase through iFlytek's recogniser and hands its text to the callback; a
     * session that ends in an error shows the error's description.
     */
    public static void startListening(Context context, VoiceRecognitionCallback callback) {
        if (recognizer == null) {
            recognizer = SpeechRecognizer.createRecognizer(context.getApplicationContext(), null);
        }
        recognizer.setParameter(SpeechConstant.LANGUAGE, "zh_cn");
        recognizer.setParameter(SpeechConstant.RESULT_TYPE, "plain");
        StringBuilder heard = new StringBuilder();
        recognizer.startListening(new RecognizerListener() {
            @Override
            public void onVolumeChanged(int volume, byte[] data) {
                callback.onVolumeChanged(volume, data);
            }

            @Override
            public void onBeginOfSpeech() {
                callback.onStart();
            }

            @Override
            public void onEndOfSpeech() {
            }

            @Override
            public void onResult(RecognizerResult result, boolean isLast) {
                heard.append(result.getResultString());
                if (isLast && heard.length() > 0) {
                    callback.onResult(heard.toString());
                }
            }

            @Override
            public void onError(SpeechError error) {
                ToastUtils.showToastMessage(error.getErrorDescription());
            }

            @Override
            public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
            }
        });
    }

    /**
     * Ends the current listening session; its results are dropped.
     */
    public static void stopListening() {
        if (recognizer != null) {
            recognizer.cancel();
        }
    }
}
