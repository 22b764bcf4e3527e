/*
 * Writes the bytes handed over through the DataSink interface into one local file per open call;
 * open must come before write, and close closes the stream of the latest open.
 */
package com.bitmovin.player.core.download3;

import androidx.media3.datasource.DataSink;
import androidx.media3.datasource.DataSpec;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class FileDataSink implements DataSink {
    private OutputStream outputStream;

    @Override
    public void close() throws IOException {
        if (outputStream != null) {
            outputStream.close();
        }
    }

    @Override
    public void open(DataSpec dataSpec) throws IOException {
        // The URI string is used unchanged as the file path, so a plain path like those
        // ThumbnailDownloadTask passes maps straight to that file, and opening truncates any
        // existing file.
        File file = new File(dataSpec.uri.toString());
        outputStream = new FileOutputStream(file);
    }

    @Override
    public void write(byte[] buffer, int offset, int length) throws IOException {
        outputStream.write(buffer, offset, length);
    }
}
