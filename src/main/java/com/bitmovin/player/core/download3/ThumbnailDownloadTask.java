/*
 * Mirrors a thumbnail track for offline use. It loads the thumbnail list from the stream URI and
 * writes a WebVTT file at the given path whose entries point to local copies. It then copies each
 * distinct thumbnail image into a numbered file beside that file. The download map and the
 * rewritten VTT are both built from the same list in the same order, so the names in the VTT match
 * the files written. remove reloads the list through the removal data source to find and delete
 * those files.
 */
package com.bitmovin.player.core.download3;

import android.net.Uri;
import android.util.Pair;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.exoplayer.offline.Downloader;
import androidx.media3.exoplayer.upstream.ParsingLoadable;

import com.bitmovin.player.api.media.thumbnail.Thumbnail;
import com.bitmovin.player.core.internal.ThumbnailHelper;
import com.bitmovin.player.core.factories2.MicrosConverter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.media3.common.PriorityTaskManager;
import androidx.media3.datasource.cache.Cache;
import androidx.media3.datasource.cache.CacheDataSource;

/**
 * Downloads the thumbnail images of a stream into local files next to the given file.
 */
public class ThumbnailDownloadTask implements Downloader {
    private static org.slf4j.Logger logger = org.slf4j.LoggerFactory.getLogger("d");
    /**
     * Number of thumbnails in the loaded list; -1 until a list has been loaded, which makes the
     * reported progress -1.
     */
    private volatile int totalCount;
    /**
     * Files finished, including ones already on disk when a download starts; written under the
     * instance lock and volatile so progress reads see the latest value.
     */
    private volatile int completedCount;
    private volatile long downloadedBytes;
    protected final Uri uri;
    protected final File file;
    private final File parentDirectory;
    private final String thumbnailPrefix;
    protected final CacheDataSource removeDataSource;
    protected final DataSource downloadDataSource;
    protected final FileDataSink dataSink;
    protected final PriorityTaskManager upstreamPriorityTaskManager;
    /**
     * Set by cancel and never cleared; download checks it before each file and after each read.
     */
    private final AtomicBoolean cancelled;
    private List<Thumbnail> thumbnails;

    /**
     * Thread.interrupted also clears the thread's interrupt flag, so the interruption is reported
     * only through the thrown exception.
     */
    private static void checkCancelled(AtomicBoolean cancelled) throws InterruptedException {
        if (Thread.interrupted() || (cancelled != null && cancelled.get())) {
            throw new InterruptedException();
        }
    }

    private Map<String, String> buildLocalFileMap(List<Thumbnail> thumbnails) {
        Map<String, String> mapping = new HashMap<>();
        for (Thumbnail thumbnail : thumbnails) {
            assignLocalFile(mapping, thumbnail);
        }
        return mapping;
    }

    /**
     * Fetches and parses the list at uri through the given source; an IOException from the load
     * reaches the caller.
     */
    public List<Thumbnail> loadThumbnails(DataSource dataSource, Uri uri) throws IOException {
        return ParsingLoadable.load(dataSource, new ThumbnailParser(), buildDataSpec(uri), 10004);
    }

    /**
     * Gives each distinct thumbnail URI the next numbered name: with prefix /dl/thn-, the first
     * URI gets /dl/thn-0, the second /dl/thn-1, and a repeat of the first keeps /dl/thn-0.
     */
    private void assignLocalFile(Map<String, String> mapping, Thumbnail thumbnail) {
        if (mapping.containsKey(thumbnail.getUri().toString())) {
            return;
        }
        String uriIndex = thumbnailPrefix + mapping.size();
        mapping.put(thumbnail.getUri().toString(), uriIndex);
    }

    /**
     * Must see the thumbnails in the same order as buildLocalFileMap so that each rewritten URI
     * names the file the download loop writes for it.
     */
    private List<Thumbnail> rewriteThumbnailUris(List<Thumbnail> thumbnails) {
        ArrayList<Thumbnail> updatedThumbnails = new ArrayList<>();
        Map<String, String> mapping = new HashMap<>();
        for (Thumbnail thumbnail : thumbnails) {
            assignLocalFile(mapping, thumbnail);
            Uri newUri = Uri.parse("file://" + mapping.get(thumbnail.getUri().toString()));
            Thumbnail updatedThumbnail = ThumbnailHelper.generateThumbnailWithNewUri(thumbnail, newUri);
            updatedThumbnails.add(updatedThumbnail);
        }
        return updatedThumbnails;
    }

    private static DataSpec buildDataSpec(Uri uri) {
        return new DataSpec.Builder().setUri(uri).setFlags(1).build();
    }

    /**
     * Example: 3 of 8 done gives 37.5, an empty list reports 100, and -1 means nothing has been
     * loaded yet.
     */
    private float computeProgressPercentage() {
        int total = totalCount;
        int complete = completedCount;
        if (total == -1 || complete == -1) {
            return -1f;
        }
        return total == 0 ? 100f : (complete * 100f) / total;
    }

