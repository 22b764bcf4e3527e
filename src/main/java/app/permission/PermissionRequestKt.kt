/*
 * Provides permission-request extensions for activities and fragments. Each request checks the
 * current state first, then either reports it or opens the system dialog through a one-shot
 * activity result registration. Array overloads convert to lists and forward. The
 * granted/denied/completeDenied overloads turn those actions into a callback through
 * onCommonLambdaResult. The list overloads get the state from getPermissionsState and pass it to
 * handleResult, which updates PermissionStateStore before calling back or launching the dialog.
 */
package app.permission

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import permissionstate.PermissionResultState
import permissionstore.PermissionStateStore
import java.util.UUID

interface PermissionRequester : Permissions {

    /** Maps the request result onto the granted, denied and completeDenied actions  */
    fun ComponentActivity.checkAndRequestPermission(
        permissions: Array<String>, rationale: Boolean = false,
        granted: () -> Unit = {}, denied: () -> Unit = {}, completeDenied: () -> Unit = {}
    ) {
        // Forwards to the List-and-callback overload, so the state check and dialog flow are the
        // same as the callback form.
        checkAndRequestPermission(
            permissions.toList(),
            rationale, { result: PermissionResultState -> onCommonLambdaResult(result, rationale, granted, denied, completeDenied) }
        )
    }

    /** Maps the request result onto the granted, denied and completeDenied actions  */
    fun Fragment.checkAndRequestPermission(
        permissions: Array<String>, rationale: Boolean = false,
        granted: () -> Unit = {}, denied: () -> Unit = {}, completeDenied: () -> Unit = {}
    ) {
        checkAndRequestPermission(
            permissions.toList(),
            rationale, { result: PermissionResultState -> onCommonLambdaResult(result, rationale, granted, denied, completeDenied) }
        )
    }

    /** Maps the request result onto the granted, denied and completeDenied actions  */
    fun Fragment.checkAndRequestPermission(
        permissionList: List<String>, rationale: Boolean = false,
        granted: () -> Unit = {}, denied: () -> Unit = {}, completeDenied: () -> Unit = {}
    ) {
        checkAndRequestPermission(
            permissionList,
            rationale, { result: PermissionResultState -> onCommonLambdaResult(result, rationale, granted, denied, completeDenied) }
        )
    }

    /** Maps the request result onto the granted, denied and completeDenied actions  */
    fun ComponentActivity.checkAndRequestPermission(
        permissionList: List<String>, rationale: Boolean = false,
        granted: () -> Unit = {}, denied: () -> Unit = {}, completeDenied: () -> Unit = {}
    ) {
        checkAndRequestPermission(
            permissionList,
            rationale, { result: PermissionResultState -> onCommonLambdaResult(result, rationale, granted, denied, completeDenied) }
        )
    }

    /** if need handle callback function  */
    fun ComponentActivity.checkAndRequestPermission(permissions: Array<String>, rationale: Boolean = false, callback: (PermissionResultState) -> Unit
    ) {
        checkAndRequestPermission(permissions.toList(), rationale, callback)
    }

    /** if need handle callback function  */
    fun Fragment.checkAndRequestPermission(permissions: Array<String>, rationale: Boolean = false, callback: (PermissionResultState) -> Unit
    ) {
        checkAndRequestPermission(permissions.toList(), rationale, callback)
    }

    /** if need handle callback function  */
    fun ComponentActivity.checkAndRequestPermission(permissionList: List<String>, rationale: Boolean = false, callback: (PermissionResultState) -> Unit
    ) {
        // The rationale flag also goes into the state lookup, so the same permission list can give
        // a different state depending on it.
        val result = getPermissionsState(permissionList, rationale)
        handleResult(this, permissionList, result, rationale, callback)
    }

    /** if need handle callback function  */
    fun Fragment.checkAndRequestPermission(permissionList: List<String>, rationale: Boolean = false, callback: (PermissionResultState) -> Unit
    ) {
        val result = getPermissionsState(permissionList, rationale)
        handleResult(this, permissionList, result, rationale, callback)
    }

