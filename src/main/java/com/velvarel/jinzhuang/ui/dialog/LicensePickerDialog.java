package com.velvarel.jinzhuang.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;

import app.util.common.FileHelper;

/**
 * Photo source picker of the older forms: "拍照" starts the camera with request code 1, writing to
 * cameraPath; "从相册选择" opens the gallery with request code 2. The hosting activity gets the
 * results in onActivityResult.
 */
public class LicensePickerDialog extends DialogFragment {

    /** Where the last camera shot is written. */
    public String cameraPath;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setItems(new String[]{"拍照", "从相册选择"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {
                            File file = new File(getActivity().getExternalCacheDir(), FileHelper.createFileName("IMG", "jpg"));
                            cameraPath = file.getPath();
                            Uri uri = FileProvider.getUriForFile(getActivity(), getActivity().getPackageName() + ".fileprovider", file);
                            getActivity().startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                                    .putExtra(MediaStore.EXTRA_OUTPUT, uri)
                                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION), 1);
                        } else {
                            getActivity().startActivityForResult(new Intent(Intent.ACTION_PICK,
                                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 2);
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .create();
    }
}
