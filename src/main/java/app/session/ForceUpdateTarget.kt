package app.session

/**
 * Screens that reload their data when a forced update is flagged (ForceUpdateManager).
 */
enum class ForceUpdateTarget {
    SEARCH,
}
