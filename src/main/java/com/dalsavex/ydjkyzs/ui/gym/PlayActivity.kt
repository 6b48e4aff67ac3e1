/*
 * Plays one video with ExoPlayer, taking the URL from the intent's url extra and the title from
 * its name extra. initView builds the player, attaches it to the player view, and then prepares
 * and starts playback unless the URL is empty. onPause pauses the player and onDestroy releases
 * it, so both depend on initView having assigned mPlayer first.
 */
package com.dalsavex.ydjkyzs.ui.gym

import android.net.Uri
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.dalsavex.ydjkyzs.R
import com.dalsavex.ydjkyzs.databinding.ActivityPlayerBinding
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity
import app.gym.PlayActivityCloseListener
import common.ToastUtils

class PlayActivity : MvvmActivity() {
    lateinit var mPlayer: SimpleExoPlayer

    override fun getLayoutId(): Int {
        return R.layout.activity_player
    }

    override fun initData() {

    }

    override fun getBindingVariable(): Int {
        return 5
    }

    override fun initListener() {
        val binding = mBinding as ActivityPlayerBinding
        binding.ivBack.setOnClickListener(PlayActivityCloseListener(this))
    }

    override fun initView() {
        val name = intent.getStringExtra("name")
        val url = intent.getStringExtra("url")
        val binding = mBinding as ActivityPlayerBinding
        binding.tvTitle.setText(name)
        val videoUrl = url!!
        mPlayer = SimpleExoPlayer.Builder(this).build()
        binding.playerView.player = mPlayer
        // The player is already attached at this point, so an empty URL leaves a blank player on
        // screen with a toast and nothing queued.
        if (videoUrl.isEmpty()) {
            ToastUtils.showToast(this, "无效视频")
            return
        }
        val mediaItem = MediaItem.fromUri(Uri.parse(videoUrl))
        mPlayer.setMediaItem(mediaItem)
        mPlayer.prepare()
        mPlayer.play()
    }

    override fun initViewModel(): BaseViewModel {
        return provideViewModel(GymViewModel::class.java)
    }

    override fun onPause() {
        super.onPause()
        mPlayer.pause()
    }

    override fun onDestroy() {
        mPlayer.release()
        super.onDestroy()
    }

    companion object {
        const val defaultCode: Int = 0
    }
}
