/*
 * Disposable receiver of a managed source, which may be null.
 */
package com.bitmovin.player.core.cast

import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.core.source.ManagedSource

internal interface CastStore : Disposable {
    fun dispatch(source: ManagedSource?)
}
