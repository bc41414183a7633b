/*
 * Draws one horizontal progress bar per chapter of an ExoPlayer item and keeps the bars in step
 * with playback. Callers set the style with setupProgressUI, build the bars with setProgressList,
 * assign player, and then call startProgress. That starts a coroutine loop which, every 16 ms,
 * reads the player position on the main thread and sets each bar to 0, 100 or a rounded percent of
 * its chapter. Chapter bounds are held in seconds and multiplied by 1000 to compare with the
 * position in milliseconds. The loop reports chapter changes through chapterChanged,
 * interactionChapter and onBeforeChapterChanged, while stepChapter, pauseProgress and stopProgress
 * steer it from outside.
 */
package com.telverio.androidsdk.internal.ui.feed.content.chapter

import android.content.Context
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.media3.exoplayer.ExoPlayer

import com.telverio.androidsdk.analytics.ProgressConfiguration
import analytics.R

import com.telverio.androidsdk.internal.ui.DimensionUtils

import kotlin.math.round

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SegmentedProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Read on the main thread inside updateProgressAsync; while it is null the position counts as
     * 0.
     */
    var player: ExoPlayer? = null
    var onBeforeChapterChanged: (() -> Unit)? = null

    /**
     * Loop condition: pauseProgress clears it so the loop exits after its current tick, and
     * startProgress returns early while it is set.
     */
    private var running = false

    private val segmentMargin = DimensionUtils.dpToPx(2)
    /**
     * Must be set through setupProgressUI before setProgressList, because addBar and
     * createProgressDrawable read it.
     */
    private lateinit var progressConfiguration: ProgressConfiguration

    private val progressBars = mutableListOf<ProgressBar>()
    /**
     * Chapter for which onBeforeChapterChanged has already fired, so it fires once per approach to
     * a chapter end; -1 means none.
     */
    private var activeChapter = -1
    /**
     * Last index passed to chapterChanged; -1 before any report and after stopProgress, so the
     * next tick reports again.
     */
    private var reportedChapter: Int = -1
    /**
     * Set by updateCurrentChapter and read by getCurrentChapterEnd and updateBarsToCurrent.
     */
    private var currentChapter: Int = 0
    /**
     * Direction of the last stepChapter call; when true, a chapter left behind is forced to full
     * in updateProgressAsync.
     */
    private var forward = true
    
    /**
     * Start and end of each chapter in seconds; setProgressList keeps this list and the bar list
     * the same length.
     */
    var chapters: List<Pair<Float, Float>> = emptyList()

    var chapterChanged: (chapterIndex: Int) -> Unit = {}
    var interactionChapter: (chapterIndex: Int) -> Unit = {}

    /**
     * Parent of the coroutines launched here; once cancelled, startProgress replaces both the job
     * and the scope.
     */
    private var progressJob: Job = SupervisorJob()
    private var scope: CoroutineScope = CoroutineScope(Dispatchers.Default + progressJob)
    private var loopJob: Job? = null

    private val updateIntervalMs = 16L
    /**
     * In milliseconds; a position this close to a chapter end counts as past it.
     */
    private val endTolerance = 0.001f

    init {
        id = View.generateViewId()
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    /**
     * Every bar takes equal weight of the width; bars after the first get a left margin of
     * segmentMargin.
     */
    private fun addBar(index: Int) {
        val params = LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f).apply {
            if (index != 0) setMargins(segmentMargin, 0, 0, 0)
        }
        params.height = DimensionUtils.dpToPx(progressConfiguration.barHeight())

        val bar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply {
            id = R.id.join_feed_loader
            layoutParams = params
            max = 100
            progressDrawable = createProgressDrawable()
        }

        addView(bar)
        progressBars.add(bar)
    }

    private fun createProgressDrawable(): LayerDrawable {
        val background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = DimensionUtils.dpToPx(progressConfiguration.cornerRadius()).toFloat()
            setColor(progressConfiguration.backgroundColor())
        }
        val progress = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = DimensionUtils.dpToPx(progressConfiguration.cornerRadius()).toFloat()
            setColor(progressConfiguration.progressColor())
        }
        // Clips the progress color from the left, so the bar's level shows as filled width over
        // the background.
        val clip = ClipDrawable(progress, Gravity.LEFT, ClipDrawable.HORIZONTAL)
        return LayerDrawable(arrayOf(background, clip)).apply {
            setId(0, android.R.id.background)
            setId(1, android.R.id.progress)
        }
    }

    /**
     * Returns a fraction from 0 to 1; index must be within the bar list.
     */
    fun getChapterProgress(index: Int): Double {
        return progressBars[index].progress / 100.0
    }

    fun setupProgressUI(progressConfiguration: ProgressConfiguration) {
        this.progressConfiguration = progressConfiguration
    }

    /**
     * Rebuilds the bars from scratch so their count equals the chapter count.
     */
    fun setProgressList(value: List<Pair<Float, Float>>) {
        chapters = value
        removeAllViews()
        progressBars.clear()
        value.forEachIndexed { index, _ -> addBar(index) }
    }

    fun pauseProgress() {
        running = false
    }

    fun startProgress() {
        if (running) return
        running = true
        // A job cancelled by stopProgress or detach would make launch do nothing, so a fresh job
        // and scope are made.
        if (!progressJob.isActive) {
            progressJob = SupervisorJob()
            scope = CoroutineScope(Dispatchers.Default + progressJob)
        }
        // Cancels any earlier loop so that only one runs.
        loopJob?.cancel()
        loopJob = scope.launch {
            while (isActive && running) {
                updateProgressAsync()
                delay(updateIntervalMs)
            }
        }
    }

    /**
     * Cancels all coroutines, drops the player and resets reportedChapter, so after a later start
     * the first tick reports its chapter again.
     */
    fun stopProgress() {
        progressJob.cancel()
        reportedChapter = -1
        player = null
        running = false
    }

    /**
     * A given index wins; otherwise the first chapter whose range holds the position is chosen. At
     * or past the last chapter's end the last index is used, e.g. 31000 ms with last chapter (20,
     * 30). An index outside the chapters leaves currentChapter unchanged.
     */
    fun updateCurrentChapter(index: Int = -1) {
        player?.let { player ->
            val currentTimeMs = player.currentPosition
            var newIdx = if (index != -1) index else run {
                chapters.indexOfFirst { (start, end) ->
                    currentTimeMs.toFloat() in (start * 1000f..end * 1000f)
                }
            }
            if (currentTimeMs.toFloat() >= (chapters.lastOrNull()?.second ?: 0f) * 1000f) {
                newIdx = chapters.lastIndex
            }
            if (newIdx in chapters.indices) currentChapter = newIdx
        }
    }

    /**
     * Fills or empties bar i on the main thread and returns the neighbouring chapter's start in
     * ms, e.g. chapters (0,10),(10,25) with i=0 forward give 10000. Without a neighbour all bars
     * reset and -1 is returned.
     */
    fun stepChapter(i: Int, forward: Boolean): Long {
        this.forward = forward
        if (progressBars.isEmpty()) return -1L

        val next = if (forward) i + 1 else i - 1
        return if (next in chapters.indices) {
            scope.launch(Dispatchers.Main) {
                progressBars[i].progress = if (forward) 100 else 0
            }
            (chapters[next].first * 1000).toLong()
        } else {
            scope.launch(Dispatchers.Main) {
                progressBars.forEach { it.progress = 0 }
            }
            -1L
        }
    }

    fun stepForward(i: Int): Long {
        return stepChapter(i, true)
    }

    fun stepBackward(i: Int): Long {
        return stepChapter(i, false)
    }

    /**
     * Returns the start of the current chapter in milliseconds.
     */
    fun getCurrentChapterEnd(): Long {
        return (chapters[currentChapter].first * 1000).toLong()
    }

    /**
     * Empties the current bar and fills every bar before it; later bars keep their values.
     */
    fun updateBarsToCurrent() {
        progressBars[currentChapter].progress = 0
        for (i in 0 until currentChapter) progressBars[i].progress = 100
    }

    /**
     * One tick. Example: chapter (10,20) at 15000 ms gives raw (5000*100)/10000 = 50, so that bar
     * shows 50 and becomes the active index.
     */
    suspend fun updateProgressAsync() {
        val currentTimeMs = withContext(Dispatchers.Main) { player?.currentPosition?.toFloat() ?: 0f }

        if (chapters.isEmpty()) {
            withContext(Dispatchers.Main) { progressBars.forEach { it.progress = 0 } }
            return
        }

        withContext(Dispatchers.Main) {
            var activeIndex = -1

            for (i in chapters.indices) {
                val (startS, endS) = chapters[i]
                val start = startS * 1000f
                val end = endS * 1000f

                // At or past the end, the bar is full and cannot become the active chapter.
                if (currentTimeMs >= end - endTolerance) {
                    progressBars[i].progress = 100
                    continue
                }

                if (currentTimeMs >= start && currentTimeMs < end) {
                    val segmentLen = end - start
                    // A zero-length chapter shows full instead of dividing by zero.
                    val percent = if (segmentLen <= 0f) 100
                    else {
                        val raw = ((currentTimeMs - start) * 100f) / segmentLen
                        round((if (currentTimeMs >= end - endTolerance) 100f else raw)
                            .coerceIn(0f, 100f)).toInt()
                    }
                    progressBars[i].progress = percent
                    activeIndex = i

                    // Notify once when less than 500 ms of the chapter remain
                    val toEnd = end - currentTimeMs
                    if (toEnd <= 500f && activeChapter != i) {
                        onBeforeChapterChanged?.invoke()
                        activeChapter = i
                    } else if (toEnd > 500f && activeChapter == i) {
                        // Cleared once more than 500 ms remain again, e.g. after a seek back, so
                        // the notice can fire again.
                        activeChapter = -1
                    }
                } else {
                    progressBars[i].progress = 0
                }
            }

            // Runs once per change of active chapter, including a change to -1 when no chapter
            // holds the position; in forward mode the previously reported bar is filled first.
            if (reportedChapter != activeIndex) {
                if (forward && reportedChapter != -1 && reportedChapter < progressBars.size) {
                    progressBars[reportedChapter].progress = 100
                }
                chapterChanged(activeIndex)
                reportedChapter = activeIndex
            }
            // Called on every tick while a chapter is active, not only on change.
            if (activeIndex != -1) interactionChapter(activeIndex)
        }
    }

    /**
     * Mean of all bar fractions, e.g. bars at 100, 50 and 0 give 0.5.
     */
    val storyProgress: Double
        get() = progressBars.sumOf { it.progress / 100.0 } / progressBars.size

    /**
     * Milliseconds from the position to the end of the chapter that holds it; 0 when there is no
     * player or no such chapter.
     */
    val remainingTime: Long
        get() {
            player?.let {
                val currentTimeMs = it.currentPosition.toFloat()
                val chapterIndex = chapters.indexOfFirst { (start, end) ->
                    currentTimeMs in (start * 1000f..end * 1000f)
                }
                return if (chapterIndex in chapters.indices) {
                    ((chapters[chapterIndex].second * 1000f) - currentTimeMs).toLong()
                } else 0L
            }
            return 0L
        }

    /**
     * Stops the loop and any pending bar updates when the view leaves the window; startProgress
     * builds a new scope later.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        progressJob.cancel()
    }
}
