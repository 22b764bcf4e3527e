package app.sync

/**
 * The answer of AdRepository.fetchAdInfo, written from HomeSyncDefaults.kt, which only passes it on.
 */
class MoviesList
