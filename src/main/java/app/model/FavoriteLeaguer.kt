/*
 * Pairs a target id, defaulting to 0, with a favorite's display name.
 */
package app.model

class FavoriteLeaguer (val destId: Long = 0, val favoriteName: String)
