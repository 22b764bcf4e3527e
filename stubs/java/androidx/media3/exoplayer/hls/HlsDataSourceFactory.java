// Stand-in for media3 exoplayer-hls (not served here): the interface an HLS media source asks for a
// data source per data type. No HLS media source exists in this build, so nothing calls it.
package androidx.media3.exoplayer.hls;

import androidx.media3.datasource.DataSource;

public interface HlsDataSourceFactory {
    DataSource createDataSource(int dataType);
}
