/*
 * Callback fired with the SearchTotalItem whose function button was clicked.
 */
package net.lanvetec.presentation.common;

import app.search.total.SearchTotalItem;

public interface FuncButtonClickListener {
    void onClickFuncBtn(SearchTotalItem entity);
}
