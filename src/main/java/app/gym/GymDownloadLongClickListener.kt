/*
 * Handles a long press on an item's download icon. It first copies the item's name and url into
 * the fragment's videoName and videoUrl. When write access to storage is missing, it either
 * requests the permission with a tip dialog or shows a settings tip. When access is held, it shows
 * an ad whose GymAdListener starts the download. The fragment's videoName, videoUrl and
 * permissionDialog are the state this listener shares with the fragment, and each is set before
 * any request or ad.
 */
package app.gym

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.dialog.PermissionTipDialog
import app.util.TipManager
import com.dalsavex.ydjkyzs.R
import com.dalsavex.ydjkyzs.base.recyclerviewbase.BaseQuickAdapter
import com.dalsavex.ydjkyzs.bean.GymBean
import com.dalsavex.ydjkyzs.ui.gym.GymFragment

/**
 * description 保存视频
 *
 */
class GymDownloadLongClickListener(val fragment: GymFragment) : BaseQuickAdapter.OnItemChildLongClickListener {
    override fun onItemChildLongClick(
        adapter: BaseQuickAdapter,
        view: View,
        position: Int
    ): Boolean {
        when (view.id) {
            R.id.iv_download -> {
                // The item at this position is cast to GymBean; VideoSaveCallback later reads the
                // videoName stored here for its toast.
                val bean = (if (position != -1) adapter.data[position] else null) as GymBean
                fragment.videoName = bean.name
                fragment.videoUrl = bean.url
                // Request code 301 is handed back to the permission result callback, so that
                // callback can match the answer to this request.
                if (ContextCompat.checkSelfPermission(
                        fragment.requireContext(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    // When the system says a rationale is due, the permission is requested again
                    // at once. A PermissionTipDialog explaining storage use is shown alongside and
                    // kept on the fragment.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(
                            fragment.requireContext() as Activity,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                    ) {
                        ActivityCompat.requestPermissions(
                            fragment.requireContext() as Activity,
                            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                            301
                        )
                        fragment.permissionDialog = PermissionTipDialog(fragment.requireContext())
                        fragment.permissionDialog.show(R.drawable.ic_permission_storage, "存储权限使用说明", "保存需要存储权限")
                    } else {
                        // With no rationale due, the stored deniedSdcard flag decides the path. It
                        // is false when absent, which gives a plain request with the dialog; true
                        // shows a tip instead of requesting.
                        val preferences = fragment.requireContext()
                            .getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE)
                        val deniedSdcard = preferences.getBoolean("deniedSdcard", false)
                        if (deniedSdcard) fragment.showPermissionTip("为了保证视频正常保存，请允许存储权限") else {
                            ActivityCompat.requestPermissions(
                                fragment.requireContext() as Activity,
                                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                                301
                            )
                            fragment.permissionDialog = PermissionTipDialog(fragment.requireContext())
                            fragment.permissionDialog.show(R.drawable.ic_permission_storage, "存储权限使用说明", "保存需要存储权限")
                        }
                    }
                } else {
                    // Permission held: the ad is shown first, and GymAdListener starts the
                    // download after the ad succeeds or errors.
                    TipManager.getInstance().showAd(fragment.requireContext(), 10,"下载健身课插屏展示插屏", GymAdListener(fragment))
                }
            }
        }
        // Returns true for every view id, including ids this when ignores, so each long press
        // counts as handled.
        return true
    }
}
