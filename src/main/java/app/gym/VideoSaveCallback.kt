/*
 * Listens to a FileDownloader task and, once it completes, copies the downloaded file at filePath
 * into shared media storage. Below API 29 it writes to a WaterMarkVideo folder under public
 * Pictures and has the media scanner index the copy. From API 29 it inserts a MediaStore video row
 * and streams the file into it. Most progress callbacks are empty; connected, completed and error
 * each show a toast. A failed save in completed calls error and returns, so the success toast is
 * skipped.
 */
package app.gym

import android.content.Intent
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import app.util.ScanCompletedListener
import com.dalsavex.ydjkyzs.ui.gym.GymFragment
import common.ToastUtils
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.nio.file.Files

/**
 * completed reads the finished file from filePath, not from the task, so filePath must name the
 * file the task downloads into.
 */
class VideoSaveCallback(val fragment: GymFragment, val filePath: String) :
    FileDownloadListener() {
    override fun started(task: BaseDownloadTask?) {}
    override fun warn(task: BaseDownloadTask?) {}
    override fun connected(
        task: BaseDownloadTask?,
        etag: String?,
        isContinue: Boolean,
        soFar: Int,
        total: Int
    ) {
        // Shown once the connection is made, using the videoName that GymDownloadLongClickListener
        // stored; the .mp4 suffix exists only in this message.
        ToastUtils.showToast(
            fragment.requireContext(),
            "正在下载视频 " + fragment.videoName + ".mp4"
        )
    }

    override fun pending(task: BaseDownloadTask?, soFar: Int, total: Int) {}
    override fun progress(task: BaseDownloadTask?, soFar: Int, total: Int) {}
    override fun paused(task: BaseDownloadTask?, soFar: Int, total: Int) {}
    override fun completed(task: BaseDownloadTask?) {
        val file = File(filePath)
        val context = fragment.requireContext()
        // Prefixing the current milliseconds keeps repeated saves apart: clip.mp4 saved at time
        // 123 becomes 123_clip.mp4.
        val displayName = System.currentTimeMillis().toString() + "_" + file.name
        // Below API 29 the copy goes to a plain file path under public storage, which needs the
        // write permission requested on long press.
        if (Build.VERSION.SDK_INT < 29) {
            //android 10以下通过Environment来拼接公有目录地址进行保存
            val externalFileDir = File(
                Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES
                ).toString() + File.separator + "WaterMarkVideo"
            )
            // If the folder neither exists nor can be made, nothing is copied and the failure toast
            // shows instead of the completion toast.
            if (externalFileDir.exists() || externalFileDir.mkdirs()) {
                // use closes both streams even when the copy throws, and the catch sends the
                // exception to error.
                try {
                    FileInputStream(file).use { fis ->
                        BufferedOutputStream(
                            FileOutputStream(
                                File(
                                    externalFileDir, displayName
                                )
                            )
                        ).use { bos ->
                            val bytes =
                                ByteArray(1024)
                            var b: Int
                            // Copies in 1024-byte chunks, writing only the b bytes read; read
                            // returns -1 at end of file, which ends the loop. For example, a
                            // 2500-byte file reads 1024, 1024 and 452 bytes, then -1.
                            while (fis.read(bytes)
                                    .also { b = it } > 0
                            ) {
                                bos.write(bytes, 0, b)
                            }
                            MediaScannerConnection.scanFile( //扫描文件 通知图库更新
                                context,
                                arrayOf(
                                    File(
                                        externalFileDir, displayName
                                    ).absolutePath
                                ),
                                arrayOf("video/*"),
                                ScanCompletedListener.INSTANCE
                            )
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    error(task, e)
                    return
                }
            } else {
                error(task, null)
                return
            }
        } else {
            // From API 29 no file path is used; the copy goes through a MediaStore content URI.
            try {
                val contentValues = ToastUtils.createVideoValues(
                    file,
                    System.currentTimeMillis(),
                    displayName
                )
                // insert returns the new row's URI, or null if it fails; the !! below then throws,
                // and the catch turns that into the failure toast.
                val uri = context.contentResolver.insert(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    contentValues
                )
                // Bytes are copied only when the app also targets API 29 or later; otherwise the
                // copy is skipped and the steps below still run.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && context.applicationInfo.targetSdkVersion >= Build.VERSION_CODES.Q) {
                    context.contentResolver.openOutputStream(uri!!)!!.use { os ->
                        Files.copy(file.toPath(), os)
                    }
                }
                // Clearing first means only IS_PENDING is sent in the update; setting it to 0
                // marks the row as no longer pending, so other apps can see it.
                contentValues.clear()
                contentValues.put(MediaStore.Video.Media.IS_PENDING, 0)
                context.contentResolver.update(uri!!, contentValues, null, null)
                // Also broadcasts a media scan request for the new URI.
                context.sendBroadcast(
                    Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        uri
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
                error(task, e)
                return
            }
        }
        // Shown after either branch once the copy is saved; a failed save shows the failure toast.
        ToastUtils.showToast(
            fragment.requireContext(),
            "下载完成，已保存到相册"
        )
    }

    /**
     * Called by the downloader and directly by completed when a save fails; task and e are
     * ignored, so every failure shows the same toast.
     */
    override fun error(task: BaseDownloadTask?, e: Throwable?) {
        ToastUtils.showToast(fragment.requireContext(), "下载失败，请稍后再试")
    }

    override fun retry(task: BaseDownloadTask?, e: Throwable?, retryingTimes: Int, soFar: Int) {}
}
