/*
 * Extends media3's DASH manifest parser so that the effective availabilityTimeOffset, in
 * microseconds, is tracked through nested manifest elements and attached to segment bases and
 * representations. Several element overrides bracket the super call with offsetState.push() and
 * pop(), and BaseURL, SegmentBase, SegmentList and SegmentTemplate write any declared offset into
 * the current scope. The build* overrides then read that state, or an OffsetProvider segment base,
 * to pick the offset. ContentProtection is parsed here as well, building PSSH data from
 * default_KID, cenc:pssh or mspr:pro children. The role parsing is extended for forced subtitles.
 */
package com.bitmovin.player.core.dash2;

import a3.PsshAtomUtil;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Pair;

import androidx.media3.common.DrmInitData;
import androidx.media3.common.Format;
import androidx.media3.exoplayer.dash.manifest.AdaptationSet;
import androidx.media3.exoplayer.dash.manifest.BaseUrl;
import androidx.media3.exoplayer.dash.manifest.DashManifest;
import androidx.media3.exoplayer.dash.manifest.DashManifestParser;
import androidx.media3.exoplayer.dash.manifest.Descriptor;
import androidx.media3.exoplayer.dash.manifest.Period;
import androidx.media3.exoplayer.dash.manifest.RangedUri;
import androidx.media3.exoplayer.dash.manifest.Representation;
import androidx.media3.exoplayer.dash.manifest.SegmentBase;
import androidx.media3.exoplayer.dash.manifest.UrlTemplate;

