package app.ui

import android.text.Spanned
import androidx.core.text.HtmlCompat

private val HTML_TAG = Regex("<[a-zA-Z/!][^>]*>|&[a-zA-Z#0-9]+;")

/**
 * The text read as HTML, or null when it holds no tag or entity (plain text is then used as it
 * is, or styled by the caller).
 */
fun String?.toHtmlSpanned(): Spanned? {
    if (this.isNullOrEmpty() || !HTML_TAG.containsMatchIn(this)) {
        return null
    }
    return HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
}
