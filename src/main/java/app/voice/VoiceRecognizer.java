package app.voice;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Speech for the app on the platform's engines: reads texts aloud (station hints, the exit hint
 * while charging) and turns one spoken phrase into text for the search box.
 */
public class VoiceRecognizer {

    private static TextToSpeech textToSpeech;
    private static boolean ttsReady;
    private static String pendingText;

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
     * Listens for one phrase and hands its text to the callback; nothing happens when the device
     * has no speech recognition.
     */
    public static void startListening(Context context, VoiceRecognitionCallback callback) {
        if (!SpeechRecognizer.isRecognitionAvailable(context)) {
            return;
        }
        SpeechRecognizer recognizer = SpeechRecognizer.createSpeechRecognizer(context);
        recognizer.setRecognitionListener(new RecognitionListener() {
            @Override
            public void onReadyForSpeech(Bundle params) {
                callback.onStart();
            }

            @Override
            public void onBeginningOfSpeech() {
            }

            @Override
            public void onRmsChanged(float rmsdB) {
                callback.onVolumeChanged((int) rmsdB, null);
            }

            @Override
            public void onBufferReceived(byte[] buffer) {
            }

            @Override
            public void onEndOfSpeech() {
            }

            @Override
            public void onError(int error) {
                recognizer.destroy();
            }

            @Override
            public void onResults(Bundle results) {
                ArrayList<String> texts = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
                recognizer.destroy();
                if (texts != null && !texts.isEmpty()) {
                    callback.onResult(texts.get(0));
                }
            }

            @Override
            public void onPartialResults(Bundle partialResults) {
            }

            @Override
            public void onEvent(int eventType, Bundle params) {
            }
        });
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE, "zh-CN");
        recognizer.startListening(intent);
    }
}
