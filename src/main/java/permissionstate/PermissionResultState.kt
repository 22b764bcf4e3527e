package permissionstate

/**
 * Outcome of a permission check: granted, denied for the first time, denied before (asked again
 * once), or denied for good (only the system settings can grant it).
 */
enum class PermissionResultState {
    GRANTED,
    DENIED,
    ALREADY_DENIED,
    COMPLETE_DENIED,
}
