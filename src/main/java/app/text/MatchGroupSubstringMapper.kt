/*
 * Maps an end-inclusive index range to that substring of the held text, so 0..1 of "abc" gives
 * "ab".
 */
package app.text

internal class MatchGroupSubstringMapper(val text: CharSequence): ((IntRange) -> String)
{
    override fun invoke(it: IntRange): String
    {
        return text.substring(it)
    }
}
