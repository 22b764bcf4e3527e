package app.text

import java.io.Serializable
import java.util.regex.Pattern

/**
 * Serialized form keeps only pattern text and flags; the compiled form is rebuilt on read.
 */
class SerializedRegex(val pattern: String, val flags: Int): Serializable
{
    /**
     * Resolves a deserialized Regex back to its CompiledRegex form
     */
    private fun readResolve(): Any = CompiledRegex(Pattern.compile(pattern, flags))

    companion object
}
