package y

import android.view.animation.Interpolator

/**
 * An interpolator type, written from its one implementer (app.network.ResponseHandler2).
 */
interface a_2 : Interpolator
