package app.network

/**
 * Interpolation curves by name, written from its one caller (app.network.ResponseHandler2, which
 * asks by its request path): no named curve is known in the tree, so every name gives the linear one.
 */
object InterpolationCurves {
    private val LINEAR = Curve { it }

    @JvmStatic
    fun getInterpolator(name: String): Curve = LINEAR

    fun interface Curve {
        fun get(x: Double): Double
    }
}
