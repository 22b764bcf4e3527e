/*
 * Maps an index range to that substring of the held text. Ranges include their end, so 1..3 of
 * "abcde" gives "bcd".
 */
package app.text

internal class DestructuredSubstringMapper(val text: CharSequence): ((IntRange) -> String)
{
    override fun invoke(it: IntRange): String
    {
        return text.substring(it)
    }
}
