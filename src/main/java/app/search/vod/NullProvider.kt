/*
 * Shared singleton function that always returns null, typed as Nothing?.
 */
package app.search.vod

internal object NullProvider : () -> Nothing? {

    override fun invoke(): Nothing? = null
}