import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.core.util2.WarningReporter;
import com.google.common.base.Ascii;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import androidx.media3.common.C;
import t1.Log;
import t1.XmlPullParserUtil;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BitmovinDashManifestParser extends DashManifestParser {
    private static Logger logger = LoggerFactory.getLogger(BitmovinDashManifestParser.class);
    /**
     * Hex-digit group lengths of a hyphenated UUID. They sum to 32, and formatUuid inserts a
     * hyphen after each group but the last.
     */
    private static int[] UUID_BYTE_GROUPING = { 8, 4, 4, 4, 12 };

    /**
     * Receives warnings for representations of an unknown subclass and for cenc:pssh data whose
     * UUID cannot be parsed.
     */
    private final WarningReporter warningReporter;

    /**
     * RepresentationInfo plus the offset that was in effect when parseRepresentation finished
     * reading the Representation element.
     */
    public static class OffsetRepresentation extends RepresentationInfo {
        public final long offsetUs;

        /**
         * Copies every field of an existing RepresentationInfo and adds the offset, so
         * parseRepresentation can wrap the super result without rebuilding it.
         */
        public OffsetRepresentation(RepresentationInfo representation, long offsetUs) {
            this(representation.format,
                    representation.baseUrls,
                    representation.segmentBase,
                    representation.drmSchemeType,
                    representation.drmSchemeDatas,
                    representation.inbandEventStreams,
                    representation.essentialProperties,
                    representation.supplementalProperties,
                    representation.revisionId,
                    offsetUs);
        }

        public OffsetRepresentation(
                Format format,
                List<BaseUrl> baseUrls,
                SegmentBase segmentBase, String drmSchemeType,
                ArrayList<DrmInitData.SchemeData> drmSchemeDatas,
                ArrayList<Descriptor> inbandEventStreams,
                List<Descriptor> essentialProperties, List<Descriptor> supplementalProperties,
                long revisionId, long offsetUs) {
            super(format, baseUrls, segmentBase, drmSchemeType, drmSchemeDatas, inbandEventStreams,
                    essentialProperties, supplementalProperties, revisionId);
            this.offsetUs = offsetUs;
        }
    }

    /**
     * Turns a bare 32-hex-digit key into hyphenated form for UUID.fromString. Null comes back as
     * null. Input that is too short for the insert positions (under 23 characters) makes
     * StringBuilder.insert throw StringIndexOutOfBoundsException.
     */
    private String formatUuid(String uuid) {
        if (uuid == null) {
            // Early exit if input is null
            return null;
        }

        // Any hyphen at all counts as already formatted, even one in the wrong place.
        if (uuid.contains("-")) {
            // Input seems already formatted, return it without modifying
            return uuid;
        }

        // Insert hyphens at the correct positions using UUID_BYTE_GROUPING
        StringBuilder formattedUuid = new StringBuilder(uuid);
        // Trace for 32 digits: a hyphen goes in at index 8, then at 8+4+1=13, 13+4+1=18 and
        // 18+4+1=23, which gives 8-4-4-4-12. The +1 skips the hyphen just inserted.
        int position = UUID_BYTE_GROUPING[0];
        for (int i = 1; i < UUID_BYTE_GROUPING.length; i++) {
            formattedUuid.insert(position, '-');
            position += UUID_BYTE_GROUPING[i] + 1; // +1 to account for inserted hyphen
        }
        return formattedUuid.toString();
    }

    /**
     * Shared shape of an offset scope. offsetUs starts at the unset sentinel, and the sentinel is
     * what parseAvailabilityTimeOffset and buildRepresentation treat as "no offset". The private
     * constructor limits subclasses to nested classes of the parser.
     */
    public abstract static class BaseOffsetState {
        protected long offsetUs = -9223372036854775807L;

        private BaseOffsetState() {}

        public abstract long getOffsetUs();
        public abstract void setOffsetUs(long offsetUs);
        /**
         * push opens a new innermost scope. pop reports whether a scope was removed.
         */
        public abstract void push();
        public abstract boolean pop();
    }

    // Nested offset scopes: push opens a child scope starting with the current offset, pop drops the innermost one.
    public static class OffsetStack extends BaseOffsetState {
        /**
         * Child scope, or null when this object is the innermost scope. Following the chain of
         * delegates walks from the outermost scope to the innermost one.
         */
        private BaseOffsetState delegate = null;

        private OffsetStack() {}

        @Override
        public long getOffsetUs() {
            // Reads and writes always reach the innermost scope, so the outer values stay as they
            // were before the matching push.
            if (delegate != null) {
                return delegate.getOffsetUs();
            } else {
                return offsetUs;
            }
        }

        @Override
        public void setOffsetUs(long offsetUs) {
            if (delegate != null) {
                delegate.setOffsetUs(offsetUs);
            } else {
                this.offsetUs = offsetUs;
            }
        }

        @Override
        public void push() {
            if (delegate != null) {
                delegate.push();
            } else {
                // The new child starts with this scope's current offset, so nested elements
                // inherit an offset declared by their ancestors until they set their own.
                delegate = new OffsetStack();
                delegate.setOffsetUs(offsetUs);
            }
        }

        /**
         * A scope with no child returns false and is left unchanged, so the root is never removed
         * and extra pops do nothing. Trace root→A→B: root asks A, A asks B, B returns false, A
         * drops B and returns true, and root keeps A.
         */
        @Override
        public boolean pop() {
            if (delegate != null) {
                if (!delegate.pop()) {
                    delegate = null;
                }
                return true;
            }

            return false;
        }
    }

    private OffsetStack offsetState = new OffsetStack();

    @Override
    public DashManifest parse(Uri uri, InputStream inputStream) throws IOException {
        // Each parse starts from a fresh single-scope stack. The push/pop pairs are not in finally
        // blocks, so a parse that throws can leave scopes open; the reset keeps them from carrying
        // over.
        offsetState = new OffsetStack();
        offsetState.setOffsetUs(-9223372036854775807L);
        return super.parse(uri, inputStream);
    }

    @Override
    public Representation buildRepresentation(RepresentationInfo adaptationSet, String baseUrl, String dashPeriodBaseUrl, ArrayList<DrmInitData.SchemeData> drmSchemeDatas, ArrayList<Descriptor> inbandEventStreams) {
        // Super builds the plain representation first. This override then rewraps it with the
        // chosen offset, keeping its fields and cache key.
        Representation chunkRepresentation = super.buildRepresentation(adaptationSet, baseUrl, dashPeriodBaseUrl, drmSchemeDatas, inbandEventStreams);

        // An offset stored on the segment base wins. Only when it is absent or unset does the
        // current scope of offsetState supply it.
        long offsetUs = adaptationSet.segmentBase instanceof OffsetProvider ? ((OffsetProvider)adaptationSet.segmentBase).getOffsetUs() : -9223372036854775807L;
        if (offsetUs == -9223372036854775807L) {
            offsetUs = offsetState.getOffsetUs();
        }

        // Single-segment and multi-segment results are rebuilt with the offset. Any other subclass
        // is returned unchanged without an offset, after a warning.
        if (chunkRepresentation instanceof Representation.SingleSegmentRepresentation) {
            chunkRepresentation = new ContentLengthRepresentation(chunkRepresentation.revisionId, chunkRepresentation.format, chunkRepresentation.baseUrls, (SegmentBase.SingleSegmentBase) adaptationSet.segmentBase, chunkRepresentation.inbandEventStreams, chunkRepresentation.essentialProperties, chunkRepresentation.supplementalProperties, chunkRepresentation.getCacheKey(), ((Representation.SingleSegmentRepresentation) chunkRepresentation).contentLength, offsetUs);
        } else if (chunkRepresentation instanceof Representation.MultiSegmentRepresentation) {
            chunkRepresentation = new MultiSegmentOffsetRepresentation(chunkRepresentation.revisionId, chunkRepresentation.format, chunkRepresentation.baseUrls, (SegmentBase.MultiSegmentBase) adaptationSet.segmentBase, chunkRepresentation.inbandEventStreams, chunkRepresentation.essentialProperties, chunkRepresentation.supplementalProperties, offsetUs);
        } else {
            warningReporter.report(SourceWarningCode.General, "Unknown Representation type. Some features may not work properly.");
            logger.warn("Unknown Representation type. Some features may not work properly.");
        }

        return chunkRepresentation;
    }

    @Override
    public SegmentBase.SegmentList buildSegmentList(RangedUri initialization, long timescale, long presentationTimeOffset, long startNumber, long duration, List<SegmentBase.SegmentTimelineElement> segmentTimeline, long timeShiftBufferDepthUs, List<RangedUri> mediaSegments, long availabilityTimeOffsetUs, long mediaPresentationDurationUs) {
        // Returns SegmentListWithOffset so that buildRepresentation can read the offset back
        // through OffsetProvider. Both time arguments go through C.msToUs before the constructor.
        return new SegmentListWithOffset(initialization, timescale, presentationTimeOffset, startNumber, duration, segmentTimeline, timeShiftBufferDepthUs, mediaSegments, C.msToUs(availabilityTimeOffsetUs), C.msToUs(mediaPresentationDurationUs));
    }

    @Override
    public SegmentBase.SegmentTemplate buildSegmentTemplate(RangedUri initialization, long timescale, long presentationTimeOffset, long startNumber, long lastSegmentNumber, long duration, List<SegmentBase.SegmentTimelineElement> segmentTimeline, long timeShiftBufferDepthUs, UrlTemplate baseUrl, UrlTemplate headers, long availabilityTimeOffsetUs, long mediaPresentationDurationUs) {
        // Same wrapping as buildSegmentList, for template-based segment bases.
        return new SegmentTemplateWithOffset(initialization, timescale, presentationTimeOffset, startNumber, lastSegmentNumber, duration, segmentTimeline, timeShiftBufferDepthUs, baseUrl, headers, C.msToUs(availabilityTimeOffsetUs), C.msToUs(mediaPresentationDurationUs));
    }

    @Override
    public SegmentBase.SingleSegmentBase buildSingleSegmentBase(RangedUri initialization, long timescale, long presentationTimeOffset, long indexStart, long indexEnd) {
        // Captures the current scope's offset. Inside parseSegmentBase that is the value just set
        // from the element's own attribute, or the inherited one.
        return new SingleSegmentBaseWithOffset(initialization, timescale, presentationTimeOffset, indexStart, indexEnd, offsetState.getOffsetUs());
    }

    @Override
    public AdaptationSet parseAdaptationSet(XmlPullParser parser, List<BaseUrl> adaptationSetBaseUrls, SegmentBase adaptationSetSegmentBase, long minBufferTimeMs, long availabilityStartTimeMs, long mediaPresentationDurationMs, long timeShiftBufferDepthMs, long startTimeMs, boolean adaptationSetSwitchingOverride) throws XmlPullParserException, IOException {
        // Scopes the AdaptationSet so that offsets set by its BaseURL or segment elements do not
        // leak into sibling adaptation sets parsed later.
        offsetState.push();
        AdaptationSet adaptationSet = super.parseAdaptationSet(parser, adaptationSetBaseUrls, adaptationSetSegmentBase, minBufferTimeMs, availabilityStartTimeMs, mediaPresentationDurationMs, timeShiftBufferDepthMs, startTimeMs, adaptationSetSwitchingOverride);
        offsetState.pop();
        return adaptationSet;
    }

    @Override
    public List<BaseUrl> parseBaseUrl(XmlPullParser parser, List<BaseUrl> parentBaseUrls, boolean dvbProfileDeclared) throws XmlPullParserException, IOException {
        // No push here: a BaseURL's offset is written into the enclosing scope and applies to
        // every element parsed after it until that scope is popped. Without the attribute, the
        // current value is written back unchanged.
        long value = parseAvailabilityTimeOffset(parser, offsetState.getOffsetUs());
        offsetState.setOffsetUs(value);

        return super.parseBaseUrl(parser, parentBaseUrls, dvbProfileDeclared);
    }

    @Override
    public Pair<String, DrmInitData.SchemeData> parseContentProtection(XmlPullParser parser) throws XmlPullParserException, IOException {
        String schemeType = null;
        String licenseUrl = null;
        byte[] data = null;
        UUID uuid = null;
        String schemeIdUri = parser.getAttributeValue(null, "schemeIdUri");
        if (schemeIdUri != null) {
            // Lower-casing makes the scheme match case-insensitive. Unknown schemes leave uuid
            // null unless a pssh child supplies one.
            switch (Ascii.toLowerCase(schemeIdUri)) {
                case "urn:mpeg:dash:mp4protection:2011":
                    schemeType = parser.getAttributeValue(null, "value");
                    String defaultKid = XmlPullParserUtil.getAttributeValueIgnorePrefix(parser, "default_KID");
                    if (!TextUtils.isEmpty(defaultKid)) {
                        // default_KID may list several keys separated by whitespace. Only a single
                        // key is formatted before the check, and each part is formatted again in
                        // the loop below.
                        String[] defaultKidParts = defaultKid.split("\\s+");
                        String kidParsed = (defaultKidParts.length == 1) ? formatUuid(defaultKid) : defaultKid;
                        if (kidParsed == null || "00000000-0000-0000-0000-000000000000".equals(kidParsed)) {
                            // no-CENC
                            break;
                        }

                        UUID[] uuids = new UUID[defaultKidParts.length];
                        for (int i = 0; i < defaultKidParts.length; i++) {
                            // UUID.fromString throws IllegalArgumentException for a part that is
                            // not a valid UUID after formatting.
                            uuids[i] = UUID.fromString(formatUuid(defaultKidParts[i]));
                        }

                        uuid = C.COMMON_PSSH_UUID;
                        // Builds a common-scheme PSSH box carrying all the key IDs. Because data
                        // is now non-null, the loop below ignores pssh and mspr:pro children.
                        data = PsshAtomUtil.buildPsshAtom(uuid, uuids, null);
                    }
                    break;
                case "urn:uuid:9a04f079-9840-4286-ab92-e65be0885f95":
                    uuid = C.PLAYREADY_UUID;
                    break;
                case "urn:uuid:edef8ba9-79d6-4ace-a3c8-27dcd51d21ed":
                    uuid = C.WIDEVINE_UUID;
                    break;
            }
        }

        // Consumes every child event up to the closing ContentProtection tag. For data, the first
        // successful source wins, because both later branches require data to still be null.
        do {
            parser.next();
            if (XmlPullParserUtil.isStartTag(parser, "ms:laurl")) {
                licenseUrl = parser.getAttributeValue(null, "licenseUrl");
            } else if (data == null && XmlPullParserUtil.isStartTagIgnorePrefix(parser, "pssh") && parser.next() == 4) {
                data = Base64.decode(parser.getText(), 0);
                uuid = PsshAtomUtil.parseUuid(data);
                if (uuid == null) {
                    warningReporter.report(SourceWarningCode.General, "");
                    Log.w("BitmovinDashManifestParser", "Skipping malformed cenc:pssh data");
                    data = null;
                }
            } else if (data == null && C.PLAYREADY_UUID.equals(uuid) && XmlPullParserUtil.isStartTag(parser, "mspr:pro") && parser.next() == 4) {
                data = PsshAtomUtil.buildPsshAtom(C.PLAYREADY_UUID, Base64.decode(parser.getText(), 0));
            } else {
                // Other children are skipped by maybeSkipTag, so nested elements do not end the
                // loop early.
                maybeSkipTag(parser);
            }
        } while(!XmlPullParserUtil.isEndTag(parser, "ContentProtection"));

        // Without a UUID no SchemeData is created, and the pair then carries only the scheme type,
        // which can itself be null.
        DrmInitData.SchemeData drmInitData = uuid != null ? new DrmInitData.SchemeData(uuid, licenseUrl, "video/mp4", data) : null;
        return Pair.create(schemeType, drmInitData);
    }

    @Override
    public Pair<Period, Long> parsePeriod(XmlPullParser parser, List<BaseUrl> parentBaseUrls, long defaultStartMs, long mpdDurationMs, long timeShiftBufferDepthMs, long availabilityStartTimeMs, boolean dynamic) throws XmlPullParserException, IOException {
        // A Period gets its own scope, so a period-level BaseURL offset does not carry into the
        // next period.
        offsetState.push();
        Pair<Period, Long> value = super.parsePeriod(parser, parentBaseUrls, defaultStartMs, mpdDurationMs, timeShiftBufferDepthMs, availabilityStartTimeMs, dynamic);
        offsetState.pop();
        return value;
    }

    @Override
    public RepresentationInfo parseRepresentation(XmlPullParser parser, List<BaseUrl> adaptationSetBaseUrls, String adaptationSetMimeType, String adaptationSetCodecs, int adaptationSetWidth, int adaptationSetHeight, float adaptationSetFrameRate, int adaptationSetAudioChannels, int adaptationSetAudioSamplingRate, String adaptationSetLanguage, List<Descriptor> adaptationSetRoleDescriptors, List<Descriptor> adaptationSetAccessibilityDescriptors, List<Descriptor> adaptationSetEssentialProperties, List<Descriptor> adaptationSetSupplementalProperties, SegmentBase segmentBase, long periodStartUnixTimeMs, long periodDurationMs, long minBufferTimeMs, long availabilityStartTimeMs, long mediaPresentationDurationMs, boolean hasContentProtection) throws XmlPullParserException, IOException {
        offsetState.push();
        RepresentationInfo representation = super.parseRepresentation(parser, adaptationSetBaseUrls, adaptationSetMimeType, adaptationSetCodecs, adaptationSetWidth, adaptationSetHeight, adaptationSetFrameRate, adaptationSetAudioChannels, adaptationSetAudioSamplingRate, adaptationSetLanguage, adaptationSetRoleDescriptors, adaptationSetAccessibilityDescriptors, adaptationSetEssentialProperties, adaptationSetSupplementalProperties, segmentBase, periodStartUnixTimeMs, periodDurationMs, minBufferTimeMs, availabilityStartTimeMs, mediaPresentationDurationMs, hasContentProtection);
        // The offset is read before pop, so values set by the representation's own BaseURL or
        // segment elements are included. After pop they would be lost.
        OffsetRepresentation offsetRepresentation = new OffsetRepresentation(representation, offsetState.getOffsetUs());
        offsetState.pop();
        return offsetRepresentation;
    }

    @Override
    public int parseRoleFlagsFromDashRoleScheme(String value) {
        if (value == null) {
            return super.parseRoleFlagsFromDashRoleScheme(null);
        } else if (value.equals("forced_subtitle") || value.equals("forced-subtitle")) {
            return 1048576;
        } else {
            return super.parseRoleFlagsFromDashRoleScheme(value);
        }
    }

    @Override
    public SegmentBase.SingleSegmentBase parseSegmentBase(XmlPullParser xpp, SegmentBase.SingleSegmentBase parent) throws XmlPullParserException, IOException {
        // The element's attribute is applied inside a fresh scope, and buildSingleSegmentBase,
        // when called during super, reads it there. pop then restores the parent's value.
        offsetState.push();
        long value = parseAvailabilityTimeOffset(xpp, offsetState.getOffsetUs());
        offsetState.setOffsetUs(value);
        SegmentBase.SingleSegmentBase segmentBase = super.parseSegmentBase(xpp, parent);
        offsetState.pop();
        return segmentBase;
    }

    @Override
    public SegmentBase.SegmentList parseSegmentList(
            XmlPullParser parser,
            SegmentBase.SegmentList parent,
            long timeShiftBufferDepthMs,
            long mediaPresentationDurationMs,
            long availabilityStartTimeMs,
            long periodStartMs,
            long periodDurationMs
    ) throws XmlPullParserException, IOException {
        // Same scoping as parseSegmentBase. The segment list's own attribute overrides the
        // inherited offset only for the duration of this element.
        offsetState.push();
        long value = parseAvailabilityTimeOffset(parser, offsetState.getOffsetUs());
        offsetState.setOffsetUs(value);
        SegmentBase.SegmentList segmentList = super.parseSegmentList(parser, parent, timeShiftBufferDepthMs, mediaPresentationDurationMs, availabilityStartTimeMs, periodStartMs, periodDurationMs);
        offsetState.pop();
        return segmentList;
    }

    @Override
    public SegmentBase.SegmentTemplate parseSegmentTemplate(XmlPullParser xpp, SegmentBase.SegmentTemplate parent, List<Descriptor> adaptationSetSupplementalProperties, long timeShiftBufferDepthMs, long mediaPresentationDurationMs, long availabilityStartTimeMs, long periodStartMs, long periodDurationMs) throws XmlPullParserException, IOException {
        offsetState.push();
        // Same scoping for SegmentTemplate, so a template's offset cannot reach sibling elements.
        long value = parseAvailabilityTimeOffset(xpp, offsetState.getOffsetUs());
        offsetState.setOffsetUs(value);
        SegmentBase.SegmentTemplate segmentTemplate = super.parseSegmentTemplate(xpp, parent, adaptationSetSupplementalProperties, timeShiftBufferDepthMs, mediaPresentationDurationMs, availabilityStartTimeMs, periodStartMs, periodDurationMs);
        offsetState.pop();
        return segmentTemplate;
    }

    private static long parseAvailabilityTimeOffset(XmlPullParser parser, long defaultValue) {
        // Absent attribute gives defaultValue. An "INF" value gives Long.MAX_VALUE by way of
        // parseTimeAttributeUs.
        long value = parseTimeAttributeUs(parser, "availabilityTimeOffset", -9223372036854775807L);
        return (value == -9223372036854775807L) ? defaultValue : value;
    }

    public static long parseTimeAttributeUs(XmlPullParser parser, String name, long defaultValue) {
        String value = parser.getAttributeValue(null, name);
        // Seconds to microseconds, truncated toward zero: "1.5" gives 1500000. "INF" gives
        // Long.MAX_VALUE; any other non-numeric value throws NumberFormatException.
        if ("INF".equals(value)) {
            return Long.MAX_VALUE;
        }
        return (value != null) ? (long)(Double.parseDouble(value) * 1000000.0) : defaultValue;
    }

    /**
     * Super is called with no arguments, so the parser's base settings come from media3's default
     * constructor.
     */
    public BitmovinDashManifestParser(WarningReporter warningReporter) {
        super();

        this.warningReporter = warningReporter;
    }
}
