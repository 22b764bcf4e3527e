/*
 * Uploads one file for a pending file message as a multipart request, then records the outcome on
 * the channel's pending-upload queue. The call step checks app info and the upload size limit. It
 * then registers an upload client in the shared uploadRequests map under the message's request id,
 * builds the multipart parts, and removes the registration in a finally block. The UI-thread step
 * handles either outcome. A failure becomes a CANCELED or FAILED copy of the message for the
 * caller's handler, while a success stores the server's upload result on the queue entry. Both
 * paths then ask the channel to flush its pending uploads.
 */
package com.sendbird.android;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import com.sendbird.android.log.Logger;

public final class FileUploadTask extends AbstractTask<JsonElement> {
    public final BaseChannel channel;
    public final File file;
    public final String fileType;
    /**
     * This is a raw list whose elements are cast to ThumbnailSize while the parts are built; null
     * means no thumbnail parts are sent.
     */
    public final List thumbnails;
    public final FileMessage messageRef;
    public final FileProgressHandler progressHandler;

    /**
     * On failure this is checked against SendFileMessageHandler, and it takes precedence over
     * failureCallback whenever it is non-null.
     */
    public final Object successCallback;
    /**
     * This is used on failure only when successCallback is null, and only if it is a
     * FileMessageWithProgressHandler.
     */
    public final Object failureCallback;
    /**
     * This is the entry in channel.pendingUploads: it is removed on failure and given its
     * uploadResult on success.
     */
    public final FileUploadEntry fileInfo;

    public FileUploadTask(BaseChannel channel, File file, String fileType, List thumbnailSizes, FileMessage messageRef, FileProgressHandler progressHandler, Object successCallback, Object failureCallback, FileUploadEntry fileInfo) {
        this.channel = channel;
        this.file = file;
        this.fileType = fileType;
        this.thumbnails = thumbnailSizes;
        this.messageRef = messageRef;
        this.progressHandler = progressHandler;
        this.successCallback = successCallback;
        this.failureCallback = failureCallback;
        this.fileInfo = fileInfo;
    }

