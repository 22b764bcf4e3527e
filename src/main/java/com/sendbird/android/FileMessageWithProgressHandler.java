package com.sendbird.android;

/** A file message's sending result (o4_2) and its upload's progress. */
public interface FileMessageWithProgressHandler extends o4_2, FileProgressHandler {
}
