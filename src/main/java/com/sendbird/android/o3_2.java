package com.sendbird.android;

/**
 * Reports a message in the channel, with a category and an optional description.
 */
public final class o3_2 extends he_2<aa.u_2> {
    public final BaseChannel m;
    public final m4_2 l;
    public final BaseMessage i;
    public final k4_2 j;
    public final String k;

    public o3_2(BaseChannel channel, BaseMessage message, k4_2 reportCategory, String reportDescription, m4_2 callback) {
        this.m = channel;
        this.i = message;
        this.j = reportCategory;
        this.k = reportDescription;
        this.l = callback;
    }

    @Override
    public aa.u_2 call() throws Exception {
        String userId = null;
        BaseMessage message = this.i;
        // Messages of type r_2 cannot be reported, and a category is required.
        if (message == null || (message instanceof r_2) || this.j == null) {
            throw new SendBirdException("Invalid arguments.", 800110);
        }
        User sender = message.getSender();
        // offending_user_id is omitted when the message has no sender.
        if (sender != null) {
            userId = sender.getUserId();
        }
        j_2 apiClient = j_2.k();
        BaseChannel baseChannel = this.m;
        boolean channelIsOpen = baseChannel.isOpenChannel();
        String channelUrl = baseChannel.getUrl();
        long messageId = message.getMessageId();
        String format;
        // Without a current user this throws yq.e(). The reporting user id comes from the current
        // user.
        if (mp.getCurrentUser() != null) {
            if (channelIsOpen) {
                format = String.format(c_2.REPORT_OPENCHANNELS_CHANNELURL_MESSAGES_MESSAGEID.publicUrl(), new Object[]{c_2.urlEncodeUTF8(channelUrl), Long.valueOf(messageId)});
            } else {
                format = String.format(c_2.REPORT_GROUPCHANNELS_CHANNELURL_MESSAGES_MESSAGEID.publicUrl(), new Object[]{c_2.urlEncodeUTF8(channelUrl), Long.valueOf(messageId)});
            }
            aa.w_2 body = new aa.w_2();
            if (userId != null) {
                body.addProperty("offending_user_id", userId);
            }
            // Any category other than these four sends no report_category.
            switch (this.j) {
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
                default:
                    break;
            }
            String description = this.k;
            if (description != null) {
                body.addProperty("report_description", description);
            }
            body.addProperty("reporting_user_id", mp.getCurrentUser().getUserId());
            return apiClient.C(format, body);
        }
        throw yq.e();
    }

    /**
     * Passes only the error to the handler; the JSON response is dropped.
     */
    public void onResultForUiThread(aa.u_2 responseJson, SendBirdException e) {
        m4_2 handler = this.l;
        if (handler != null) {
            ((hb.g0_2) handler).onResult(e);
        }
    }
}
