package player;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.FileDataSource;

/**
 * Data sources for a stream that is not fetched over http(s): the local file that
 * VideoUrlResolver resolved the address to (each request carries its uri).
 */
public final class LocalDataSourceFactory implements DataSource.Factory {
    public LocalDataSourceFactory(Uri uri) {
    }

    @Override
    public DataSource createDataSource() {
        return new FileDataSource();
    }
}
