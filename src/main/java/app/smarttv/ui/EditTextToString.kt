/*
 * Turns an EditText's current text into a plain String snapshot.
 */
package app.smarttv.ui

import android.widget.EditText

internal object EditTextToString : (EditText) -> CharSequence {
    override operator fun invoke(editText: EditText): CharSequence = editText.getText().toString()
}
