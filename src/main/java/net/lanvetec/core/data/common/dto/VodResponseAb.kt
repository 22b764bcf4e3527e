/*
 * Declares the abstract set of nullable fields that a media item response exposes: identity,
 * title, hit count, duration, type codes, home and away teams with names and logos, league and
 * season data, and free and ad-free flags. Concrete subclasses override each property to supply
 * its value and define the actual serialized form.
 */
package net.lanvetec.core.data.common.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
abstract class VodResponseAb {
    /**
     * These SerialName values are not inherited: VodResponse overrides every property, so its
     * JSON keys are the Kotlin names (hitCount, vtypeId), as the server sends them.
     */
    @SerialName("id")
    abstract val id: Long?

    @SerialName("title")
    abstract val title: String?

    @SerialName("hits")
    abstract val hitCount: Int?

    @SerialName("duration")
    abstract val duration: Int?

    @SerialName("type")
    abstract val type: String?

    @SerialName("category")
    abstract val category: Int?

    @SerialName("vtype_id")
    abstract val vtypeId: Int?

    @SerialName("vtype")
    abstract val vtype: String?

    @SerialName("round_name")
    abstract val roundName: String?

    @SerialName("begin_date")
    abstract val beginDate: String?

    @SerialName("img_url")
    abstract val imgUrl: String?

    @SerialName("is_free")
    abstract val isFree: Boolean?

    @SerialName("adfree")
    abstract val adfree: Boolean?

    @SerialName("home_name")
    abstract val homeName: String?

    @SerialName("home_logo")
    abstract val homeLogo: String?

    @SerialName("home_name_short")
    abstract val homeNameShort: String?

    @SerialName("away_name")
    abstract val awayName: String?

    @SerialName("away_logo")
    abstract val awayLogo: String?

    @SerialName("away_name_short")
    abstract val awayNameShort: String?

    @SerialName("league_id")
    abstract val leagueId: Int?

    @SerialName("league_name")
    abstract val leagueName: String?

    @SerialName("league_logo")
    abstract val leagueLogo: String?

    @SerialName("season_name")
    abstract val seasonName: String?
}
