/*
 * Converts media3 metadata into the player's public Metadata type, covering emsg event messages,
 * ID3 frames and HLS SCTE-35 tag attributes. The emsg and ID3 entry points walk every entry of a
 * media3 Metadata and pair the converted list with a caller-supplied time. parseScteMetadata
 * splits the tag's message into attribute strings and turns each into a name with an optional
 * value. It stamps the result with the tag's start offset, passed through microsToSeconds. ID3
 * conversion recurses into chapter and table-of-contents frames, so nested sub-frames are
 * converted too.
 */
package com.bitmovin.player.core.helpers;

import androidx.media3.exoplayer.hls.playlist.ScteTag;
import androidx.media3.extractor.metadata.emsg.EventMessage;
import androidx.media3.extractor.metadata.id3.ApicFrame;
import androidx.media3.extractor.metadata.id3.BinaryFrame;
import androidx.media3.extractor.metadata.id3.ChapterFrame;
import androidx.media3.extractor.metadata.id3.ChapterTocFrame;
import androidx.media3.extractor.metadata.id3.CommentFrame;
import androidx.media3.extractor.metadata.id3.GeobFrame;
import androidx.media3.extractor.metadata.id3.Id3Frame;
import androidx.media3.extractor.metadata.id3.PrivFrame;
import androidx.media3.extractor.metadata.id3.TextInformationFrame;
import androidx.media3.extractor.metadata.id3.UrlLinkFrame;

