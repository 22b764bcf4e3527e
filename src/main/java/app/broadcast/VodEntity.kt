/*
 * Carries one video's fields, from id and type strings to team names and logo and image strings,
 * as a VideoEntity subtype; being a data class, its equality, hashing and copy cover all fourteen
 * properties.
 */
package app.broadcast

data class VodEntity(
    val id: Long,
    val type: String,
    val vType: String,
    val title: String,
    val isFree: Boolean,
    val beginDate: String,
    val leagueName: String,
    val roundName: String,
    val homeName: String,
    val awayName: String,
    val homeLogo: String,
    val awayLogo: String,
    val leagueLogo: String,
    val imgUrl: String,
) : VideoEntity() {

    /**
     * Prints every property in declaration order, under the label Vod.
     */
    override fun toString(): String = "Vod(id=$id" +
            ", type=$type" +
            ", vType=$vType" +
            ", title=$title" +
            ", isFree=$isFree" +
            ", beginDate=$beginDate" +
            ", leagueName=$leagueName" +
            ", roundName=$roundName" +
            ", homeName=$homeName" +
            ", awayName=$awayName" +
            ", homeLogo=$homeLogo" +
            ", awayLogo=$awayLogo" +
            ", leagueLogo=$leagueLogo" +
            ", imgUrl=$imgUrl" +
            ")"
}