    @Override
    public JsonElement call() throws SendBirdException {
        try {
            ApiClient client = ApiClient.getInstance();
            String channelUrl = channel.getUrl();
            String requestId = messageRef.getRequestId();
            AppInfo appInfo = SendBird.getAppInfo();
            // Without app info the size limit is unknown, so the upload is refused as needing a
            // connection.
            if (appInfo == null) {
                throw ExceptionFactory.connectionRequiredException();
            }
            long uploadSizeLimit = appInfo.getUploadSizeLimit();
            // The limit is compared directly with file.length() in bytes: a limit of 100 with a
            // 101-byte file fails with code 800260, while a 100-byte file passes.
            if (uploadSizeLimit < file.length()) {
                throw new SendBirdException("Please check file size before sending using SendBird.getAppInfo().getUploadSizeLimit() ",
                        800260);
            }
            String url = ApiEndpoint.STORAGE_FILE.publicUrl();
            ConcurrentHashMap uploadRequests = ApiClient.uploadRequests;
            Logger.i(">> uploadFILE()");
            LogCollector.info(null, ">> uploadFILE()");
            JsonElement response;
            try {
                UploadClient uploader = new UploadClient(client.buildClient(true), null);
                // The client is registered before the request is built, so the entry exists for
                // the whole upload; the finally below removes it whether the upload succeeds or
                // throws.
                uploadRequests.put(requestId, uploader);
                String mimeType = ApiClient.resolveMimeType(file, fileType);
                MediaType fileMediaType = MediaType.parse(mimeType);
                MediaType textType = MediaType.parse("text/plain");
                Logger.d("File: " + file);
                LogCollector.debug(null, null, "File: " + file);
                Logger.d("Mime: " + mimeType);
                LogCollector.debug(null, null, "Mime: " + mimeType);
                ArrayList headers = new ArrayList<>();
                ArrayList bodies = new ArrayList<>();
                // The file part always comes first, and its file name is URL-encoded inside the
                // Content-Disposition header.
                headers.add(Headers.of("Content-Disposition",
                        "form-data; name=\"file\"; filename=\"" + ApiEndpoint.urlEncodeUTF8(file.getName()) + "\"",
                        "Content-Transfer-Encoding", "binary"));
                bodies.add(RequestBody.create(fileMediaType, file));

                if (thumbnails != null) {
                    Iterator iterator = thumbnails.iterator();
                    // Thumbnail parts are numbered from 1, so two sizes yield fields thumbnail1
                    // and thumbnail2. Each has a text body such as "200,300", built from max width
                    // and max height.
                    int index = 1;
                    while (iterator.hasNext()) {
                        ThumbnailSize size = (ThumbnailSize) iterator.next();
                        headers.add(Headers.of("Content-Disposition",
                                "form-data; name=\"thumbnail" + index + "\""));
                        bodies.add(RequestBody.create(textType,
                                size.getMaxWidth() + "," + size.getMaxHeight()));
                        index++;
                    }
                }
                // The channel_url part is added only when the channel has a url.
                if (channelUrl != null) {
                    headers.add(Headers.of("Content-Disposition",
                            "form-data; name=\"channel_url\""));
                    bodies.add(RequestBody.create(textType, channelUrl));
                }
                MultipartUploadBody body = new MultipartUploadBody(headers, bodies, progressHandler, requestId);
                Logger.i("++ requestId : %s", requestId);
                LogCollector.log(LogLevel.INFO, null, String.format("++ requestId : %s", requestId), null);
                response = uploader.upload(url, body);
            } finally {
                uploadRequests.remove(requestId);
            }
            return response;
        } catch (Throwable t) {
            // Any throwable, checked or unchecked, is rethrown unchanged, even though the method
            // declares only SendBirdException.
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onResultForUiThread(JsonElement result, SendBirdException e) {
        if (e != null) {
            // Code 800240 marks the message CANCELED; every other error code marks it FAILED.
            final SendingStatus status = e.getCode() == 800240 ? SendingStatus.CANCELED : SendingStatus.FAILED;
            // The status and error code go on a new FileMessage built from messageRef's JSON,
            // leaving messageRef's own fields untouched here.
            FileMessage mc = new FileMessage(messageRef.toJson());
            mc.sendingStatus = status;
            mc.errorCode = e.getCode();

            if (successCallback != null) {
                if (successCallback instanceof SendFileMessageHandler) {
                    ((SendFileMessageHandler) successCallback).onSent(mc, e);
                }
            } else if (failureCallback != null) {
                if (failureCallback instanceof FileMessageWithProgressHandler) {
                    ((FileMessageWithProgressHandler) failureCallback).onSent(mc, e);
                }
            }
            // The failed entry is removed under the queue's own lock, and only after that is the
            // flush triggered, so it no longer waits in the queue.
            synchronized (channel.pendingUploads) {
                channel.pendingUploads.remove(fileInfo);
            }

            channel.flushPendingUploads();
            return;
        }

        // The response must carry url. The thumbnails value is kept as raw JSON text, require_auth
        // defaults to false and file_size defaults to -1 when absent.
        JsonObject data = result.getAsJsonObject();
        String uploadedFileUrl = data.get("url").getAsString();
        String uploadedThumbnailsInfo = data.has("thumbnails") ? data.get("thumbnails").toString() : null;
        boolean requireAuth = data.has("require_auth") && data.get("require_auth").getAsBoolean();
        int fileSize = data.has("file_size") ? data.get("file_size").getAsInt() : -1;

        fileInfo.uploadResult = new UploadResult(fileSize, uploadedFileUrl, uploadedThumbnailsInfo, requireAuth);
        channel.flushPendingUploads();
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no ClassCastException occurs and the original
        // throwable propagates; the RuntimeException return type lets callers write throw
        // sneakyThrow(t).
        throw (T) thrown;
    }
}
