/*
 * Turns one EXT-X-DATERANGE playlist line into a DateRangeMetadata, or into a Failure with a
 * readable reason. The tag prefix is stripped and the injected ManifestLoader splits the attribute
 * list into a map. Checks then run in a fixed order, so the first broken rule decides the reason
 * returned. Dates are converted from xs:dateTime text to seconds, and an END-DATE, when present,
 * overrides DURATION through resolveDuration.
 */
package com.bitmovin.player.core.util

import androidx.media3.common.util.Util
import com.bitmovin.player.api.metadata.daterange.DateRangeMetadata
import com.bitmovin.player.core.factories2.ManifestLoader
import com.bitmovin.player.core.factories2.toSecondsDouble

internal class DataLoader(
    private val hlsManifestParser: ManifestLoader,
) : PlayerSession {
    override fun parse(data: String): DateRangeParseResult {
        // removePrefix leaves the text unchanged when the prefix is absent, so such a line is
        // still parsed as an attribute list.
        val tagValue = data.removePrefix("#EXT-X-DATERANGE:")
        val attributeMap = hlsManifestParser.parseAttributes(tagValue)

        @Suppress("Indentation")
        val id = attributeMap["ID"]
            ?: return DateRangeParseResult.Failure("Missing required attribute \"ID\".")
        val startDateRaw = attributeMap["START-DATE"]
            ?: return DateRangeParseResult.Failure("Missing required attribute \"START-DATE\".")

        // Any exception thrown while parsing the date is caught here and becomes a Failure that
        // quotes the raw value.
        val startDate = runCatching {
            Util.parseXsDateTime(startDateRaw).toSecondsDouble()
        }.getOrNull() ?: return DateRangeParseResult.Failure("Invalid \"START-DATE\": $startDateRaw.")

        // Holds the parsed END-DATE in seconds, or null when the attribute is absent; the return
        // inside let exits parse at once for an unparseable value.
        val endDateRaw = attributeMap["END-DATE"]?.let { raw ->
            runCatching { Util.parseXsDateTime(raw).toSecondsDouble() }.getOrNull()
                ?: return DateRangeParseResult.Failure("Invalid \"END-DATE\": $raw.")
        }

        // Equal dates pass, giving a duration of 0.
        if (endDateRaw != null && endDateRaw < startDate) {
            return DateRangeParseResult.Failure("\"END-DATE\" must be greater or equal to \"START-DATE\".")
        }

        // END-ON-NEXT counts as set whenever the key exists, whatever its value.
        val endOnNext = attributeMap.containsKey("END-ON-NEXT")
        val classLabel = attributeMap["CLASS"]
        // CLASS is required when END-ON-NEXT is present.
        if (endOnNext && classLabel == null) {
            return DateRangeParseResult.Failure("\"END-ON-NEXT\" attribute without \"CLASS\" attribute.")
        }

        // A DURATION that is not a number becomes null, which is treated as absent rather than
        // reported.
        val duration = attributeMap["DURATION"]?.toDoubleOrNull()
        // When END-ON-NEXT is present, DURATION or END-DATE MUST NOT be present.
        if (endOnNext && (duration != null || endDateRaw != null)) {
            return DateRangeParseResult.Failure(
                "A tag with an \"END-ON-NEXT\" attribute MUST NOT contain \"DURATION\" or\n" +
                    " \"END-DATE\" attributes.",
            )
        }

        // DURATION should not be negative.
        if (duration != null && duration < 0) {
            return DateRangeParseResult.Failure("\"DURATION\" must not be negative.")
        }

        // As with DURATION, non-numeric text is treated as absent.
        val plannedDuration = attributeMap["PLANNED-DURATION"]?.toDoubleOrNull()
        // PLANNED-DURATION should not be negative.
        if (plannedDuration != null && plannedDuration < 0) {
            return DateRangeParseResult.Failure("\"PLANNED-DURATION\" must not be negative.")
        }

        // Only client-defined X- attributes are kept, as given by the attribute map.
        val customAttributes =
            attributeMap.filterKeys { it.startsWith("X-") }

        // If both END-DATE and DURATION are given, END-DATE wins: start 100 s, end 130 s and
        // DURATION 45 give a duration of 30.
        return DateRangeParseResult.Success(
            DateRangeMetadata(
                id = id,
                classLabel = classLabel,
                startDate = startDate,
                duration = resolveDuration(duration, startDate, endDateRaw),
                plannedDuration = plannedDuration,
                endOnNext = endOnNext,
                customAttributes = customAttributes,
            ),
        )
    }
}
