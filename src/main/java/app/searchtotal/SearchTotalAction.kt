/*
 * The sealed root of search-total actions; its subclasses must share its package and module.
 */
package app.searchtotal

sealed class SearchTotalAction
