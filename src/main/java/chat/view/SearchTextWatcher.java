/*
 * Text watcher on a search bar's input that toggles the clear icon and forwards each change to the
 * bar's listener in field j, if that is set; the before and after hooks do nothing.
 */
package chat.view;

import android.text.Editable;
import android.text.TextWatcher;

import listener.OnInputTextChangedListener;

import com.sendbird.uikit.widgets.SearchBarView;

public final class SearchTextWatcher implements TextWatcher {
    public final SearchBarView searchBar;

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public SearchTextWatcher(SearchBarView searchBarView) {
        this.searchBar = searchBarView;
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // i3 is the number of characters the change inserted, not the text length: typing shows
        // the icon (0), while a pure deletion hides it (8) even if text remains.
        this.searchBar.h_3.ivClear.setVisibility(i3 > 0 ? 0 : 8);
        OnInputTextChangedListener onInputTextChangedListener = this.searchBar.j;
        if (onInputTextChangedListener != null) {
            onInputTextChangedListener.onInputTextChanged(charSequence, i, i2, i3);
        }
    }
}
