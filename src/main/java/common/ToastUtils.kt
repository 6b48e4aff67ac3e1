/*
 * Static helpers callable from Java: a short toast, dp-to-pixel conversion and the MediaStore
 * values for a video being added to the gallery.
 */
package common

import android.content.ContentValues
import android.content.Context
import android.os.Environment
import android.provider.MediaStore
import android.widget.Toast
import java.io.File

object ToastUtils {
    @JvmStatic
    fun showToast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun dp2px(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    /** The gallery entry of a video being saved: pending until its bytes are written. */
    @JvmStatic
    fun createVideoValues(file: File, time: Long, displayName: String) = ContentValues().apply {
        put(MediaStore.Video.Media.DISPLAY_NAME, displayName)
        put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
        put(MediaStore.Video.Media.DATE_TAKEN, time)
        // The size is read from the file at this moment; File.length() gives 0 if the file does
        // not exist yet.
        put(MediaStore.Video.Media.SIZE, file.length())
        // RELATIVE_PATH places the entry under the Movies directory of shared storage.
        put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_MOVIES)
        put(MediaStore.Video.Media.IS_PENDING, 1)
    }
}
