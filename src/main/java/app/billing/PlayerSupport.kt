package app.billing

import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Process

/** Logs message as an error line (same as Logger.logError). */
fun logError(message: String) = Logger.logError(message)

/**
 * Whether this app may open a picture-in-picture window now: the device supports it (Android O+)
 * and the user has not turned picture-in-picture off for the app.
 */
fun canEnterPiPMode(context: Context): Boolean {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return false
    if (!context.packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) return false
    val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager? ?: return false
    @Suppress("DEPRECATION")
    return appOps.checkOpNoThrow(
        AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
        Process.myUid(),
        context.packageName
    ) == AppOpsManager.MODE_ALLOWED
}
