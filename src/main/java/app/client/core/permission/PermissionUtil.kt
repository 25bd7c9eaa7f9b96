/*
 * Checks one runtime permission through AppContextHolder's context, which must already be set. It
 * is true only for PERMISSION_GRANTED.
 */
package app.client.core.permission

import android.content.pm.PackageManager
import app.common.base.lib.tools.util.AppContextHolder

/**
 * 权限检查
 */
object PermissionUtil {

    fun isGranted(permission: String): Boolean =
        AppContextHolder.getContext().checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
}
