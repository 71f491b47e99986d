/*
 * Reads a text file from the app's assets into one string by joining its lines. readLine drops
 * line terminators, so "a\nb" comes back as "ab". On an IOException the stack trace is printed and
 * whatever was read so far is returned, possibly an empty string.
 */
package app.common.util;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class AssetReader {

    public String readAsset(Context context, String path) {
        StringBuilder sb = new StringBuilder();
        try {
            AssetManager am = context.getAssets();
            try (BufferedReader br = new BufferedReader(new InputStreamReader(am.open(path)))) {
                String line;
                while ((line = br.readLine()) != null) {
                    sb.append(line);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }
}
