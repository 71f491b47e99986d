/*
 * Collects one spoken phrase in a bottom sheet. show starts a VoiceRecognizer session. Its volume
 * updates drive the wave view, and a result is passed to the caller's callback before the sheet
 * closes. Every dismissal stops the recognizer, so the session lasts only while the sheet is open.
 */
package app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.widget.view.SpeechInputView;

import app.voice.VoiceRecognizer;

public class VoiceInputDialog extends BottomSheetDialog {
    private VoiceResultCallback resultCallback;
    private TextView titleView;
    private ImageView closeButton;
    private SpeechInputView voiceLine;

    public VoiceInputDialog(Context context) {
        super(context);
        this.setContentView(R.layout.dialog_speech_input);
        this.titleView = this.findViewById(R.id.tvTitle);
        this.closeButton = this.findViewById(R.id.iv_dialog_close);
        this.voiceLine = this.findViewById(R.id.voice_line_view);
    }

    @Override
    public void show() {
        super.show();
        // The close listener is attached on each show, replacing the previous one.
        this.closeButton.setOnClickListener(view -> this.onCloseClick(view));
        VoiceRecognizer.startListening(this.getContext(), new VoiceRecognizer.VoiceRecognitionCallback() {
            @Override
            public void onVolumeChanged(int i, byte[] bArr) {
                VoiceInputDialog.this.voiceLine.setWaveValue(i);
                // postInvalidate schedules the redraw and may be called off the UI thread, so the
                // wave follows each volume report.
                VoiceInputDialog.this.voiceLine.postInvalidate();
            }

            @Override
            public void onResult(String text) {
                // The callback is optional; without one, the result is dropped but the sheet still
                // closes.
                if (VoiceInputDialog.this.resultCallback != null) {
                    VoiceInputDialog.this.resultCallback.onResult(text);
                }
                VoiceInputDialog.this.dismiss();
            }

            @Override
            public void onStart() {
            }
        });
    }

    /**
     * Closing the sheet, by a result or by the user, ends the recognition session.
     */
    @Override
    public void dismiss() {
        VoiceRecognizer.stopListening();
        super.dismiss();
    }

    private void onCloseClick(View view) {
        this.dismiss();
    }

    public VoiceInputDialog setResultCallback(VoiceResultCallback callback) {
        this.resultCallback = callback;
        return this;
    }

    public interface VoiceResultCallback {
        void onResult(String text);
    }
}
