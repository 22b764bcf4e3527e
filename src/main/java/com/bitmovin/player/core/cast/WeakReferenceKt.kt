/*
 * True while the referenced CastDialogController has not been garbage collected.
 */
package com.bitmovin.player.core.cast

import java.lang.ref.WeakReference

internal val WeakReference<CastDialogController>.isContextAlive get() = hasReferent

private val WeakReference<CastDialogController>.hasReferent get() = get() != null
