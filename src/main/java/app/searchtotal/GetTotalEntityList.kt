/*
 * An action carrying the search-total result items and a flag for an empty search.
 */
package app.searchtotal

import app.search.total.SearchTotalItem

data class GetTotalEntityList(val isEmptySearchList: Boolean, val entityList: List<SearchTotalItem>): SearchTotalAction()
