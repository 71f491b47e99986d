package com.velvarel.jinzhuang;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvarel.jinzhuang.module.main.activity.LaunchActivity;
import com.velvarel.jinzhuang.module.main.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.util.common.SpUtils;

/**
 * Starts the app as a user would (tools/start.sh): LaunchActivity, then each screen it opens, up
 * to the guide (first start) or the main screen (-Dstart=later); prints the texts the last screen
 * shows and writes its picture to target/screen.png. Not part of the test run.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRunner extends AppTest {

    @Test
    public void start() throws IOException {
        if ("later".equals(System.getProperty("start"))) {
            SpUtils.putBoolean("is_first_start_app", false);
        }
        Activity screen = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        System.out.println("screen: " + screen.getClass().getSimpleName());
        while (screen.isFinishing()) {
            Intent next = nextStarted();
            screen = launch(next);
            System.out.println("screen: " + screen.getClass().getSimpleName());
            if (screen instanceof MainActivity) {
                break;
            }
            if (!screen.isFinishing() && !"later".equals(System.getProperty("start"))) {
                break;
            }
            // the start image screen goes on to the main screen by itself after its countdown
            View skip = screen.findViewById(R.id.btnFinish);
            if (skip != null) {
                skip.performClick();
            }
        }
        if ("later".equals(System.getProperty("start"))) {    // the guide asks the server nothing
            waitFor("the screen's first reply", () -> !server.requestedPaths().isEmpty());
        }
        long settled = System.currentTimeMillis() + 2000;    // the images the replies name come after them
        waitFor("the images", () -> System.currentTimeMillis() > settled);
        View root = screen.getWindow().getDecorView();
        System.out.println("texts:");
        printTexts(root);
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: " + png.getAbsolutePath());
        System.out.println("server calls: " + server.requestedPaths());
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
