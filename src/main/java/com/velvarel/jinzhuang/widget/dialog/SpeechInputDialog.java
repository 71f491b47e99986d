/*
 * Presents a bottom sheet that runs speech recognition while it is visible. Each show() starts a
 * new recognition session through XunFeiSpeechUtils. Volume updates drive the animated line view,
 * and the final text goes to the registered ResultBackListener before the sheet closes. The close
 * icon dismisses the sheet directly.
 */
package com.velvarel.jinzhuang.widget.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.utils.xunfei.XunFeiSpeechUtils;
import com.velvarel.jinzhuang.widget.view.VoiceLineView;

public class SpeechInputDialog extends BottomSheetDialog {
    private TextView tvTitle;
    private ImageView ivClose;
    private VoiceLineView voiceLineView;
    private ResultBackListener resultBackListener;

    /**
     * Optional. When it is null the recognized text is dropped, but the sheet still closes on
     * onEnd.
     */
    public SpeechInputDialog setResultBackListener(ResultBackListener resultBackListener) {
        this.resultBackListener = resultBackListener;
        return this;
    }

    public SpeechInputDialog(@NonNull Context context) {
        super(context);
        setContentView(R.layout.dialog_speech_input);
        tvTitle = findViewById(R.id.tvTitle);
        ivClose = findViewById(R.id.iv_close);
        voiceLineView = findViewById(R.id.voice_line_view);
    }

    @Override
    public void show() {
        super.show();
        ivClose.setOnClickListener((view) -> dismiss());
        // Recognition starts only after super.show(), so the line view is already on screen when
        // volume updates arrive.
        XunFeiSpeechUtils.startSpeech(getContext(), new XunFeiSpeechUtils.MyRecognizerListener() {
            @Override
            public void onVolumeChanged(int volume, byte[] bytes) {
                voiceLineView.setVolume(volume);
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onEnd(String result) {
                if (resultBackListener != null) {
                    resultBackListener.resultBack(result);
                }
                dismiss();
            }
        });
    }

    public interface ResultBackListener {
        void resultBack(String result);
    }
}
