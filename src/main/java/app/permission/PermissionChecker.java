/*
 * Checks a permission in two stages: first the runtime grant through Context.checkPermission,
 * then, when the permission has an app-op, the app-op mode for a package. The first failing stage
 * decides the result.
 */
package app.permission;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.AppOpsManagerCompat;

/**
 * <pre>
 * PermissionChecker <br/>
 *
 * android 权限检验辅助类
 *
 * </pre>
 */
public final class PermissionChecker {

    /**
     * <pre>
     *
     * 权限校验
     *
     * 返回 0 表示已授权，-1 表示被拒绝，-2 表示被应用操作拒绝
     *
     *</pre>
     *
     */
    public static int checkPermission(Context context, String permission, int pid, int uid,
            String packageName) {
        // A denied grant returns -1 at once, and app-ops are not consulted.
        if (context.checkPermission(permission, pid, uid)
                == PackageManager.PERMISSION_DENIED) {
            return -1;
        }

        String op = AppOpsManagerCompat.permissionToOp(permission);
        // A permission with no app-op counts as granted on the grant alone.
        if (op == null) {
            return 0;
        } else {
            if (packageName == null) {
                // With no package given, the first package registered for the uid is used; a uid
                // with no packages returns -1.
                String[] packageNames = context.getPackageManager().getPackagesForUid(uid);
                if (packageNames == null || packageNames.length <= 0) {
                    return -1;
                }
                // 默认第一个
                packageName = packageNames[0];
            }

            int mode = AppOpsManagerCompat.noteProxyOpNoThrow(context,
                    op, packageName);

            // 0 is the allowed mode, so any other mode gives -2.
            if (mode != 0) {
                return -2;
            }
            return 0;
        }
    }


    /**
     * Uses this process's pid and uid and this app's package name, so the package lookup by uid is
     * skipped.
     */
    public static int checkOwnPermission(Context context, String permission) {
        return checkPermission(context, permission,
                android.os.Process.myPid(), android.os.Process.myUid(),
                context.getPackageName());
    }


}
