package app.camera;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import app.constant.IntentKey;

/**
 * Lets the user pick one picture from the gallery and returns its uri, as a string under
 * IntentKey.DATA, to the screen that started it. No pick (or no gallery) returns RESULT_CANCELED.
 */
public class ChooseImageActivity extends Activity {

    private static final int REQUEST_PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        String title = getIntent().getStringExtra(IntentKey.TITLE.name());
        try {
            startActivityForResult(Intent.createChooser(pick, title), REQUEST_PICK);
        } catch (ActivityNotFoundException e) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri uri = data == null ? null : data.getData();
        if (requestCode == REQUEST_PICK && resultCode == RESULT_OK && uri != null) {
            setResult(RESULT_OK, new Intent().putExtra(IntentKey.DATA.name(), uri.toString()));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
