// Stand-in for Sendbird UIKit (not served here): hears the text of an input field change.
package listener;

public interface OnInputTextChangedListener {
    void onInputTextChanged(CharSequence s, int start, int before, int count);
}