    /**
     * context is typed Any so activities and fragments share one path. For any other type the
     * store updates and dialog launches are skipped, but a GRANTED, ALREADY_DENIED-with-rationale
     * or COMPLETE_DENIED result still reaches the callback.
     */
    private fun handleResult(context: Any, permissions: List<String>, result: PermissionResultState, rationale: Boolean, callback: (PermissionResultState) -> Unit) {
        when (result) {

            PermissionResultState.GRANTED -> {
                // A fragment is resolved to its host activity because the store calls take the
                // activity. requireActivity throws if the fragment is not attached.
                val activity = if (context is Fragment) context.requireActivity()
                else if (context is ComponentActivity) context
                else null
                // Clears any stored denial for these permissions once they are all granted.
                activity?.let { PermissionStateStore.removeState(it, permissions) }
                callback(PermissionResultState.GRANTED) }

            // A first-time denial opens the system dialog with the caller's rationale flag
            // unchanged.
            PermissionResultState.DENIED -> launchRequest(context, permissions, rationale, callback)

            PermissionResultState.ALREADY_DENIED -> {
                // With rationale on, the earlier denial is reported without a dialog.
                // onCommonLambdaResult then maps it to completeDenied.
                if (rationale) { callback(PermissionResultState.ALREADY_DENIED) }
                else {
                    // remember the earlier denial and ask the system once more
                    val activity = if (context is Fragment) context.requireActivity()
                    else if (context is ComponentActivity) context
                    else null
                    activity?.let { PermissionStateStore.setAlreadyDenied(it, permissions) }
                    // Passes false rather than the caller's flag, which is already known to be
                    // false in this branch.
                    launchRequest(context, permissions, false, callback)
                }
            }

            // No dialog is shown for this state; the caller only gets the result.
            PermissionResultState.COMPLETE_DENIED -> { callback(PermissionResultState.COMPLETE_DENIED) }
        }
    }

    private fun launchRequest(context: Any, permissions: List<String>, rationale: Boolean, callback: (PermissionResultState) -> Unit) {
        if (context is Fragment) {
            // lateinit lets the result lambda refer to the launcher that register returns on the
            // next line.
            lateinit var launch: ActivityResultLauncher<Array<String>>
            // A random UUID key gives every request its own registry entry, so repeated or
            // concurrent requests do not replace each other's callbacks.
            launch = context.requireActivity().activityResultRegistry.register("permission_request_" + UUID.randomUUID(), ActivityResultContracts.RequestMultiplePermissions()) {
                // Unregistering first removes the entry after its single result, so registrations
                // do not pile up across requests.
                launch.unregister()
                // The host activity is looked up again when the result arrives, so the fragment
                // must still be attached at that point.
                onCommonResultAfterSystemDialog(context.requireActivity(), it, rationale, callback)
            }
            launch.launch(permissions.toList().toTypedArray())
        }
        else if (context is ComponentActivity) {
            lateinit var launch: ActivityResultLauncher<Array<String>>
            // Same one-shot registration as the fragment branch, but on the activity's own
            // registry.
            launch = context.activityResultRegistry.register("permission_request_" + UUID.randomUUID(), ActivityResultContracts.RequestMultiplePermissions()) {
                launch.unregister()
                onCommonResultAfterSystemDialog(context, it, rationale, callback)
            }
            launch.launch(permissions.toList().toTypedArray())
        }
    }

    /**
     * Maps a state to one action. For example, ALREADY_DENIED with rationale true runs
     * completeDenied, and with rationale false runs denied.
     */
    fun onCommonLambdaResult(permissionResultState: PermissionResultState, rationale: Boolean = false, granted: () -> Unit,
        denied: () -> Unit, completeDenied: () -> Unit ) {
        when (permissionResultState) {
            PermissionResultState.GRANTED -> granted()
            PermissionResultState.DENIED -> denied()
            // Rationale decides whether a repeat denial counts as final, matching the
            // ALREADY_DENIED branch in handleResult.
            PermissionResultState.ALREADY_DENIED -> { if (rationale) completeDenied() else denied() }
            PermissionResultState.COMPLETE_DENIED -> completeDenied()
        }
    }
}
