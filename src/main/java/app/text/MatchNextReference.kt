/*
 * A stateless function object that maps a match to whatever its next() returns, which may be null.
 */
package app.text

internal object MatchNextReference : ((RegexMatch) -> RegexMatch?)
{
    override fun invoke(match: RegexMatch): RegexMatch?
    {
        return match.next()
    }
}
