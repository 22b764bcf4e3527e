/*
 * Background task that sends a file message through the API client and returns the resulting
 * message. On success, the response gets the request ID, is built into a FileMessage for the
 * sender channel and is marked SUCCEEDED. If the API throws a SendBirdException, a copy of the
 * prepared failed message is returned instead, marked FAILED with the error's code. The UI-thread
 * hook ignores the result.
 */
package com.sendbird.android;

public final class SendFileMessageTask extends AbstractTask<FileMessage> {

    public final BaseChannel senderChannel;
    public final BaseChannel channel;
    public final FileMessage pendingMessage;
    public final com.google.gson.JsonArray mentionedUsers;
    public final String requestId;
    public final FileMessage failedMessage;

    public SendFileMessageTask(BaseChannel senderChannel, BaseChannel channel, FileMessage pendingMessage, com.google.gson.JsonArray mentionedUsers, String requestId, FileMessage failedMessage) {
        this.senderChannel = senderChannel;
        this.channel = channel;
        this.pendingMessage = pendingMessage;
        this.mentionedUsers = mentionedUsers;
        this.requestId = requestId;
        this.failedMessage = failedMessage;
    }

    @Override
    public FileMessage call() throws Exception {
        final BaseChannel tempChannel = senderChannel;
        final FileMessage tempPendingMessage = pendingMessage;

        FileMessage outgoingMsg = null;
        try {
            // The request goes to channel's URL, while the built message below takes
            // senderChannel's URL and type.
            com.google.gson.JsonObject response = ApiClient.getInstance().sendFileMessage(channel instanceof OpenChannel, 0, channel.getUrl(), tempPendingMessage.getPlainUrl(), tempPendingMessage.getName(), tempPendingMessage.getSize(), tempPendingMessage.getType(), tempPendingMessage.getCustomType(),
                    tempPendingMessage.getData(), mentionedUsers.toString(), tempPendingMessage.mentionedUserIds, tempPendingMessage.getMentionType(), tempPendingMessage.getExtraOptions(), null, tempPendingMessage.getAllMetaArrays()).getAsJsonObject();
            // req_id is added to the response before building, so the returned message carries the
            // caller's request ID.
            response.addProperty("req_id", requestId);

            outgoingMsg = (FileMessage) BaseMessage.build(response, tempChannel.getUrl(), tempChannel.getChannelType());
            if (outgoingMsg != null) {
                outgoingMsg.sendingStatus = SendingStatus.SUCCEEDED;
            }
        } catch (SendBirdException e) {
            // Rebuilt from failedMessage's JSON, so the status and error code are set on a new
            // object.
            outgoingMsg = new FileMessage(failedMessage.toJson());
            outgoingMsg.sendingStatus = SendingStatus.FAILED;
            outgoingMsg.errorCode = e.getCode();
        }

        return outgoingMsg;
    }

    @Override
    public void onResultForUiThread(FileMessage result, SendBirdException e) {

    }
}
