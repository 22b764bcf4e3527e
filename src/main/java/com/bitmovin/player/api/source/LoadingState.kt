/*
 * The loading state a Source reports through its loadingState property.
 */
package com.bitmovin.player.api.source

enum class LoadingState {
    Unloaded,
    Loading,
    Loaded,
}
