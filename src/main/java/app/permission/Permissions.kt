package app.permission

import android.app.Activity
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import permissionstate.PermissionResultState
import permissionstore.PermissionStateStore

/**
 * State of a set of permissions and the judgement of the system dialog's answer, shared by the
 * PermissionRequester overloads.
 */
interface Permissions {

    fun ComponentActivity.getPermissionsState(permissions: List<String>, rationale: Boolean): PermissionResultState =
        permissionsState(this, permissions)

    fun Fragment.getPermissionsState(permissions: List<String>, rationale: Boolean): PermissionResultState =
        permissionsState(requireActivity(), permissions)

    /**
     * All granted: GRANTED. Otherwise a denial stored earlier: ALREADY_DENIED when the system would
     * still show its dialog, COMPLETE_DENIED when it would not; else DENIED (first request).
     */
    fun permissionsState(activity: Activity, permissions: List<String>): PermissionResultState {
        val granted = permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }
        if (granted) return PermissionResultState.GRANTED
        if (!PermissionStateStore.isAlreadyDenied(activity, permissions)) return PermissionResultState.DENIED
        val canAsk = permissions.any { activity.shouldShowRequestPermissionRationale(it) }
        return if (canAsk) PermissionResultState.ALREADY_DENIED else PermissionResultState.COMPLETE_DENIED
    }

    /**
     * Judges the system dialog's answer: all granted clears the stored state; a denial is stored and
     * reported as DENIED the first time, as COMPLETE_DENIED once the system no longer asks.
     */
    fun onCommonResultAfterSystemDialog(activity: Activity, result: Map<String, Boolean>, rationale: Boolean, callback: (PermissionResultState) -> Unit) {
        val permissions = result.keys.toList()
        if (result.values.all { it }) {
            PermissionStateStore.removeState(activity, permissions)
            callback(PermissionResultState.GRANTED)
        } else {
            val alreadyDenied = PermissionStateStore.isAlreadyDenied(activity, permissions)
            PermissionStateStore.setAlreadyDenied(activity, permissions)
            val canAsk = permissions.any { activity.shouldShowRequestPermissionRationale(it) }
            callback(if (alreadyDenied && !canAsk) PermissionResultState.COMPLETE_DENIED else PermissionResultState.DENIED)
        }
    }
}
