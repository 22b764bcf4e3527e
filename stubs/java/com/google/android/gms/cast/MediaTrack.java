// Stand-in for the Google Cast SDK (not served here): one track of a media item (audio, text or video), with the constants the player core compares against.
package com.google.android.gms.cast;

public class MediaTrack {
    public static final int TYPE_UNKNOWN = 0;
    public static final int TYPE_TEXT = 1;
    public static final int TYPE_AUDIO = 2;
    public static final int TYPE_VIDEO = 3;
    public static final int SUBTYPE_UNKNOWN = -1;
    public static final int SUBTYPE_NONE = 0;
    public static final int SUBTYPE_SUBTITLES = 1;
    public static final int SUBTYPE_CAPTIONS = 2;
    public static final String ROLE_MAIN = "main";
    public static final String ROLE_ALTERNATE = "alternate";
    public static final String ROLE_SUPPLEMENTARY = "supplementary";
    public static final String ROLE_COMMENTARY = "commentary";
    public static final String ROLE_DUB = "dub";
    public static final String ROLE_EMERGENCY = "emergency";
    public static final String ROLE_CAPTION = "caption";
    public static final String ROLE_SUBTITLE = "subtitle";
    public static final String ROLE_SIGN = "sign";
    public static final String ROLE_DESCRIPTION = "description";
    public static final String ROLE_FORCED_SUBTITLE = "forced_subtitle";

    private final long id;
    private final int type;
    private int subtype = SUBTYPE_NONE;
    private String contentId;
    private String contentType;
    private String name;
    private String language;
    private java.util.List<String> roles;

    public MediaTrack(long id, int type) {
        this.id = id;
        this.type = type;
    }

    public long getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public int getSubtype() {
        return subtype;
    }

    public String getContentId() {
        return contentId;
    }

    public String getContentType() {
        return contentType;
    }

    public String getName() {
        return name;
    }

    public String getLanguage() {
        return language;
    }

    public java.util.List<String> getRoles() {
        return roles;
    }

    public static class Builder {
        private final MediaTrack track;

        /**
         * Any type is accepted here; the real builder throws IllegalArgumentException for a track
         * type it does not know.
         */
        public Builder(long id, int type) {
            track = new MediaTrack(id, type);
        }

        public Builder setName(String name) {
            track.name = name;
            return this;
        }

        /**
         * Any subtype is stored here; the real builder throws IllegalArgumentException when the
         * subtype does not fit the track type, since it takes subtypes only for text tracks.
         */
        public Builder setSubtype(int subtype) {
            track.subtype = subtype;
            return this;
        }

        public Builder setContentId(String contentId) {
            track.contentId = contentId;
            return this;
        }

        public Builder setLanguage(String language) {
            track.language = language;
            return this;
        }

        public Builder setRoles(java.util.List<String> roles) {
            track.roles = roles;
            return this;
        }

        public Builder setContentType(String contentType) {
            track.contentType = contentType;
            return this;
        }

        public MediaTrack build() {
            return track;
        }
    }
}
