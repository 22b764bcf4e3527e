package com.sendbird.android;

import com.google.gson.JsonElement;

/** A message carrying a file: its url, name, MIME type and size. */
public class FileMessage extends BaseMessage {

    public FileMessage(JsonElement el) {
        super(el);
    }

    public String getUrl() {
        return string("url");
    }

    public String getName() {
        return string("name");
    }

    public String getType() {
        return string("type");
    }

    public int getSize() {
        return (int) number("size");
    }
}
