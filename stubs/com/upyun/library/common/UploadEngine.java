// Stand-in for the UpYun Android SDK (not served here): a form upload that keeps the file in a local store (java.io.tmpdir/upyun/<bucket>/<save-key>) and answers its key.
package com.upyun.library.common;

import com.upyun.library.listener.UpCompleteListener;
import com.upyun.library.listener.UpProgressListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

public class UploadEngine {

    private static final UploadEngine INSTANCE = new UploadEngine();

    public static UploadEngine getInstance() {
        return INSTANCE;
    }

    /**
     * Copies file to the store under params "bucket" and "save-key", reporting progress, then
     * answers {"code":200,"url":"/save-key"} (or a failure with the error message).
     */
    public void formUpload(File file, Map<String, Object> params, String operator, String password,
                           UpCompleteListener completeListener, UpProgressListener progressListener) {
        String key = String.valueOf(params.get("save-key"));
        File target = new File(new File(System.getProperty("java.io.tmpdir"), "upyun/" + params.get("bucket")), key);
        long total = file.length();
        try {
            File dir = target.getParentFile();
            if (!dir.exists() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            try (InputStream in = new FileInputStream(file); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                long written = 0;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    written += read;
                    if (progressListener != null) {
                        progressListener.onRequestProgress(written, total);
                    }
                }
            }
        } catch (IOException e) {
            if (completeListener != null) {
                completeListener.onComplete(false, e.getMessage());
            }
            return;
        }
        if (completeListener != null) {
            completeListener.onComplete(true, "{\"code\":200,\"url\":\"/" + key + "\"}");
        }
    }
}
