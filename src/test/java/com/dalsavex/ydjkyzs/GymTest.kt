/*
 * Tests the gym tab against a local HTTP server. Tapping an item's watch area opens PlayActivity
 * on the item's address. A long press on the download icon asks for storage permission, downloads
 * the video with FileDownloader and saves it to the gallery. Failures and an empty address end in
 * toasts. Gallery takes MediaStore's place so saved rows and bytes can be read back.
 */
package com.dalsavex.ydjkyzs

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore.Video.Media
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.dialog.PermissionTipDialog
import com.dalsavex.ydjkyzs.bean.GymBean
import com.dalsavex.ydjkyzs.ui.MainActivity
import com.dalsavex.ydjkyzs.ui.gym.GymFragment
import com.dalsavex.ydjkyzs.ui.gym.PlayActivity
import com.liulishuo.filedownloader.services.FileDownloadService.SharedMainProcessService
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.InetSocketAddress

class GymTest : AppTest() {
    private val bytes = "gym video bytes".toByteArray()
    /**
     * Port 0 lets the system pick a free port. Only /v.mp4 is answered, with the fixed bytes and
     * their exact length. JUnit builds a new instance per test, so each test gets its own server,
     * and stopServer closes it.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/v.mp4") { it.sendResponseHeaders(200, bytes.size.toLong()); it.responseBody.use { o -> o.write(bytes) } }
        start()
    }
    private val video = "http://127.0.0.1:${server.address.port}/v.mp4"
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stopServer() = server.stop(0)

    /** The gym tab showing one item at [url]; FileDownloader's service is started by hand. */
    private fun gymWith(url: String): Pair<MainActivity, View> {
        Robolectric.buildService(SharedMainProcessService::class.java).create().startCommand(0, 0)
        val main = startMain()
        main.selectTab(3)
        val fragment = main.fragments[3] as GymFragment
        // Replaces whatever the tab loaded with one item, so position 0 is known.
        fragment.adapter.setNewData(listOf(GymBean("深蹲", R.drawable.gym_cover, url)))
        val list = fragment.view as RecyclerView
        // Measuring and laying out in a 1080×1920 frame makes the list create its first row view.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        return main to list.getChildAt(0)
    }

    @Test
    fun watchAreaPlaysTheItemAndBackCloses() {
        val (main, item) = gymWith(video)
        item.findViewById<View>(R.id.rlWatchVideo)!!.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(PlayActivity::class.java.name, intent.component!!.className)
        // The name and the address travel as the "name" and "url" extras.
        assertEquals("深蹲" to video, intent.getStringExtra("name") to intent.getStringExtra("url"))
        val controller = Robolectric.buildActivity(PlayActivity::class.java, intent).setup()
        val play = controller.get()
        // The player gets the address unchanged and starts as soon as it is ready.
        assertEquals(video, play.mPlayer.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertTrue(play.mPlayer.playWhenReady)
        play.findViewById<View>(R.id.ivBack)!!.performClick()
        assertTrue(play.isFinishing)
        // Runs the rest of the activity lifecycle before the test ends.
        controller.pause().stop().destroy()
    }

    @Test
    fun emptyAddressToasts() {
        // An empty "url" is refused with a toast rather than being given to the player.
        Robolectric.buildActivity(PlayActivity::class.java, Intent(app, PlayActivity::class.java).putExtra("url", "")).setup()
        assertEquals("无效视频", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun saveWithPermissionPutsTheDownloadedBytesInTheGallery() {
        Robolectric.setupContentProvider(Gallery::class.java, "media")
        shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE)
        gymWith(video).second.findViewById<View>(R.id.iv_download)!!.performLongClick()
        // Download and save run off the main thread, so the test turns the looper until the
        // success toast appears.
        waitUntil { ShadowToast.getTextOfLatestToast() == "下载完成，已保存到相册" }
        app.contentResolver.query(Media.EXTERNAL_CONTENT_URI, null, null, null, null)!!.use {
            assertTrue(it.moveToFirst())
            // IS_PENDING is back to 0: after writing the bytes, the app updated the row that was
            // inserted as pending.
            assertEquals(0, it.getInt(1))
            val uri = ContentUris.withAppendedId(Media.EXTERNAL_CONTENT_URI, it.getLong(0))
            // The bytes read through the row's URI must equal those the server sent.
            assertArrayEquals(bytes, app.contentResolver.openInputStream(uri)!!.use { s -> s.readBytes() })
        }
    }

    @Test
    fun storageIsAskedThenDenialLeadsToTipAndGrantDownloadsWhoseFailureToasts() {
        shadowOf(app).denyPermissions(WRITE_EXTERNAL_STORAGE)
        // The changed path matches no server context, so this download fails with not found.
        val (main, item) = gymWith(video.replace("v.mp4", "missing.mp4"))
        val download = item.findViewById<View>(R.id.iv_download)!!.apply { performLongClick() }
        // Request code 301 is the one the download uses when it asks for storage.
        assertEquals(301, shadowOf(main).lastRequestedPermission.requestCode)
        val tipDialog = ShadowDialog.getLatestDialog()
        // While the system asks, PermissionTipDialog explains the request.
        assertTrue(tipDialog is PermissionTipDialog && tipDialog.isShowing)
        main.onRequestPermissionsResult(301, arrayOf(WRITE_EXTERNAL_STORAGE), intArrayOf(PERMISSION_DENIED))
        assertFalse(tipDialog.isShowing)
        // A denial closes the tip and records deniedSdcard in shared preferences. The next attempt
        // then shows an alert asking for the permission instead of the tip.
        assertTrue(app.getSharedPreferences("JUZHEN_Account_DATA", 0).getBoolean("deniedSdcard", false))
        download.performLongClick()
        assertEquals("为了保证视频正常保存，请允许存储权限", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        main.onRequestPermissionsResult(301, arrayOf(WRITE_EXTERNAL_STORAGE), intArrayOf(PERMISSION_GRANTED))
        // Granting afterwards starts the download; its failure arrives from another thread, hence
        // waitUntil.
        waitUntil { ShadowToast.getTextOfLatestToast() == "下载失败，请稍后再试" }
    }

    /** The gallery (no MediaStore under Robolectric): a row and a file per inserted video. */
    class Gallery : ContentProvider() {
        /**
         * The row at index n − 1 has id n, so ids start at 1.
         */
        private val rows = mutableListOf<ContentValues>()
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            // Copies the values so later changes by the caller don't touch the stored row.
            rows += ContentValues(values)
            return ContentUris.withAppendedId(uri, rows.size.toLong())
        }
        override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<out String>?): Int {
            // Merges the new values into the row with that id; an id outside the list throws
            // IndexOutOfBoundsException.
            rows[ContentUris.parseId(uri).toInt() - 1].putAll(values)
            return 1
        }
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?) =
            MatrixCursor(arrayOf(Media._ID, Media.IS_PENDING)).apply {
                // Only _ID and IS_PENDING are reported, whatever projection is asked for.
                rows.forEachIndexed { i, row -> addRow(arrayOf(i + 1, row.get(Media.IS_PENDING))) }
            }
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(File(context!!.cacheDir, uri.lastPathSegment!!), ParcelFileDescriptor.parseMode(mode))
        /**
         * Nothing is ever deleted, and 0 rows are reported.
         */
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun getType(uri: Uri) = "video/mp4"
    }
}