import com.bitmovin.player.api.metadata.Metadata;
import com.bitmovin.player.api.metadata.scte.ScteMessage;
import com.bitmovin.player.core.factories2.MicrosConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MetadataConverter {
    private static final Logger logger = LoggerFactory.getLogger(MetadataConverter.class);
    /**
     * Matches one comma-terminated attribute. The first alternative takes a name="..." pair whose
     * quoted part may itself contain commas. The second takes any other text up to the next comma.
     */
    private static final Pattern attributePattern = Pattern.compile("([^,]*=\"[^\"]*\"),|([^,]*),");

    /**
     * Splits on every '=': for A="x", the name is A and the value is "x" passed through
     * MicrosConverter.trimChar with the double-quote character. Text with no '=' gives a message
     * with a null value. For A=B=C the value is B and C is dropped.
     */
    private static ScteMessage parseScteMessage(String str) {
        if (str == null) {
            return null;
        }
        String[] split = str.split("=");
        return new ScteMessage(split[0], split.length > 1 ? MicrosConverter.trimChar(split[1], '\"') : null);
    }

    /**
     * Collects each comma-terminated attribute in order, then appends the text after the last
     * match as the final attribute. Example: ID=1,TIME="a,b",DUR=5 yields ID=1, TIME="a,b" and
     * DUR=5. When there is no comma, nothing matches, i stays -1 and an empty list is returned, so
     * a lone attribute without a comma is dropped.
     */
    private static List<String> splitScteAttributes(String str) {
        Matcher matcher = attributePattern.matcher(str);
        List<String> arrayList = new ArrayList<>();
        int i = -1;
        while (matcher.find()) {
            i = matcher.end();
            String group = matcher.group(1);
            if (group == null) {
                group = matcher.group(2);
            }
            arrayList.add(group);
        }
        if (i < 0) {
            return arrayList;
        }
        arrayList.add(str.substring(i));
        return arrayList;
    }

    /**
     * Maps each known media3 ID3 frame type, field by field, onto the public frame of the same
     * kind. Any other type is logged at debug level and yields null, which callers store as is.
     */
    private static com.bitmovin.player.api.metadata.id3.Id3Frame convertId3Frame(Id3Frame id3Frame) {
        if (id3Frame instanceof ApicFrame) {
            ApicFrame apicFrame = (ApicFrame) id3Frame;
            return new com.bitmovin.player.api.metadata.id3.ApicFrame(apicFrame.mimeType, apicFrame.description, apicFrame.pictureType, apicFrame.pictureData);
        }
        if (id3Frame instanceof BinaryFrame) {
            BinaryFrame binaryFrame = (BinaryFrame) id3Frame;
            return new com.bitmovin.player.api.metadata.id3.BinaryFrame(binaryFrame.id, binaryFrame.data);
        }
        if (id3Frame instanceof ChapterFrame) {
            ChapterFrame chapterFrame = (ChapterFrame) id3Frame;
            // Sub-frames are converted recursively in index order, so an unknown nested frame
            // becomes a null slot in the array.
            com.bitmovin.player.api.metadata.id3.Id3Frame[] id3FrameArr = new com.bitmovin.player.api.metadata.id3.Id3Frame[chapterFrame.getSubFrameCount()];
            for (int i = 0; i < chapterFrame.getSubFrameCount(); i++) {
                id3FrameArr[i] = convertId3Frame(chapterFrame.getSubFrame(i));
            }
            return new com.bitmovin.player.api.metadata.id3.ChapterFrame(chapterFrame.chapterId, chapterFrame.startTimeMs, chapterFrame.endTimeMs, chapterFrame.startOffset, chapterFrame.endOffset, id3FrameArr);
        }
        if (id3Frame instanceof ChapterTocFrame) {
            ChapterTocFrame chapterTocFrame = (ChapterTocFrame) id3Frame;
            // Table-of-contents sub-frames are converted recursively just like chapter sub-frames,
            // while the children element ids are passed on unchanged.
            com.bitmovin.player.api.metadata.id3.Id3Frame[] id3FrameArr2 = new com.bitmovin.player.api.metadata.id3.Id3Frame[chapterTocFrame.getSubFrameCount()];
            for (int i2 = 0; i2 < chapterTocFrame.getSubFrameCount(); i2++) {
                id3FrameArr2[i2] = convertId3Frame(chapterTocFrame.getSubFrame(i2));
            }
            return new com.bitmovin.player.api.metadata.id3.ChapterTocFrame(chapterTocFrame.elementId, chapterTocFrame.isRoot, chapterTocFrame.isOrdered, chapterTocFrame.children, id3FrameArr2);
        }
        if (id3Frame instanceof CommentFrame) {
            CommentFrame commentFrame = (CommentFrame) id3Frame;
            return new com.bitmovin.player.api.metadata.id3.CommentFrame(commentFrame.language, commentFrame.description, commentFrame.text);
        }
        if (id3Frame instanceof GeobFrame) {
            GeobFrame geobFrame = (GeobFrame) id3Frame;
            return new com.bitmovin.player.api.metadata.id3.GeobFrame(geobFrame.mimeType, geobFrame.filename, geobFrame.description, geobFrame.data);
        }
        if (id3Frame instanceof PrivFrame) {
            PrivFrame privFrame = (PrivFrame) id3Frame;
            return new com.bitmovin.player.api.metadata.id3.PrivFrame(privFrame.owner, privFrame.privateData);
        }
        if (id3Frame instanceof TextInformationFrame) {
            TextInformationFrame textInformationFrame = (TextInformationFrame) id3Frame;
            return new com.bitmovin.player.api.metadata.id3.TextInformationFrame(textInformationFrame.id, textInformationFrame.description, textInformationFrame.value);
        }
        if (id3Frame instanceof UrlLinkFrame) {
            UrlLinkFrame urlLinkFrame = (UrlLinkFrame) id3Frame;
            return new com.bitmovin.player.api.metadata.id3.UrlLinkFrame(urlLinkFrame.id, urlLinkFrame.description, urlLinkFrame.url);
        }
        logger.debug("exoPlayerFrame could not be converted to a bitmovinFrame");
        return null;
    }

    /**
     * Every entry is cast to EventMessage, so a non-emsg entry throws ClassCastException. d is
     * handed unchanged to the resulting Metadata.
     */
    public static Metadata convertEmsgMetadata(androidx.media3.common.Metadata metadata, double d) {
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < metadata.length(); i++) {
            EventMessage eventMessage = (EventMessage) metadata.get(i);
            // A durationMs equal to the sentinel -9223372036854775807L becomes a null duration;
            // any other value is boxed as given.
            arrayList.add(new com.bitmovin.player.api.metadata.emsg.EventMessage(eventMessage.schemeIdUri, eventMessage.value, eventMessage.durationMs == -9223372036854775807L ? null : Long.valueOf(eventMessage.durationMs), eventMessage.id, eventMessage.messageData));
        }
        return new Metadata(arrayList, d);
    }

    /**
     * Each entry is cast to Id3Frame and converted. Frames that convertId3Frame cannot map stay in
     * the list as null, so the result keeps one element per input entry.
     */
    public static Metadata convertId3Metadata(androidx.media3.common.Metadata metadata, double d) {
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < metadata.length(); i++) {
            arrayList.add(convertId3Frame((Id3Frame) metadata.get(i)));
        }
        return new Metadata(arrayList, d);
    }

    /**
     * Messages are added in attribute order, and any null parse result is left out.
     */
    public static Metadata parseScteMetadata(ScteTag hlsScte35Marker) {
        ArrayList arrayList = new ArrayList();
        for (String str : splitScteAttributes(hlsScte35Marker.message)) {
            ScteMessage parseScteMessage = parseScteMessage(str);
            if (parseScteMessage != null) {
                arrayList.add(parseScteMessage);
            }
        }
        // The tag's startOffsetUs is converted with MicrosConverter.microsToSeconds to give the
        // metadata time.
        return new Metadata(arrayList, MicrosConverter.microsToSeconds(hlsScte35Marker.startOffsetUs));
    }
}
