/*
 * Supplies the Cast framework's CastContext by handing its creation to a DependencyCreator, which
 * keeps the construction path in one replaceable object.
 */
package com.bitmovin.player.core.di2

import android.content.Context
import com.bitmovin.player.core.factories2.DependencyCreator
import com.google.android.gms.cast.framework.CastContext

internal abstract class CastContextProvider {
    companion object {
        /** Creates the [CastContext] through the given [dependencyCreator]. */
        fun createCastContext(
            dependencyCreator: DependencyCreator,
            context: Context,
        ): CastContext {
            // Nothing is cached here, so each call asks the creator again.
            return dependencyCreator.createCastContext(context)
        }
    }
}
