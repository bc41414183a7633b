/*
 * Builds analytics events for stories, widgets, feeds, triggers, page views, metrics and
 * conversions, and passes them to the remote repository. Most public send methods gather event
 * fields from a StoryEventPayload or WidgetAnalyticsPayload, often adding a story or widget looked
 * up in the local repository. They merge these with the device, app and user fields from
 * globalEventInfo and convert the map with toJsonObject before calling remote.sendEvent. Feed and
 * trigger events instead build typed values for their own remote calls. sendFeedEvent,
 * sendTriggerEvent, sendStoryEvent and sendWidgetEvent also report to a caller-supplied send
 * callback once the remote call returns. setTrackingUserId and updateUserId only write user state
 * that globalEventInfo reads on later events.
 */
package com.telverio.androidsdk.internal.data

import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import com.telverio.androidsdk.analytics.PlayerAnalyticsEvent
import com.telverio.androidsdk.analytics.TriggerAnalyticsEvent
import com.telverio.androidsdk.internal.data.local.JOINLocalRepository
import com.telverio.androidsdk.internal.data.model.AnalyticsFeedValue
import com.telverio.androidsdk.internal.data.model.AnalyticsTriggerValue
import com.telverio.androidsdk.internal.data.model.DeviceConfig
import com.telverio.androidsdk.internal.data.model.JOINTrackingEvent
import com.telverio.androidsdk.internal.data.model.StoryEntity
import com.telverio.androidsdk.internal.data.model.StoryEventPayload
import com.telverio.androidsdk.internal.data.model.WidgetAnalyticsPayload
import com.telverio.androidsdk.internal.data.model.WidgetEntity
import com.telverio.androidsdk.internal.data.model.toCategory
import com.telverio.androidsdk.internal.data.remote.JOINRemoteRepository
import com.telverio.androidsdk.internal.ui.feed.model.FeedInfo
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

/**
 * Holds no mutable state of its own. User id, consent, segmentation key and team id are read from
 * local, and screen size and orientation from resources, each time an event is built, so every
 * event reflects the values current at that moment.
 */
