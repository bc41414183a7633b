/*
 * Maps each tracking event to a category string by grouping event constants into story, widget,
 * interaction, external, product and performance buckets.
 */
package com.telverio.androidsdk.internal.data.model

/**
 * Any event not listed in a branch falls through to the else branch and gets "widget", the same
 * value as the explicit widget events.
 */
internal fun JOINTrackingEvent.toCategory(): String = when (this) {
    // Story events, from chapter views through tap, swipe, pause, mute, share and error, all yield
    // "story".
    JOINTrackingEvent.EVENT_STORY_CHAPTER_VIEW,
    JOINTrackingEvent.EVENT_STORY_FIRST_CHAPTER_VIEW,
    JOINTrackingEvent.EVENT_STORY_LAST_CHAPTER_VIEW,
    JOINTrackingEvent.EVENT_STORY_VIEW,
    JOINTrackingEvent.EVENT_STORY_COMPLETED,
    JOINTrackingEvent.EVENT_STORY_CHAPTER_EXIT,
    JOINTrackingEvent.EVENT_STORY_EXIT,
    JOINTrackingEvent.EVENT_STORY_TAP_NEXT,
    JOINTrackingEvent.EVENT_STORY_TAP_PREVIOUS,
    JOINTrackingEvent.EVENT_STORY_SWIPE_NEXT,
    JOINTrackingEvent.EVENT_STORY_SWIPE_PREVIOUS,
    JOINTrackingEvent.EVENT_STORY_PAUSE,
    JOINTrackingEvent.EVENT_STORY_UNPAUSE,
    JOINTrackingEvent.EVENT_STORY_MUTE,
    JOINTrackingEvent.EVENT_STORY_UN_MUTE,
    JOINTrackingEvent.EVENT_STORY_SHARE,
    JOINTrackingEvent.EVENT_STORY_REACT,
    JOINTrackingEvent.EVENT_STORY_COMMENT,
    JOINTrackingEvent.EVENT_STORY_ERROR ->
        "story"

    // Widget events, including the view thresholds 50, 75, 100 and the extended 100 view, yield
    // "widget".
    JOINTrackingEvent.EVENT_WIDGET_INITIALIZED,
    JOINTrackingEvent.EVENT_WIDGET_DATA_LOADED,
    JOINTrackingEvent.EVENT_WIDGET_DISPLAYED,
    JOINTrackingEvent.EVENT_WIDGET_THUMBNAIL_READY,
    JOINTrackingEvent.EVENT_WIDGET_VIEW_50,
    JOINTrackingEvent.EVENT_WIDGET_VIEW_75,
    JOINTrackingEvent.EVENT_WIDGET_VIEW_100,
    JOINTrackingEvent.EVENT_WIDGET_VIEW_100_EXTENDED,
    JOINTrackingEvent.EVENT_WIDGET_CLICK,
    JOINTrackingEvent.EVENT_WIDGET_PLAYER_CLOSE,
    JOINTrackingEvent.EVENT_WIDGET_SCROLLED,
    JOINTrackingEvent.EVENT_WIDGET_CLOSE,
    JOINTrackingEvent.EVENT_WIDGET_ERROR ->
        "widget"

    // Interaction events map to "interaction".
    JOINTrackingEvent.EVENT_INTERACTION_VIEW,
    JOINTrackingEvent.EVENT_INTERACTION_COMPLETED,
    JOINTrackingEvent.EVENT_INTERACTION_ENGAGE,
    JOINTrackingEvent.EVENT_INTERACTION_EXIT,
    JOINTrackingEvent.EVENT_INTERACTION_ERROR ->
        "interaction"

    // Page events and EVENT_CUSTOM_CONVERSION share this branch, so a custom conversion is
    // reported as "external", just as EVENT_PAGE_CHECK is.
    JOINTrackingEvent.EVENT_PAGE_VIEW,
    JOINTrackingEvent.EVENT_PAGE_LOADED,
    JOINTrackingEvent.EVENT_PAGE_EXIT,
    JOINTrackingEvent.EVENT_PAGE_CHECK,
    JOINTrackingEvent.EVENT_PAGE_ENGAGE,
    JOINTrackingEvent.EVENT_CUSTOM_CONVERSION ->
        "external"

    // Product events, from loading through add to cart, map to "product".
    JOINTrackingEvent.EVENT_PRODUCT_LOADED,
    JOINTrackingEvent.EVENT_PRODUCT_VIEW,
    JOINTrackingEvent.EVENT_PRODUCT_DETAILS_VIEW,
    JOINTrackingEvent.EVENT_PRODUCT_ENGAGE,
    JOINTrackingEvent.EVENT_PRODUCT_ADD_TO_CART ->
        "product"

    // Only EVENT_WATCH_METRIC maps to "performance".
    JOINTrackingEvent.EVENT_WATCH_METRIC ->
        "performance"

    else ->
        "widget"
}
