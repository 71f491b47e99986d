/*
 * Holds one process-wide Uri in an eagerly created singleton; ImagePicker sets it before launching
 * the camera, and it is null until then.
 */
package app.camera;

import android.net.Uri;

public class ImageUriHolder {
  private static final ImageUriHolder INSTANCE = new ImageUriHolder();
  private Uri imageUri = null;

  public static ImageUriHolder getInstance() {
    return INSTANCE;
  }

  public Uri getImageUri() {
    return imageUri;
  }

  public void setImageUri(Uri imageUri) {
    this.imageUri = imageUri;
  }
}
