/*
 * Groups a favorites list with its update time and an author code.
 */
package app.model

class FavoriteLeaguerInfo(val updatedAt: Long,
                          val author : Int,
                          val myFavoriteKoreanLeaguerList : List<FavoriteLeaguer>)
