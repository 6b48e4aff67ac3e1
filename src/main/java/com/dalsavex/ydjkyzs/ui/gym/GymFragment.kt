package com.dalsavex.ydjkyzs.ui.gym

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import android.provider.Settings
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog.PermissionTipDialog
import app.gym.GymAdListener
import app.gym.GymDownloadLongClickListener
import app.gym.GymItemClickListener
import app.gym.VideoSaveCallback
import app.util.TipManager
import com.dalsavex.ydjkyzs.R
import com.dalsavex.ydjkyzs.adapter.GymAdapter
import com.dalsavex.ydjkyzs.bean.GymBean
import com.dalsavex.ydjkyzs.databinding.FragmentGymBinding
import com.liulishuo.filedownloader.FileDownloader
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmFragment
import java.io.File

/**
 * 健身课：视频列表，点击播放，长按下载图标保存到相册
 */
class GymFragment : MvvmFragment() {
    var videoName = ""
    var videoUrl = ""
    lateinit var permissionDialog: PermissionTipDialog
    val adapter = GymAdapter(
        arrayListOf(
            GymBean("开合跳", R.drawable.gym_cover, "https://media.example.com/gym/jumping_jacks.mp4"),
            GymBean("平板支撑", R.drawable.gym_cover, "https://media.example.com/gym/plank.mp4"),
            GymBean("深蹲", R.drawable.gym_cover, "https://media.example.com/gym/squat.mp4")
        )
    )

    override fun getLayoutId() = R.layout.fragment_gym

    override fun getBindingVariable() = 5

    override fun initViewModel(): BaseViewModel? = provideViewModel(GymViewModel::class.java)

    override fun initView(view: View) {
        val binding = mBinding as FragmentGymBinding
        binding.rvGym.layoutManager = LinearLayoutManager(requireContext())
        binding.rvGym.adapter = adapter
    }

    override fun initListener() {
        adapter.onItemClickListener = GymItemClickListener(this)
        adapter.onItemChildLongClickListener = GymDownloadLongClickListener(this)
    }

    override fun initData() {}

    /** Storage was refused for good: says why it is needed and leads to the app's settings. */
    fun showPermissionTip(message: String) {
        AlertDialog.Builder(requireContext()).setMessage(message).setNegativeButton("取消", null)
            .setPositiveButton("去设置") { _, _ ->
                startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", requireContext().packageName, null)))
            }.show()
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode != 301) return
        if (::permissionDialog.isInitialized) permissionDialog.dismiss()
        if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            TipManager.getInstance().showAd(requireContext(), 10, "下载健身课插屏展示插屏", GymAdListener(this))
        } else {
            requireContext().getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE).edit()
                .putBoolean("deniedSdcard", true).apply()
        }
    }

    companion object {
        /** Downloads the chosen video to the app's files; VideoSaveCallback then saves it into the gallery. */
        fun startDownload(fragment: GymFragment) {
            val context = fragment.requireContext()
            FileDownloader.setup(context)
            val path = File(context.getExternalFilesDir(Environment.DIRECTORY_MOVIES), fragment.videoName + ".mp4").absolutePath
            FileDownloader.getImpl().create(fragment.videoUrl).setPath(path)
                .setListener(VideoSaveCallback(fragment, path)).start()
        }
    }
}
