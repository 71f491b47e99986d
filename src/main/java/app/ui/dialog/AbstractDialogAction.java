/*
 * Gives DialogAction a default showDialog: a message dialog titled with the permission-denied
 * string, whose confirm button opens this app's settings page through PermissionSettingsHelper,
 * while hide and reset are left to subclasses.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.View;

import com.velvarel.jinzhuang.R;

import app.util.common.PermissionSettingsHelper;

import app.dialog.MessageDialog;

public abstract class AbstractDialogAction
  implements DialogAction
{
  @Override
  public void showDialog(Context context)
  {
    new MessageDialog(context).setTitleText(context.getString(R.string.permission_denied))
      .setConfirmListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View view)
      {
        PermissionSettingsHelper.openAppSettings(context);
      }
    }).show();
  }
}
