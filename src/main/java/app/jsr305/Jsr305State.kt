/*
 * Holds report levels for the global, migration and per-name user settings, with three preset
 * instances.
 */
package app.jsr305

import kotlin.reflect.jvm.internal.impl.load.java.ReportLevel

internal data class Jsr305State(val global: ReportLevel, val migration: ReportLevel?, val user: Map<String, ReportLevel?>, val enableCompatqualCheckerFrameworkAnnotations: Boolean = true) {
    /**
     * This is an identity check, so only the DISABLED instance itself counts, not an equal copy
     * built elsewhere.
     */
    val disabled: Boolean
        get() = this === DISABLED

    companion object {
        val DISABLED = Jsr305State(ReportLevel.IGNORE, ReportLevel.IGNORE, emptyMap())
        val DEFAULT = Jsr305State(ReportLevel.WARN, null, emptyMap())
        val STRICT = Jsr305State(ReportLevel.STRICT, ReportLevel.STRICT, emptyMap())
    }
}
