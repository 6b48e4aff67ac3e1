package app.util;

import android.media.MediaScannerConnection;
import android.net.Uri;

/** The media scanner has taken a saved video into the gallery: nothing more to do. */
public final class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    public static final ScanCompletedListener INSTANCE = new ScanCompletedListener();

    @Override
    public void onScanCompleted(String path, Uri uri) {
    }
}