internal class JOINAnalyticsRepository(
    private val remote: JOINRemoteRepository,
    private val local: JOINLocalRepository,
    private val deviceConfig: DeviceConfig,
    private val resources: Resources
) {

    /**
     * Converts an event map into a JsonObject recursively. Nulls become JsonNull, strings, numbers
     * and booleans become primitives, and nested maps recurse. Lists become arrays whose items
     * follow the same rules, except that a list inside a list, or any other item type, becomes
     * JsonNull. A top-level value of any other type is sent as its toString text, so the UUID in
     * sendConversion arrives as its usual hyphenated string.
     */
    private fun Map<String, Any?>.toJsonObject(): JsonObject {
        val jsonMap = this.mapValues { entry ->
            when (val value = entry.value) {
                null -> JsonNull
                is String -> JsonPrimitive(value)
                is Number -> JsonPrimitive(value)
                is Boolean -> JsonPrimitive(value)
                is Map<*, *> -> {
                    // Nested map keys are treated as strings; the cast is unchecked, so nothing
                    // here verifies them.
                    @Suppress("UNCHECKED_CAST")
                    JsonObject((value as Map<String, Any?>).toJsonObject())
                }
                is List<*> -> {
                    // Each item is converted on its own and order is kept; unsupported items are
                    // replaced by JsonNull rather than dropped, so the array length always matches
                    // the list.
                    val array = value.map { item ->
                        when (item) {
                            null -> JsonNull
                            is String -> JsonPrimitive(item)
                            is Number -> JsonPrimitive(item)
                            is Boolean -> JsonPrimitive(item)
                            is Map<*, *> -> {
                                @Suppress("UNCHECKED_CAST")
                                JsonObject((item as Map<String, Any?>).toJsonObject())
                            }
                            else -> JsonNull
                        }
                    }
                    JsonArray(array)
                }
                else -> JsonPrimitive(value.toString()) // Fallback pour les autres types
            }
        }
        return JsonObject(jsonMap)
    }

    /**
     * Adds story fields to acc in place, for sendMetrics. When the story lookup by payload id
     * returns null, every story-derived field is null, while the payload-derived chapter index,
     * timings and completion values are still filled. Unlike sendStoryEvent, it has no
     * index-in-widget, previous-chapter, muted or format fields and never removes keys by event
     * type.
     */
    private suspend fun addStoryMetrics(dataAnalytics: StoryEventPayload, acc: MutableMap<String, Any?>) {
        val story: StoryEntity? = local.getStory(dataAnalytics.id)
        // story_duration is the last chapter's second value, not a sum over chapters, scaled by 1
        // 000 and truncated to Int: a value of 42 gives 42000.
        val storyDuration = story?.chapters?.lastOrNull()?.second?.times(1_000)?.toInt()
        // Uses the chapter at currentChapter, or index 0 when that is null. getOrNull yields null
        // instead of throwing when the index is negative or past the last chapter.
        val chapterDuration =
            story?.chapters?.getOrNull(dataAnalytics.currentChapter ?: 0)?.second?.times(1_000)?.toInt()

        // A start of 0 means the story timer never started, so 0 is reported instead of the whole
        // epoch time. Otherwise this is elapsed ms: start 1 000 and now 4 500 give 3 500.
        val viewTime = if (dataAnalytics.startViewingTime == 0L) {
            0L
        } else {
            System.currentTimeMillis() - dataAnalytics.startViewingTime
        }

        val chapterTime = if (dataAnalytics.startChapterViewingTime == 0L) {
            0L
        } else {
            System.currentTimeMillis() - dataAnalytics.startChapterViewingTime
        }

        // story_is_active and story_chapter_is_active are fixed to true here.
        // story_last_published_date is divided by 1 000, so 1 500 000 becomes 1 500.
        val storyProps = mapOf<String, Any?>(
            "story_id" to story?.analyticsId,
            "story_title" to story?.title,
            "story_label" to story?.label,
            "story_last_published_date" to story?.lastPublishDate?.div(1_000),
            "story_has_subtitles" to story?.hasSubtitles,
            "story_has_interactions" to story?.interactions?.isNotEmpty(),
            "story_has_sound" to story?.hasSound,
            "story_chapter_count" to story?.chapters?.size,
            "story_interaction_count" to story?.interactions?.size,
            "story_duration" to storyDuration,
            "story_chapter_index" to dataAnalytics.currentChapter,
            "story_chapter_duration" to chapterDuration,
            "story_viewing_time" to viewTime,
            "story_chapter_viewing_time" to chapterTime,
            "story_completion" to dataAnalytics.progressStory,
            "story_chapter_completion" to dataAnalytics.progressChapter,
            "story_is_active" to true,
            "story_chapter_is_active" to true,
            "story_version" to story?.storyVersion
        )

        // putAll would overwrite any same-named key in acc, but the caller's base keys never start
        // with story_, so nothing is replaced.
        acc.putAll(storyProps)
    }

    /**
     * Adds widget fields to acc in place, for sendMetrics. It combines the stored widget's id,
     * alias, version and slots with the payload's layout, counts and timing.
     * widget_integration_type is the literal sdk here, while sendStoryEvent reads it from the
     * payload.
     */
    private suspend fun addWidgetMetrics(dataAnalytic: WidgetAnalyticsPayload, acc: MutableMap<String, Any?>) {
        val widget: WidgetEntity? = local.getWidget(dataAnalytic.widgetId)

        // widgetDurationDisplayed is treated as a start timestamp: a positive value gives elapsed
        // ms since then, and 0 or a negative value gives 0. calculateDuration in sendWidgetEvent
        // tests != 0L instead, so it subtracts a negative start.
        val durationDisplayed = if (dataAnalytic.widgetDurationDisplayed > 0) {
            System.currentTimeMillis() - dataAnalytic.widgetDurationDisplayed
        } else {
            0L
        }

        // widget_audience_slots_matched is encoded to a JSON string here, so it arrives as text.
        // sendStoryEvent and sendWidgetEvent pass the raw value through toJsonObject instead.
        val widgetProps = mapOf(
            "widget_id" to widget?.id,
            "widget_alias" to widget?.alias,
            "widget_version" to widget?.widgetVersion,
            "widget_integration_type" to "sdk",
            "widget_type" to dataAnalytic.widgetType,
            "widget_shape" to dataAnalytic.widgetShape,
            "widget_layout" to dataAnalytic.widgetLayout,
            "widget_story_count" to dataAnalytic.widgetStoryCount,
            "widget_click_count" to dataAnalytic.widgetClickCount,
            "widget_is_scrollable" to dataAnalytic.widgetIsScrollable,
            "widget_element_height" to dataAnalytic.widgetElementHeight,
            "widget_data_loading_time" to dataAnalytic.widgetDataLoadingTime,
            "widget_data_loaded_source" to dataAnalytic.widgetDataLoadedSource.source,
            "widget_video_cover_count" to dataAnalytic.widgetVideoCoverCount,
            "widget_static_cover_count" to dataAnalytic.widgetStaticCoverCount,
            "widget_audience_slots_matched" to Json.encodeToString(widget?.slotsMatched),
            "widget_duration_displayed" to durationDisplayed
        )

        acc.putAll(widgetProps)
    }

    /**
     * Builds the extra fields for a widget click. It combines the selected story's static fields,
     * without chapter, progress or viewing-time fields, with the three shared widget metrics. A
     * null selectedStoryId skips the lookup, so every story_ value is null but the keys are still
     * sent.
     */
    private suspend fun createClickSpecificMap(
        selectedStoryId: String?,
        dataAnalytic: WidgetAnalyticsPayload,
        duration: Long
    ): Map<String, Any?> {
        val story = selectedStoryId?.let { local.getStory(it) }

        val storyProperties = mapOf(
            "story_id" to story?.analyticsId,
            "story_title" to story?.title,
            "story_label" to story?.label,
            "story_last_published_date" to story?.lastPublishDate?.div(1000),
            "story_has_subtitles" to story?.hasSubtitles,
            "story_has_interactions" to story?.interactions?.isNotEmpty(),
            "story_has_sound" to story?.hasSound,
            "story_chapter_count" to story?.chapters?.size,
            "story_interaction_count" to story?.interactions?.size,
            "story_duration" to story?.chapters?.lastOrNull()?.second?.times(1000)?.toInt(),
            "story_version" to story?.storyVersion
        )

        val widgetProperties = widgetSpecificMetrics(duration, dataAnalytic)

        // The story_ and widget_ keys never overlap, so + merges the two maps without overwriting
        // anything.
        return storyProperties + widgetProperties
    }

    /**
     * Shared by several widget events. duration is elapsed ms already computed by the caller, not
     * a start time.
     */
    private fun widgetSpecificMetrics(duration: Long, dataAnalytic: WidgetAnalyticsPayload): Map<String, Any?> {
        return mapOf(
            "widget_is_scrollable" to dataAnalytic.widgetIsScrollable,
            "widget_element_height" to dataAnalytic.widgetElementHeight,
            "widget_duration_displayed" to duration
        )
    }

    /**
     * Maps deviceConfig.network to the effective type. Only the exact strings Wi-Fi and unknown
     * pass through; anything else, including null or another spelling such as 4G, becomes
     * cellular.
     */
    private fun mapNetworkType(type: String?): String {
        return when (type) {
            "Wi-Fi" -> "Wi-Fi"
            "unknown" -> "unknown"
            else -> "cellular"
        }
    }

    /**
     * Returns the segmentation key stored by updateUserId, not the tracking user id set by
     * setTrackingUserId.
     */
    private suspend fun getUserTrackingId(): String? = local.getSegmentationKey()

    /**
     * Builds the fields shared by every event sent through remote.sendEvent: timestamp, time zone,
     * device, screen, network, app, SDK flavour, user and consent. Callers merge it after their
     * own maps, except sendWidgetEvent, which adds eventSpecificProps after it.
     */
    private suspend fun globalEventInfo(): Map<String, Any?> {
        // getOffset returns the ms ahead of UTC at this instant, daylight saving included.
        // Dividing by -60000 gives minutes with the sign flipped, so UTC+2 yields -120 and UTC-5
        // yields 300.
        val timezoneOffset = TimeZone.getDefault().getOffset(Date().time) / -60000
        val screenWidth = resources.displayMetrics.widthPixels
        val screenHeight = resources.displayMetrics.heightPixels
        // This is float division, so 1080 over 2340 gives about 0.4615. A height of 0 yields
        // Infinity, or NaN when the width is also 0, instead of throwing.
        val screenRatio = screenWidth.toFloat() / screenHeight

        // Any other orientation value, such as ORIENTATION_UNDEFINED, maps to undefined.
        val orientation = when (resources.configuration.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> "portrait"
            Configuration.ORIENTATION_LANDSCAPE -> "landscape"
            else -> "undefined"
        }

        // Detects the host framework by trying to load a known class. Catching Throwable turns
        // linkage errors, not just ClassNotFoundException, into false.
        val hasReactNative = try {
            Class.forName("com.facebook.react.ReactApplication")
            true
        } catch (_: Throwable) {
            false
        }

        // Flutter counts as present if either class loads; the second class is tried only when the
        // first one fails to load.
        val hasFlutter = try {
            Class.forName("io.flutter.embedding.engine.FlutterEngine")
            true
        } catch (_: Throwable) {
            try {
                Class.forName("io.flutter.view.FlutterView")
                true
            } catch (_: Throwable) {
                false
            }
        }

        // React Native wins when both frameworks are detected, and native-android is the result
        // when neither class loads.
        val appType = when {
            hasReactNative -> "react-native"
            hasFlutter -> "flutter"
            else -> "native-android"
        }

        val userTrackingId = local.getTrackingUserId()
        val userTrackingStatus = local.getConsentUserStatus()
        // When no segmentation key is stored, the device language code, such as fr, is sent
        // instead.
        val segmentationKey = getUserTrackingId() ?: Locale.getDefault().language
        val teamId = local.getTeamId()

        // event_date_creation is seconds as a Double with a millisecond fraction: 1 234 567 ms
        // becomes 1234.567. event_device_network_type keeps the raw network string, and
        // event_device_network_effective_type is its mapped form.
        return mapOf(
            "event_version" to "2",
            "event_date_creation" to System.currentTimeMillis() / 1000.0,
            "event_date_timezone" to timezoneOffset,
            "event_owner" to teamId,
            "event_device_type" to deviceConfig.deviceType,
            "event_device_vendor" to Build.MANUFACTURER,
            "event_device_model" to Build.MODEL,
            "event_device_os_name" to "android",
            "event_device_os_version" to Build.VERSION.RELEASE,
            "event_device_screen_width" to screenWidth,
            "event_device_screen_height" to screenHeight,
            "event_device_screen_color" to deviceConfig.screenColor,
            "event_device_screen_ratio" to screenRatio,
            "event_device_pixel_ratio" to deviceConfig.pixelRatio,
            "event_device_network_type" to deviceConfig.network,
            "event_device_network_effective_type" to mapNetworkType(deviceConfig.network),
            "event_device_orientation" to orientation,
            "event_device_battery_level" to deviceConfig.batteryLevel,
            "event_integration_environment" to "app",
            "event_integration_app_id" to deviceConfig.applicationId,
            "event_integration_app_name" to deviceConfig.appName,
            "event_integration_app_language" to Locale.getDefault().language,
            "event_integration_app_language_locale" to Locale.getDefault().toString(),
            "event_integration_location_name" to "android_${deviceConfig.applicationId}",
            "event_integration_app_sdk_version" to "3.7.0",
            "event_integration_app_version" to deviceConfig.appVersion,
            "event_integration_app_sdk_type" to appType,
            "event_user_id" to userTrackingId,
            "event_user_consent" to userTrackingStatus,
            "event_segmentation_key" to segmentationKey
        )
    }

    /**
     * Stores the tracking id, marks consent as explicitly set, then derives consent from the id. A
     * non-empty id means opt-in, and null or an empty string means opt-out. globalEventInfo
     * reports the id and the status on later events.
     */
    suspend fun setTrackingUserId(trackingUserId: String?) {
        local.setTrackingUserId(trackingUserId)
        local.setForceConsentUserStatus(true)
        if (!trackingUserId.isNullOrEmpty()) {
            local.setConsentUserStatus("opt-in")
        } else {
            local.setConsentUserStatus("opt-out")
        }
    }

    /**
     * Only the segmentation key changes; the tracking user id and consent status are left as they
     * are.
     */
    suspend fun updateUserId(userId: String?) {
        local.setSegmentationKey(userId)
    }

    /**
     * Sends a custom conversion event whose type is always EVENT_CUSTOM_CONVERSION. Each call gets
     * a fresh random UUID as conversion_id, so repeated conversions with the same name stay
     * distinct.
     */
    suspend fun sendConversion(eventName: String, eventType: String) {
        val trackingEvent = JOINTrackingEvent.EVENT_CUSTOM_CONVERSION
        val map = mapOf(
            "event_type" to trackingEvent.value,
            "event_category" to trackingEvent.toCategory(),
            "conversion_id" to UUID.randomUUID(),
            "conversion_name" to eventName,
            "conversion_type" to eventType
        ) + globalEventInfo()
        remote.sendEvent(map.toJsonObject())
    }

    /**
     * page_viewing_time is added only for EVENT_PAGE_EXIT, and other page events ignore duration.
     * On exit, a null duration is sent as JsonNull and the default sends 0.
     */
    suspend fun sendPageEvent(event: JOINTrackingEvent, duration: Long? = 0L) {
        val propsPage = mutableMapOf<String, Any?>()
        propsPage["event_type"] = event.value
        propsPage["event_category"] = event.toCategory()

        if (event == JOINTrackingEvent.EVENT_PAGE_EXIT) {
            propsPage["page_viewing_time"] = duration
        }

        val map = propsPage + globalEventInfo()
        remote.sendEvent(map.toJsonObject())
    }

    /**
     * Wraps any event as a watch metric. event_type is always EVENT_WATCH_METRIC, and the given
     * event only names the metric, with duration as its millisecond value. Story and widget fields
     * are added in place only when their payload is non-null, which is why baseProperties is
     * mutable.
     */
    suspend fun sendMetrics(
        event: JOINTrackingEvent,
        duration: Long,
        dataAnalyticsStory: StoryEventPayload?,
        dataAnalyticsWidget: WidgetAnalyticsPayload?
    ) {
        val trackingEvent = JOINTrackingEvent.EVENT_WATCH_METRIC

        val baseProperties = mutableMapOf<String, Any?>(
            "event_type" to trackingEvent.value,
            "event_category" to trackingEvent.toCategory(),
            "metric_name" to event.value,
            "metric_unit" to "ms",
            "metric_number_value_0" to duration
        )

        // Story fields go in before widget fields. Their keys never overlap, so the order does not
        // change the result.
        dataAnalyticsStory?.let { addStoryMetrics(it, baseProperties) }
        dataAnalyticsWidget?.let { addWidgetMetrics(it, baseProperties) }

        val finalMap = baseProperties + globalEventInfo()
        remote.sendEvent(finalMap.toJsonObject())
    }

    /**
     * Reports a feed event twice: first as an AnalyticsFeedValue through remote.sendFeedEvent,
     * then as a PlayerAnalyticsEvent through send. send runs only if the remote call returns
     * without throwing. globalEventInfo is not used, and a shorter set of device fields is built
     * locally instead.
     */
    suspend fun sendFeedEvent(
        event: JOINTrackingEvent,
        feedInfo: FeedInfo,
        ctaLabel: String? = null,
        send: (PlayerAnalyticsEvent) -> Unit,
    ) {
        val appId = deviceConfig.applicationId
        val osVersion = Build.VERSION.RELEASE
        val receivedAt = System.currentTimeMillis()
        val height = resources.displayMetrics.heightPixels
        val width = resources.displayMetrics.widthPixels
        // Only a call-to-action click is typed redirect; every other event sends a null ctaType.
        val clickType = if (event == JOINTrackingEvent.EVENT_STORY_CLICK_ON_CALL_TO_ACTION) "redirect" else null
        val language = Locale.getDefault().toString()
        val context = feedInfo.contextId
        val theme = deviceConfig.screenColor
        // Width comes first, as in 1080x2340. userAgent joins android, the device type and the OS
        // release with dashes.
        val resolution = "${width}x${height}"
        val userAgent = "android-${deviceConfig.deviceType}-$osVersion"
        val widgetName = feedInfo.widgetName

        // storyId, the workspace and the title are fixed strings here; they are not read from
        // feedInfo.
        remote.sendFeedEvent(
            AnalyticsFeedValue(
                storyPageCount = 0,
                storyPageEngagementCount = 0,
                eventOwner = "app-android-$appId",
                storyId = "app-story-slug",
                storySlug = widgetName,
                eventWidgetWorkspaces = "ws_default",
                date = receivedAt,
                eventCategory = event.toCategory(),
                cpIndex = 0,
                cpTitle = "app-widget-title",
                eventUrl = context,
                cpDocumentReferrer = feedInfo.channelId,
                cpScreenResolution = resolution,
                cpScreenColor = theme,
                cpBrowserLanguage = language,
                cpUserAgent = userAgent,
                hit = true,
                eventType = event.value,
                ctaType = clickType,
                cpErrorMessage = ctaLabel
            )
        )

        // The ctaLabel argument went into cpErrorMessage above, while this event takes
        // feedInfo.ctaLabel. Its segmentationKey holds the team id, not the stored segmentation
        // key.
        send(
            PlayerAnalyticsEvent(
                channelId = feedInfo.channelId,
                segmentationKey = local.getTeamId(),
                widgetName = feedInfo.widgetName,
                triggeredAt = receivedAt,
                publisherId = feedInfo.contextId,
                context = feedInfo.contextName,
                ctaLabel = feedInfo.ctaLabel,
                eventName = event.value,
            )
        )
    }

    /**
     * Reports a trigger event to remote.sendTriggerEvent, then to send with the same timestamp and
     * event name. channelId serves as both widget alias and widget name, and context is sent as
     * cpGoToUrl and as feedId. Like sendFeedEvent, it does not include globalEventInfo.
     */
    suspend fun sendTriggerEvent(
        event: JOINTrackingEvent,
        channelId: String,
        context: String? = null,
        send: (TriggerAnalyticsEvent) -> Unit,
    ) {
        val appId = deviceConfig.applicationId
        val sdkVersion = "3.7.0"
        val osVersion = Build.VERSION.RELEASE
        val receivedAt = System.currentTimeMillis()
        val height = resources.displayMetrics.heightPixels
        val width = resources.displayMetrics.widthPixels
        // projectId and eventUrl hold the same app-android- prefixed application id, which fills
        // eventOwner, cpBaseUrl and eventUrl.
        val projectId = "app-android-$appId"
        val language = Locale.getDefault().toString()
        val theme = deviceConfig.screenColor
        val size = "${width}x${height}"
        val device = "android-${deviceConfig.deviceType}-$osVersion"
        val eventUrl = "app-android-$appId"
        // eventWidgetWorkspaces gets a one-item list here, while sendFeedEvent sends a single
        // string.
        val storyId = listOf("ws_default")

        remote.sendTriggerEvent(
            AnalyticsTriggerValue(
                eventOwner = projectId,
                cpWidgetAlias = channelId,
                cpWidgetType = "sdk",
                cpWidgetVersion = sdkVersion,
                eventWidgetWorkspaces = storyId,
                date = receivedAt,
                eventCategory = event.toCategory(),
                cpTitle = "app-widget-title",
                eventUrl = eventUrl,
                cpBaseUrl = projectId,
                cpScreenResolution = size,
                cpScreenColor = theme,
                cpBrowserLanguage = language,
                cpUserAgent = device,
                hit = true,
                eventType = event.value,
                cpGoToUrl = context
            )
        )

        send(
            TriggerAnalyticsEvent(
                segmentationKey = local.getTeamId(),
                widgetName = channelId,
                version = sdkVersion,
                triggeredAt = receivedAt,
                action = event.value,
                feedId = context
            )
        )
    }

    /**
     * Builds a story event in four layers. Story fields from the stored story and the payload are
     * trimmed by event type, then come event fields read from story.payload, widget fields from
     * the stored widget and the optional widget payload, and globalEventInfo. The merged map goes
     * to remote.sendEvent and then, unconverted, to send, whose default does nothing.
     */
    suspend fun sendStoryEvent(
        event: JOINTrackingEvent,
        story: StoryEventPayload,
        dataAnalyticsWidget: WidgetAnalyticsPayload?,
        send: (Map<String, Any?>) -> Unit = {}
    ) {
        val storyEntity = local.getStory(story.id)
        val storyDuration = storyEntity?.chapters?.lastOrNull()?.second?.times(1_000)?.toInt()
        val chapterDuration =
            storyEntity?.chapters?.getOrNull(story.currentChapter ?: 0)?.second?.times(1_000)?.toInt()

        // Uses the same elapsed-time rule as addStoryMetrics but tests > 0, so a negative start
        // also gives 0 here.
        val viewTime = if ((story.startViewingTime > 0)) {
            val end = System.currentTimeMillis()
            end - story.startViewingTime
        } else {
            0L
        }

        val chapterViewTime = if ((story.startChapterViewingTime > 0)) {
            val end = System.currentTimeMillis()
            end - story.startChapterViewingTime
        } else {
            0L
        }

        val lastPublishDate = storyEntity?.lastPublishDate?.div(1_000)

        val storyProps = mutableMapOf<String, Any?>(
            "story_id" to storyEntity?.analyticsId,
            "story_title" to storyEntity?.title,
            "story_label" to storyEntity?.label,
            "story_last_published_date" to lastPublishDate,
            "story_has_subtitles" to storyEntity?.hasSubtitles,
            "story_has_interactions" to storyEntity?.interactions?.isNotEmpty(),
            "story_has_sound" to storyEntity?.hasSound,
            "story_chapter_count" to storyEntity?.chapters?.size,
            "story_interaction_count" to storyEntity?.interactions?.size,
            "story_duration" to storyDuration,
            "story_chapter_index" to story.currentChapter,
            "story_chapter_duration" to chapterDuration,
            "story_index_in_widget" to story.currentPosition,
            "story_previous_chapter_index" to story.previousChapter,
            "story_muted" to false,
            "story_displayed_format" to "mobile",
            "story_completion" to story.progressStory,
            "story_chapter_completion" to story.progressChapter,
            "story_viewing_time" to viewTime,
            "story_chapter_viewing_time" to chapterViewTime,
            "story_is_active" to true,
            "story_chapter_is_active" to true,
            "story_version" to storyEntity?.storyVersion
        )

        // A story view drops both viewing times, and the chapter-view events drop only the chapter
        // time. Every other event keeps both.
        when (event) {
            JOINTrackingEvent.EVENT_STORY_VIEW -> {
                storyProps.remove("story_viewing_time")
                storyProps.remove("story_chapter_viewing_time")
            }
            JOINTrackingEvent.EVENT_STORY_CHAPTER_VIEW,
            JOINTrackingEvent.EVENT_STORY_FIRST_CHAPTER_VIEW,
            JOINTrackingEvent.EVENT_STORY_LAST_CHAPTER_VIEW -> {
                storyProps.remove("story_chapter_viewing_time")
            }
            else -> {
                // All metrics included by default
            }
        }

        // Each branch copies named keys from story.payload. A key missing from the payload is
        // still sent, with a null value that toJsonObject turns into JsonNull. The interaction
        // events share a base key set and add their own extras, such as engaging time on
        // completion and exit.
        val eventProps: Map<String, Any?> = when (event) {
            JOINTrackingEvent.EVENT_STORY_EXIT -> mapOf("story_exit_reason" to story.payload["story_exit_reason"])
            JOINTrackingEvent.EVENT_STORY_CHAPTER_EXIT -> mapOf("story_chapter_exit_reason" to story.payload["story_chapter_exit_reason"])
            JOINTrackingEvent.EVENT_STORY_UNPAUSE -> mapOf("story_pause_duration" to story.payload["story_pause_duration"])
            JOINTrackingEvent.EVENT_STORY_ERROR -> mapOf(
                "story_error_message" to story.payload["story_error_message"],
                "story_error_code" to story.payload["story_error_code"]
            )
            JOINTrackingEvent.EVENT_INTERACTION_VIEW -> mapOf(
                "interaction_id" to story.payload["interaction_id"],
                "interaction_type" to story.payload["interaction_type"],
                "interaction_has_been_blocking" to story.payload["interaction_has_been_blocking"],
                "interaction_is_already_completed" to story.payload["interaction_is_already_completed"],
                "interaction_engage_type" to story.payload["interaction_engage_type"],
                "interaction_engage_value_1" to story.payload["interaction_engage_value_1"],
                "interaction_engage_value_2" to story.payload["interaction_engage_value_2"],
                "interaction_engage_url" to story.payload["interaction_engage_url"],
                "interaction_engage_label" to story.payload["interaction_engage_label"]
            )
            JOINTrackingEvent.EVENT_INTERACTION_ENGAGE -> mapOf(
                "interaction_id" to story.payload["interaction_id"],
                "interaction_type" to story.payload["interaction_type"],
                "interaction_has_been_blocking" to story.payload["interaction_has_been_blocking"],
                "interaction_is_already_completed" to story.payload["interaction_is_already_completed"],
                "interaction_engage_type" to story.payload["interaction_engage_type"],
                "interaction_engage_value_1" to story.payload["interaction_engage_value_1"],
                "interaction_engage_value_2" to story.payload["interaction_engage_value_2"],
                "interaction_engage_url" to story.payload["interaction_engage_url"],
                "interaction_engage_label" to story.payload["interaction_engage_label"],
                "interaction_is_first_engage" to story.payload["interaction_is_first_engage"],
                "interaction_is_story_first_engage" to story.payload["interaction_is_story_first_engage"],
                "interaction_is_completion_engage" to story.payload["interaction_is_completion_engage"]
            )
            JOINTrackingEvent.EVENT_INTERACTION_COMPLETED -> mapOf(
                "interaction_id" to story.payload["interaction_id"],
                "interaction_type" to story.payload["interaction_type"],
                "interaction_has_been_blocking" to story.payload["interaction_has_been_blocking"],
                "interaction_is_already_completed" to story.payload["interaction_is_already_completed"],
                "interaction_engage_type" to story.payload["interaction_engage_type"],
                "interaction_engage_value_1" to story.payload["interaction_engage_value_1"],
                "interaction_engage_value_2" to story.payload["interaction_engage_value_2"],
                "interaction_engage_url" to story.payload["interaction_engage_url"],
                "interaction_engage_label" to story.payload["interaction_engage_label"],
                "interaction_engaging_time" to story.payload["interaction_engaging_time"],
                "interaction_is_first_engage" to story.payload["interaction_is_first_engage"],
                "interaction_is_story_first_engage" to story.payload["interaction_is_story_first_engage"]
            )
            JOINTrackingEvent.EVENT_PRODUCT_LOADED,
            JOINTrackingEvent.EVENT_PRODUCT_VIEW,
            JOINTrackingEvent.EVENT_PRODUCT_DETAILS_VIEW -> mapOf(
                "interaction_id" to story.payload["interaction_id"],
                "interaction_type" to story.payload["interaction_type"],
                "product_id" to story.payload["product_id"],
                "product_price" to story.payload["product_price"],
                "product_base_price" to story.payload["product_base_price"],
                "product_final_price" to story.payload["product_final_price"],
                "currency" to story.payload["currency"]
            )
            JOINTrackingEvent.EVENT_PRODUCT_ENGAGE -> mapOf(
                "interaction_id" to story.payload["interaction_id"],
                "interaction_type" to story.payload["interaction_type"],
                "product_id" to story.payload["product_id"],
                "product_variant" to story.payload["product_variant"],
                "product_engage_type" to story.payload["product_engage_type"],
                "product_engage_url" to story.payload["product_engage_url"],
                "product_engage_label" to story.payload["product_engage_label"],
                "product_is_first_engage" to story.payload["product_is_first_engage"],
                "product_is_completion_engage" to story.payload["product_is_completion_engage"],
                "product_price" to story.payload["product_price"],
                "product_base_price" to story.payload["product_base_price"],
                "product_final_price" to story.payload["product_final_price"],
                "currency" to story.payload["currency"],
                "product_quantity" to story.payload["product_quantity"]
            )
            JOINTrackingEvent.EVENT_PRODUCT_ADD_TO_CART -> mapOf(
                "product_id" to story.payload["product_id"],
                "product_variant" to story.payload["product_variant"],
                "product_price" to story.payload["product_price"],
                "product_base_price" to story.payload["product_base_price"],
                "product_final_price" to story.payload["product_final_price"],
                "currency" to story.payload["currency"],
                "product_quantity" to story.payload["product_quantity"]
            )
            JOINTrackingEvent.EVENT_INTERACTION_EXIT -> mapOf(
                "interaction_id" to story.payload["interaction_id"],
                "interaction_type" to story.payload["interaction_type"],
                "interaction_has_been_blocking" to story.payload["interaction_has_been_blocking"],
                "interaction_is_already_completed" to story.payload["interaction_is_already_completed"],
                "interaction_engage_type" to story.payload["interaction_engage_type"],
                "interaction_engage_value_1" to story.payload["interaction_engage_value_1"],
                "interaction_engage_value_2" to story.payload["interaction_engage_value_2"],
                "interaction_engage_url" to story.payload["interaction_engage_url"],
                "interaction_engage_label" to story.payload["interaction_engage_label"],
                "interaction_engaging_time" to story.payload["interaction_engaging_time"],
                "interaction_viewing_time" to story.payload["interaction_viewing_time"],
                "interaction_exit_state" to story.payload["interaction_exit_state"]
            )
            JOINTrackingEvent.EVENT_INTERACTION_ERROR -> mapOf(
                "interaction_id" to story.payload["interaction_id"],
                "interaction_type" to story.payload["interaction_type"],
                "interaction_has_been_blocking" to story.payload["interaction_has_been_blocking"],
                "interaction_is_already_completed" to story.payload["interaction_is_already_completed"],
                "interaction_engage_type" to story.payload["interaction_engage_type"],
                "interaction_engage_value_1" to story.payload["interaction_engage_value_1"],
                "interaction_engage_value_2" to story.payload["interaction_engage_value_2"],
                "interaction_engage_url" to story.payload["interaction_engage_url"],
                "interaction_engage_label" to story.payload["interaction_engage_label"],
                "interaction_error_code" to story.payload["interaction_error_code"],
                "interaction_error_message" to story.payload["interaction_error_message"]
            )
            // The widget display time is null when no widget payload was given, 0 when its start
            // is 0, and elapsed ms otherwise. The close reason still comes from story.payload, not
            // from the widget payload.
            JOINTrackingEvent.EVENT_WIDGET_PLAYER_CLOSE -> {
                val widgetDurationDisplayed = if (dataAnalyticsWidget?.widgetDurationDisplayed != null) {
                    val start = dataAnalyticsWidget.widgetDurationDisplayed
                    val end = System.currentTimeMillis()
                    if (start != 0L) end - start else 0L
                } else null

                mapOf(
                    "widget_is_scrollable" to dataAnalyticsWidget?.widgetIsScrollable,
                    "widget_element_height" to dataAnalyticsWidget?.widgetElementHeight,
                    "widget_duration_displayed" to widgetDurationDisplayed,
                    "widget_data_loading_time" to dataAnalyticsWidget?.widgetDataLoadingTime,
                    "widget_data_loaded_source" to dataAnalyticsWidget?.widgetDataLoadedSource?.source,
                    "widget_click_count" to dataAnalyticsWidget?.widgetClickCount,
                    "widget_player_close_reason" to story.payload["widget_player_close_reason"]
                )
            }
            else -> emptyMap()
        }

        // No event key shares a name with a story key, so putAll only adds entries.
        storyProps.putAll(eventProps)

        // With no widget payload, the lookup uses an empty id and every
        // dataAnalyticsWidget-derived field below is null.
        val widget = local.getWidget(dataAnalyticsWidget?.widgetId ?: "")
        val commonProps = mapOf(
            "event_type" to event.value,
            "event_category" to event.toCategory(),
            "widget_id" to widget?.id,
            "widget_alias" to widget?.alias,
            "widget_audience_slots_matched" to widget?.slotsMatched,
            "widget_type" to dataAnalyticsWidget?.widgetType,
            "widget_shape" to dataAnalyticsWidget?.widgetShape,
            "widget_layout" to dataAnalyticsWidget?.widgetLayout,
            "widget_integration_type" to dataAnalyticsWidget?.widgetIntegrationType,
            "widget_story_count" to dataAnalyticsWidget?.widgetStoryCount,
            "widget_click_count" to dataAnalyticsWidget?.widgetClickCount,
            "widget_version" to widget?.widgetVersion,
            "widget_is_scrollable" to dataAnalyticsWidget?.widgetIsScrollable,
            "widget_video_cover_count" to dataAnalyticsWidget?.widgetVideoCoverCount,
            "widget_static_cover_count" to dataAnalyticsWidget?.widgetStaticCoverCount,
            "widget_element_height" to dataAnalyticsWidget?.widgetElementHeight
        )

        // Later maps win on shared keys. For EVENT_WIDGET_PLAYER_CLOSE, storyProps replaces
        // widget_is_scrollable, widget_element_height and widget_click_count from commonProps,
        // with the same values. send receives the raw map, not the JsonObject.
        val map = commonProps + storyProps + globalEventInfo()
        remote.sendEvent(map.toJsonObject())
        send(map)
    }

    /**
     * Builds a widget event from mandatory fields, optional stored and payload fields,
     * globalEventInfo and event-specific fields, sends it, then passes the raw map to send. The
     * alias prefers the stored widget's alias and falls back to the payload's.
     */
    suspend fun sendWidgetEvent(
        event: JOINTrackingEvent,
        dataAnalytics: WidgetAnalyticsPayload,
        selectedStoryId: String? = null,
        send: (Map<String, Any?>) -> Unit = {}
    ) {
        val widget = local.getWidget(dataAnalytics.widgetId)
        val name = widget?.alias ?: dataAnalytics.widgetAlias

        val mandatoryWidgetProps = mapOf(
            "event_type" to event.value,
            "event_category" to event.toCategory(),
            "widget_alias" to name,
            "widget_integration_type" to "sdk",
        )

        var optionalWidgetProps = emptyMap<String, Any?>()

        // EVENT_WIDGET_INITIALIZED sends only the event identity, alias and integration type plus
        // global fields. It also has no event-specific branch below, so nothing else is added.
        if (event != JOINTrackingEvent.EVENT_WIDGET_INITIALIZED) {
            optionalWidgetProps = mapOf(
                "widget_id" to widget?.id,
                "widget_type" to dataAnalytics.widgetType,
                "widget_shape" to dataAnalytics.widgetShape,
                "widget_layout" to dataAnalytics.widgetLayout,
                "widget_story_count" to dataAnalytics.widgetStoryCount,
                "widget_version" to widget?.widgetVersion,
                "widget_audience_slots_matched" to widget?.slotsMatched,
                "widget_data_loading_time" to dataAnalytics.widgetDataLoadingTime,
                "widget_data_loaded_source" to dataAnalytics.widgetDataLoadedSource.source,
                "widget_video_cover_count" to dataAnalytics.widgetVideoCoverCount,
                "widget_static_cover_count" to dataAnalytics.widgetStaticCoverCount
            )

        }

        // Returns elapsed ms since widgetDurationDisplayed, read as a start time. Any non-zero
        // start, even a negative one, is subtracted from now: start 10 000 and now 12 500 give 2
        // 500, and a start of 0 gives 0.
        fun calculateDuration(): Long {
            return if (dataAnalytics.widgetDurationDisplayed != 0L) {
                val start = dataAnalytics.widgetDurationDisplayed
                val end = System.currentTimeMillis()
                end - start
            } else {
                0
            }
        }

        // Events not listed here get no extra fields. EVENT_WIDGET_DISPLAYED reports layout
        // without a duration, while the thumbnail and view-threshold events include it.
        val eventSpecificProps: Map<String, Any?> = when (event) {
            JOINTrackingEvent.EVENT_WIDGET_PLAYER_CLOSE -> {
                val duration = calculateDuration()
                mapOf("widget_player_close_reason" to dataAnalytics.widgetPlayerCloseReason) +
                        widgetSpecificMetrics(duration, dataAnalytics)
            }

            JOINTrackingEvent.EVENT_WIDGET_DISPLAYED -> {
                mapOf(
                    "widget_is_scrollable" to dataAnalytics.widgetIsScrollable,
                    "widget_element_height" to dataAnalytics.widgetElementHeight
                )
            }

            JOINTrackingEvent.EVENT_WIDGET_THUMBNAIL_READY,
            JOINTrackingEvent.EVENT_WIDGET_VIEW_50,
            JOINTrackingEvent.EVENT_WIDGET_VIEW_75,
            JOINTrackingEvent.EVENT_WIDGET_VIEW_100 -> {
                val duration = calculateDuration()
                mapOf(
                    "widget_is_scrollable" to dataAnalytics.widgetIsScrollable,
                    "widget_element_height" to dataAnalytics.widgetElementHeight,
                    "widget_duration_displayed" to duration
                )
            }

            JOINTrackingEvent.EVENT_WIDGET_VIEW_100_EXTENDED -> {
                val duration = calculateDuration()
                // The visible-duration threshold is always sent as 0.
                mapOf("widget_visible_duration_threshold" to 0) + widgetSpecificMetrics(duration, dataAnalytics)
            }

            // A click adds the selected story's fields through createClickSpecificMap. Without a
            // selectedStoryId, those story_ keys are present with null values.
            JOINTrackingEvent.EVENT_WIDGET_CLICK -> {
                val duration = calculateDuration()
                val commonProps = mapOf("widget_click_count" to dataAnalytics.widgetClickCount)
                val clickSpecificProps = createClickSpecificMap(selectedStoryId, dataAnalytics, duration)
                commonProps + clickSpecificProps
            }

            JOINTrackingEvent.EVENT_WIDGET_SCROLLED -> {
                val duration = calculateDuration()
                mapOf("widget_scroll_type" to "natural") + widgetSpecificMetrics(duration, dataAnalytics)
            }

            // The error code is turned into text with toString, while the message is passed as is.
            JOINTrackingEvent.EVENT_WIDGET_ERROR -> {
                val duration = calculateDuration()
                mapOf(
                    "widget_click_count" to dataAnalytics.widgetClickCount,
                    "widget_error_message" to dataAnalytics.widgetErrorMessage,
                    "widget_error_code" to dataAnalytics.widgetErrorCode.toString()
                ) + widgetSpecificMetrics(duration, dataAnalytics)
            }

            else -> emptyMap()
        }

        // The four maps currently share no key, so order matters only if one is added to several
        // maps; eventSpecificProps, coming last, would then win.
        val finalMap = mandatoryWidgetProps + optionalWidgetProps + globalEventInfo() + eventSpecificProps
        remote.sendEvent(finalMap.toJsonObject())
        // send gets the raw map only after remote.sendEvent returns, so an exception from the
        // remote call skips the callback.
        send(finalMap)
    }
}