    /**
     * Loads the list, resets the counters and drops entries whose file already exists, counting
     * them as done, so a restarted download fetches only what is missing; download reads each
     * pair's first as the source URI and second as the local path.
     */
    public List<Pair<String, String>> getPendingFileMappings() throws IOException, InterruptedException {
        thumbnails = loadThumbnails(downloadDataSource, uri);
        totalCount = thumbnails.size();
        completedCount = 0;
        downloadedBytes = 0;
        Map<String, String> local = buildLocalFileMap(thumbnails);
        for (Iterator<Map.Entry<String, String>> iter = local.entrySet().iterator(); iter.hasNext(); ) {
            Map.Entry<String, String> chunkTuple = iter.next();
            File localFile = new File(chunkTuple.getValue());
            if (localFile.exists()) {
                synchronized (this) {
                    completedCount++;
                }
                iter.remove();
            }
        }
        return MicrosConverter.toPairs(local);
    }

    /**
     * The data sources and the priority manager come from the given factory; nothing is read or
     * written until download or remove is called.
     */
    public ThumbnailDownloadTask(Uri uri, File file, CacheDataSource.Factory cacheDataSourceFactory) {
        this.uri = uri;
        this.file = file;
        this.parentDirectory = file.getParentFile();
        // Prefix of every local image path; a file /dl/a.vtt yields /dl/thn-.
        this.thumbnailPrefix = new File(parentDirectory, "thn-").toString();
        removeDataSource = cacheDataSourceFactory.createDataSourceForRemovingDownload();
        downloadDataSource = cacheDataSourceFactory.createDataSourceForDownloading();
        dataSink = new FileDataSink();
        upstreamPriorityTaskManager = cacheDataSourceFactory.getUpstreamPriorityTaskManager();
        totalCount = -1;
        cancelled = new AtomicBoolean();
    }

    @Override
    public void cancel() {
        // Only sets the flag, so a read already in progress finishes before download notices it.
        cancelled.set(true);
    }

    @Override
    public void download(Downloader.ProgressListener listener) throws InterruptedException, IOException {
        if (upstreamPriorityTaskManager != null) {
            // Register the download priority for the duration of the download.
            upstreamPriorityTaskManager.add(-1000);
        }
        try {
            // Also fills thumbnails, which the VTT rewrite below depends on, so this call must
            // come first.
            List<Pair<String, String>> mappings = getPendingFileMappings();

            byte[] buffer = new byte[131072];
            // The VTT is written before any image is fetched, and it is replaced on each call
            // because the stream opens with append set to false.
            file.getParentFile().mkdirs();
            file.createNewFile();
            WebVttWriter.writeVtt(new FileOutputStream(file, false), rewriteThumbnailUris(thumbnails));

            for (int i = 0; i < mappings.size(); i++) {
                checkCancelled(cancelled);
                try {
                    DataSpec srcDataSpec = new DataSpec(Uri.parse(mappings.get(i).first));
                    DataSpec dstDataSpec = new DataSpec(Uri.parse(mappings.get(i).second));
                    int length;
                    downloadDataSource.open(srcDataSpec);
                    dataSink.open(dstDataSpec);
                    // Copies in chunks of up to 131072 bytes until the source returns -1 for end
                    // of input, checking for cancel between chunks.
                    while ((length = downloadDataSource.read(buffer, 0, buffer.length)) != -1) {
                        checkCancelled(cancelled);
                        dataSink.write(buffer, 0, length);
                        // Bytes and counts are updated and reported together under the lock so a
                        // listener sees matching values; -1 is passed as the content length.
                        synchronized (this) {
                            downloadedBytes += length;
                            if (listener != null) {
                                listener.onProgress(-1L, downloadedBytes, computeProgressPercentage());
                            }
                        }
                    }
                    synchronized (this) {
                        completedCount++;
                        if (listener != null) {
                            listener.onProgress(-1L, downloadedBytes, computeProgressPercentage());
                        }
                    }
                } finally {
                    // Closes both ends after each file, also when a read or a cancel throws,
                    // before the next file reuses the same source and sink.
                    dataSink.close();
                    downloadDataSource.close();
                }
            }
        } finally {
            if (upstreamPriorityTaskManager != null) {
                upstreamPriorityTaskManager.remove(-1000);
            }
        }
    }

    @Override
    public void remove() {
        try {
            // Rebuilds the same numbered names from a fresh list, so it deletes what download
            // wrote, then the VTT and its directory, which File.delete removes only when empty.
            List<Thumbnail> thumbnails = loadThumbnails(removeDataSource, uri);
            for (Iterator<Map.Entry<String, String>> iter = buildLocalFileMap(thumbnails).entrySet().iterator(); iter.hasNext(); ) {
                Map.Entry<String, String> chunkTuple = iter.next();
                File localFile = new File(chunkTuple.getValue());
                //noinspection ResultOfMethodCallIgnored
                localFile.delete();
            }
            //noinspection ResultOfMethodCallIgnored
            file.delete();
            //noinspection ResultOfMethodCallIgnored
            file.getParentFile().delete();
        } catch (IOException ignored) {
        } finally {
            // Runs even when loading fails and drops the cached list under the key built from the
            // same DataSpec that loadThumbnails uses.
            Cache cache = removeDataSource.getCache();
            String key = removeDataSource.getCacheKeyFactory().buildCacheKey(buildDataSpec(uri));
            cache.removeResource(key);
        }
    }
}
