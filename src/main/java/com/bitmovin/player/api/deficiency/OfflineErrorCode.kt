/*
 * Error codes of offline handling: 3000–3006 for general, storage and download failures, and 3100
 * upward for DRM.
 */
package com.bitmovin.player.api.deficiency

enum class OfflineErrorCode(override val value: Int) : ErrorCode {
    General(3000),
    FileAccessDenied(3001),
    InsufficientStorage(3002),
    DownloadFailed(3003),
    NoOptionsAvailable(3004),
    FolderLocked(3005),
    DeadLock(3006),
    DrmGeneral(3100),
    DrmUnsupported(3101),
    ;
}
