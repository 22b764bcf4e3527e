/*
 * Maps any input string to a single "?" and ignores the input's content.
 */
package app.events

object QuestionMarkFormatter : (String) -> CharSequence {
    override fun invoke(it: String): CharSequence = "?"
}
