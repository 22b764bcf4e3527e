/*
 * Wraps an OkHttp multipart form so an upload can report progress. The constructor builds the form
 * once, and content type and length come from it. writeTo either writes the form straight through
 * or through a counting sink. That sink calls the handler after every chunk with the chunk's size,
 * the running total and the total length.
 */
package com.sendbird.android;

import java.io.IOException;
import java.util.List;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * A multipart form of the given parts (each part's headers and body, in order) that tells the
 * progress handler, if any, how many bytes of the request have been written.
 */
public final class MultipartUploadBody extends RequestBody {
    private final MultipartBody body;
    private final FileProgressHandler progressHandler;
    private final String requestId;

    public MultipartUploadBody(List<Headers> headers, List<RequestBody> bodies, FileProgressHandler progressHandler, String requestId) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // Headers and bodies pair by index; a bodies list shorter than headers makes get throw.
        for (int i = 0; i < headers.size(); i++) {
            builder.addPart(headers.get(i), bodies.get(i));
        }
        this.body = builder.build();
        this.progressHandler = progressHandler;
        this.requestId = requestId;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return body.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        if (progressHandler == null) {
            body.writeTo(sink);
            return;
        }
        // OkHttp gives -1 as the form's length when any part's length is unknown, and the handler
        // then receives -1 as total.
        final long total = contentLength();
        BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
            long sent;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                sent += byteCount;
                // Example: writes of 8192 then 1808 bytes of a 10000-byte form report (8192, 8192,
                // 10000), then (1808, 10000, 10000).
                progressHandler.onProgress(requestId, byteCount, sent, total);
            }
        });
        body.writeTo(counting);
        // Flushing pushes bytes still held in the wrapping buffer through the counting sink, so
        // the last progress report comes before writeTo returns.
        counting.flush();
    }
}
