/*
 * Builds a vertical control column whose close button forwards taps to onCloseListener. Setting
 * mute swaps the mute icon and reports the new value to onMuteListener. A tap on the mute button
 * flips muteForced and copies it into mute. startMuteState launches a main-thread loop that reads
 * the music stream volume, and cancelMuteState ends that loop.
 */
package com.telverio.androidsdk.internal.ui.feed.content

import android.content.Context
import android.graphics.Color
import android.media.AudioManager
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import com.telverio.androidsdk.internal.ui.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import resources.R

class ContentPlayerController @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0,
) : LinearLayout(context, attributeSet, defStyle) {

    var onCloseListener: OnClickListener? = null

    var onMuteListener: (Boolean) -> Unit = {
        //Nothing to do
    }

    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    private var muteJob: Job? = null

    /**
     * Any assignment, even of the current value, swaps the icon and calls onMuteListener, so
     * updateAudioState compares before writing.
     */
    var mute: Boolean = false
        set(isMute) {
            field = isMute
            if (isMute)
                muteButton.setImageResource(R.drawable.ic_join_mute)
            else
                muteButton.setImageResource(R.drawable.ic_join_sound)
            onMuteListener.invoke(mute)
        }

    /**
     * Starts true, so the volume loop leaves mute alone until the first mute-button tap.
     */
    var muteForced: Boolean = true

    val closeButton = ImageView(context).apply {
        id = R.id.join_feed_close_button
        layoutParams = LayoutParams(
            dp(44),
            dp(44)
        ).apply {
            setMargins(0, 0, 0, dp(8))
        }
        setImageResource(R.drawable.ic_join_close)
        setOnClickListener {
            onCloseListener?.onClick(this)
        }
        setColorFilter(Color.WHITE)
    }

    private val muteButton = ImageView(context).apply {
        id = generateViewId()
        layoutParams = LayoutParams(
            dp(42),
            dp(42)
        ).apply {
            setMargins(0, 0, 0, dp(8))
        }
        setImageResource(R.drawable.ic_join_sound)
        setOnClickListener {
            // From the initial true, one tap gives muteForced false and mute false, so mute
            // follows the volume. The next tap sets both to true and keeps the view muted.
            muteForced = !muteForced
            mute = muteForced
        }
    }

    private val shareButton = ImageView(context).apply {
        id = generateViewId()
        layoutParams = LayoutParams(
            dp(42),
            dp(42)
        )
        setImageResource(R.drawable.ic_join_share)
    }

    init {
        id = generateViewId()
        layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )

        orientation = VERTICAL

        addView(closeButton)
    }

    /**
     * Clearing the field lets a later startMuteState store its own job.
     */
    internal fun cancelMuteState() {
        this.muteJob?.cancel()
        this.muteJob = null
    }

    /**
     * Each call makes a new Main-thread scope and keeps only the latest job in muteJob, which is
     * the only job cancelMuteState can stop.
     */
    internal fun startMuteState() {
        val scope = CoroutineScope(Dispatchers.Main)
        muteJob = scope.launch {
            updateAudioState()
        }
    }

    // Follows the media volume once per second unless the mute state is forced.
    private suspend fun updateAudioState() {
        val volume: Int =
            audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        if (!muteForced) {
            // A volume of 0 means muted. For example, volume 5 while mute is true sets mute to
            // false.
            if (mute != (volume == 0)) {
                mute = volume == 0
            }
        }
        // Cancelling muteJob takes effect at this suspension point.
        delay(1000)
        updateAudioState()
    }
}
