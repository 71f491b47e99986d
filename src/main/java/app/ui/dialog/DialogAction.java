/*
 * Contract for an action that shows a dialog in a given context, hides it and resets.
 */
package app.ui.dialog;

import android.content.Context;

public interface DialogAction
{
  void showDialog(Context context);

  void hide();

  void reset();
}
