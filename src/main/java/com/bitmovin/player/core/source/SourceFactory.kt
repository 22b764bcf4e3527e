/*
 * Builds public sources. Each id is the config URL plus a random UUID, so two configs with equal
 * URLs still get distinct ids. The event emitter posts on the main looper and is bound to the
 * source only after the source is built.
 */
package com.bitmovin.player.core.source

import android.os.Handler
import android.os.Looper
import com.bitmovin.player.api.source.Source
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.core.events.SourceEventEmitterImpl
import java.util.UUID

internal fun throwNotAttachedError(): Nothing = notAttachedError()

internal fun createSource(sourceConfig: SourceConfig): Source {
    val id = "${sourceConfig.url}-${UUID.randomUUID()}"
    val eventEmitter = SourceEventEmitterImpl(Handler(Looper.getMainLooper()))

    return DefaultSource(id, sourceConfig, eventEmitter).also {
        eventEmitter.setSource(it)
    }
}

internal fun notAttachedError(): Nothing = error("The source is not attached to any player")
