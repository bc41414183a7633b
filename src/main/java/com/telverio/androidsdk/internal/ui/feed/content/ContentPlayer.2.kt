/*
 * A ConstraintLayout view drives a segmented chapter progress bar for one story and forwards
 * chapter, readiness and call-to-action events to a FeedListener. setProgressBar wires three
 * callbacks on the progress view: before a chapter changes, when it changes, and on chapter
 * progress. Each chapter change replaces eventCallback, so later tracking calls, including CTA
 * clicks, are tagged with that chapter's story and position. A CTA click opens its link, then
 * sends an engage event and a completed event while the CtaView's state moves from ENGAGED to
 * COMPLETED.
 */
package com.telverio.androidsdk.internal.ui.feed.content

import analytics.FeedConfiguration
import analytics.JoinAnalyticsListener
import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.telverio.androidsdk.internal.data.model.CtaInteraction
import com.telverio.androidsdk.internal.data.model.CtaInteractionData
import com.telverio.androidsdk.internal.data.model.InteractionState
import com.telverio.androidsdk.internal.data.model.JOINTrackingEvent
import com.telverio.androidsdk.internal.data.model.StoryOrChapterExitReason
import com.telverio.androidsdk.internal.ui.feed.FeedListener
import com.telverio.androidsdk.internal.ui.feed.content.chapter.SegmentedProgressView
import com.telverio.androidsdk.internal.ui.feed.interaction.cta.CtaView
import androidx.annotation.OptIn
import kotlin.Pair
import model.FeedItem
import androidx.media3.common.util.UnstableApi

