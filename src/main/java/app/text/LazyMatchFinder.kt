/*
 * Holds off the search on the held regex until invoked, then calls find from the stored start
 * index again on each call.
 */
package app.text

internal class LazyMatchFinder(private val regex: CompiledRegex, private val input: CharSequence, private val startIndex: Int): (() -> RegexMatch?)
{
    override fun invoke(): RegexMatch? {
        return regex.find(input, startIndex)
    }
}
