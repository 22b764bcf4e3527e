/*
 * Files a report against one message by posting to the open or group channel report endpoint for
 * that channel URL and message id. The body holds the sender's id as offending user (when there is
 * a sender), a category string, the optional description and the current user's id as reporter.
 * call returns the raw JSON answer. onResultForUiThread passes only the exception argument to the
 * handler.
 */
package com.sendbird.android;

public final class ReportMessageTask extends AbstractTask<com.google.gson.JsonElement> {
    public final BaseChannel channel;
    public final CompletionMarker handler;
    public final BaseMessage message;
    public final ReportCategory category;
    public final String description;

    public ReportMessageTask(BaseChannel channel, BaseMessage message, ReportCategory reportCategory, String reportDescription, CompletionMarker callback) {
        this.channel = channel;
        this.message = message;
        this.category = reportCategory;
        this.description = reportDescription;
        this.handler = callback;
    }

    @Override
    public com.google.gson.JsonElement call() throws Exception {
        String userId = null;
        BaseMessage message = this.message;
        // A null message, a null category or a message of type r_2 fails with code 800110 before
        // any URL or body is built.
        if (message == null || (message instanceof r_2) || this.category == null) {
            throw new SendBirdException("Invalid arguments.", 800110);
        }
        // A message with no sender is still reported, but without offending_user_id.
        User sender = message.getSender();
        if (sender != null) {
            userId = sender.getUserId();
        }
        ApiClient apiClient = ApiClient.getInstance();
        BaseChannel baseChannel = this.channel;
        boolean channelIsOpen = baseChannel.isOpenChannel();
        String channelUrl = baseChannel.getUrl();
        long messageId = message.getMessageId();
        String format;
        // Without a current user this throws ExceptionFactory.connectionRequired(). The reporting
        // user id comes from the current user.
        if (SendBird.getCurrentUser() != null) {
            if (channelIsOpen) {
                format = String.format(ApiEndpoint.REPORT_OPENCHANNELS_CHANNELURL_MESSAGES_MESSAGEID.publicUrl(), new Object[]{ApiEndpoint.urlEncodeUTF8(channelUrl), Long.valueOf(messageId)});
            } else {
                format = String.format(ApiEndpoint.REPORT_GROUPCHANNELS_CHANNELURL_MESSAGES_MESSAGEID.publicUrl(), new Object[]{ApiEndpoint.urlEncodeUTF8(channelUrl), Long.valueOf(messageId)});
            }
            com.google.gson.JsonObject body = new com.google.gson.JsonObject();
            if (userId != null) {
                body.addProperty("offending_user_id", userId);
            }
            // Each of the four named categories maps to its lowercase name.
            switch (this.category) {
                case SPAM:
                    body.addProperty("report_category", "spam");
                    break;
                case INAPPROPRIATE:
                    body.addProperty("report_category", "inappropriate");
                    break;
                case SUSPICIOUS:
                    body.addProperty("report_category", "suspicious");
                    break;
                case HARASSING:
                    body.addProperty("report_category", "harassing");
                    break;
                // Any other category value leaves report_category out of the body entirely.
                default:
                    break;
            }
            String description = this.description;
            if (description != null) {
                body.addProperty("report_description", description);
            }
            body.addProperty("reporting_user_id", SendBird.getCurrentUser().getUserId());
            return apiClient.post(format, body);
        }
        throw ExceptionFactory.connectionRequired();
    }

    /**
     * The response JSON is not passed on. With a null handler the outcome is dropped.
     */
    public void onResultForUiThread(com.google.gson.JsonElement responseJson, SendBirdException e) {
        CompletionMarker handler = this.handler;
        if (handler != null) {
            ((SingleErrorCallback) handler).onResult(e);
        }
    }
}