@OptIn(markerClass = [UnstableApi::class])
internal class ContentPlayer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Sent as the story-first-engage flag in CTA events and set to false by the first CTA click
     * handled here.
     */
    private var isLoaded = false

    var feedListener: FeedListener? = null

    private var joinAnalyticsListener: JoinAnalyticsListener? = null

    /**
     * While true, the next chapter change sends no auto-advance exit event; the change handler
     * then sets it back to false.
     */
    private var isSeeking = false

    private var handler: Handler? = null

    /**
     * Stops onReady from being sent more than once.
     */
    private var isReady = false

    private var isDetached = false

    /**
     * When true, each chapter change first calls clearPlayback and resetProgress.
     */
    private var isResumePending = false

    private var state = FeedConfiguration()

    private val constraintSet: ConstraintSet

    private var initialY = 0f

    /**
     * Replaced on every chapter change with a lambda bound to that chapter, so it is the route by
     * which tracking events are tied to a chapter.
     */
    private var eventCallback: (JOINTrackingEvent, String?, String?) -> Unit

    private val progressView: SegmentedProgressView

    companion object

    /**
     * setProgressBar sets progressbar based on story
     *
     * @param story story whose chapters fill the progress bar
     */
    private fun setProgressBar(story: FeedItem) {
        // Callbacks and chapters are set only while the progress view has no children, so calling
        // this again for a view that already has segments changes nothing.
        if (progressView.childCount <= 0) {
            progressView.setProgressList(story.chapters)
            progressView.setOnBeforeChapterChanged {
                if (isResumePending) {
                    clearPlayback()
                    resetProgress()
                }
            }
            progressView.setChapterChanged { position: Int ->
                if (isSeeking.not()) {
                    feedListener?.eventWithParam(
                        JOINTrackingEvent.EVENT_STORY_CHAPTER_EXIT,
                        mapOf(
                            Pair(
                                "story_chapter_exit_reason",
                                StoryOrChapterExitReason.AUTO_ADVANCE.reason),
                        )
                    )
                }

                isSeeking = false

                setPositionIndex(position)
                feedListener?.onChapterChanged(position)

                // Tracking events from now on refer to the newly shown chapter
                eventCallback = { event: JOINTrackingEvent, value: String?, extra: String? ->
                    trackStoryEvent(story, position, event, value, extra)
                }

                eventCallback(JOINTrackingEvent.EVENT_STORY_PAGE_VISIBLE, null, null)

                feedListener?.trackEvent(JOINTrackingEvent.EVENT_STORY_CHAPTER_VIEW)
                // For a story with one chapter, position 0 is also size - 1, so both the
                // first-chapter and last-chapter events fire for the same change.
                if (position == 0) {
                    feedListener?.trackEvent(JOINTrackingEvent.EVENT_STORY_FIRST_CHAPTER_VIEW)
                }
                if (position == story.chapters.size - 1) {
                    eventCallback(JOINTrackingEvent.EVENT_STORY_LAST_PAGE_VISIBLE, null, null)
                    feedListener?.trackEvent(JOINTrackingEvent.EVENT_STORY_LAST_CHAPTER_VIEW)
                    feedListener?.onLastChapterViewed()
                }
            }
            // Runs on each progress tick: it reports chapter and story progress, then passes the
            // player position on before resuming playback.
            progressView.setInteractionChapter { position: Int ->
                feedListener?.onChapterProgress(
                    progressView.getChapterProgress(position),
                    progressView.storyProgress
                )

                // Reports readiness once, as soon as playback has moved past its start
                if (player.currentPosition > 1 && isReady.not()) {
                    feedListener?.onReady()
                    isReady = true
                }

                // The position is read again here, after the readiness check, and passed on as
                // elapsed time.
                setElapsedTime(player.currentPosition)
                resumePlayback()
            }
        }
    }

    private fun setStoryIsBlocked(isBlocked: Boolean) {
        // The blocked flag is kept in isDetached as well as being reported to the listener.
        isDetached = isBlocked
        feedListener?.onStoryBlocked(isBlocked)
    }

    private fun setVolumePlayer(isVolumeOn: Boolean) {
    }

    private fun setCtaClickListener(
        cta: CtaView,
        data: CtaInteractionData,
        interaction: CtaInteraction,
    ) {
        cta.setOnClickListener {
            // A missing href becomes an empty string for both the link and the click event.
            cta.openLink(data.href ?: "", feedListener)
            eventCallback(
                JOINTrackingEvent.EVENT_STORY_CLICK_ON_CALL_TO_ACTION,
                data.href ?: "",
                null
            )
            feedListener?.run {
                this.eventWithParam(
                    JOINTrackingEvent.EVENT_INTERACTION_ENGAGE, mapOf(
                        "interaction_id" to interaction.id,
                        "interaction_type" to interaction.type,
                        "interaction_has_been_blocking" to false,
                        "interaction_is_already_completed" to true,
                        "interaction_engage_type" to "redirect",
                        "interaction_engage_label" to data.text,
                        "interaction_engage_url" to data.href,
                        "interaction_is_first_engage" to cta.isFirstEngage,
                        "interaction_is_story_first_engage" to isLoaded,
                        "interaction_is_completion_engage" to true
                    )
                )
            }
            // Marks the start of engagement; the timestamp recorded here is turned into a duration
            // further down.
            cta.state = InteractionState.ENGAGED
            cta.engagingTime = System.currentTimeMillis()
            cta.isFirstEngage = false
            // The completed event below reads isFirstEngage and isLoaded after they have been
            // cleared here, so it sends false for both.
            isLoaded = false

            feedListener?.eventWithParam(
                JOINTrackingEvent.EVENT_INTERACTION_COMPLETED,
                mapOf(
                    "interaction_id" to interaction.id,
                    "interaction_type" to interaction.type,
                    "interaction_has_been_blocking" to false,
                    "interaction_is_already_completed" to true,
                    "interaction_engage_type" to "redirect",
                    "interaction_engage_label" to data.text,
                    "interaction_engage_url" to data.href,
                    "interaction_is_first_engage" to cta.isFirstEngage,
                    "interaction_is_story_first_engage" to isLoaded,
                    "interaction_engaging_time" to 0
                )
            )

            cta.state = InteractionState.COMPLETED
            // Turns the start timestamp into the time elapsed since engagement; for example, a
            // start of 1000 ms read at 1004 ms stores 4.
            cta.engagingTime = System.currentTimeMillis() - cta.engagingTime
        }
    }
}
