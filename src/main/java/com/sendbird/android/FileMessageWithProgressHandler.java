package com.sendbird.android;

/** A file message's sending result (SendFileMessageHandler) and its upload's progress. */
public interface FileMessageWithProgressHandler extends SendFileMessageHandler, FileProgressHandler {
}
