/*
 * Defines the tracking event names, pairing each Kotlin constant with the string stored in its
 * value. The first block of constants uses camelCase strings, and the grouped blocks after it use
 * lowercase hyphenated strings, so both styles live in one enum. fromString turns a raw string
 * back into its constant by an exact, case-sensitive comparison against value, and returns null
 * when nothing matches.
 */
package com.telverio.androidsdk.internal.data.model

/**
 * value is the only key fromString compares against. The strings listed here are all distinct, so
 * each one resolves to exactly one constant.
 */
enum class JOINTrackingEvent(val value: String) {
    /**
     * These camelCase strings do not follow the hyphenated style used below, and matching is
     * exact. For example, fromString("widget-mounted") returns null, because only "widgetMounted"
     * exists.
     */
    EVENT_WIDGET_MOUNTED("widgetMounted"),
    EVENT_STORIES_FETCHED("storiesFetched"),
    /**
     * This constant and EVENT_WIDGET_VIEW_50 further down carry different strings
     * ("componentVisible50" vs "widget-view-50"), so they are separate events and neither resolves
     * to the other.
     */
    EVENT_COMPONENT_VISIBLE_50("componentVisible50"),
    EVENT_COMPONENT_VISIBLE_75("componentVisible75"),
    EVENT_FIRST_CLICK_ON_WIDGET("firstClickOnWidget"),
    EVENT_ADDITIONAL_CLICK_ON_WIDGET("additionalClickOnWidget"),
    EVENT_STORY_PAGE_VISIBLE("storyPageVisible"),
    EVENT_STORY_LAST_PAGE_VISIBLE("storyLastPageVisible"),
    EVENT_STORY_CLICK_ON_CALL_TO_ACTION("storyClickOnCallToAction"),
    
    // Story tracking events - chapter
    EVENT_STORY_CHAPTER_VIEW("story-chapter-view"),
    EVENT_STORY_FIRST_CHAPTER_VIEW("story-first-chapter-view"),
    EVENT_STORY_LAST_CHAPTER_VIEW("story-last-chapter-view"),
    
    // Story tracking events - story
    EVENT_STORY_VIEW("story-view"),
    EVENT_STORY_COMPLETED("story-completed"),
    EVENT_STORY_CHAPTER_EXIT("story-chapter-exit"),
    EVENT_STORY_EXIT("story-exit"),
    
    // Story tracking events - navigation
    EVENT_STORY_TAP_NEXT("story-tap-next"),
    EVENT_STORY_TAP_PREVIOUS("story-tap-previous"),
    EVENT_STORY_SWIPE_NEXT("story-swipe-next"),
    EVENT_STORY_SWIPE_PREVIOUS("story-swipe-previous"),
    
    // Story tracking events - interaction
    EVENT_STORY_PAUSE("story-pause"),
    EVENT_STORY_UNPAUSE("story-unpause"),
    EVENT_STORY_MUTE("story-mute"),
    EVENT_STORY_UN_MUTE("story-unmute"),
    EVENT_STORY_SHARE("story-share"),
    EVENT_STORY_REACT("story-react"),
    EVENT_STORY_COMMENT("story-comment"),
    
    // Story tracking events - error
    EVENT_STORY_ERROR("story-error"),
    
    // Interaction tracking events
    EVENT_INTERACTION_VIEW("interaction-view"),
    EVENT_INTERACTION_COMPLETED("interaction-completed"),
    EVENT_INTERACTION_ENGAGE("interaction-engage"),
    EVENT_INTERACTION_EXIT("interaction-exit"),
    EVENT_INTERACTION_ERROR("interaction-error"),
    
    // Ad tracking events
    EVENT_AD_REQUEST_SENT("ad-request-sent"),
    EVENT_AD_FILLED("ad-filled"),
    EVENT_AD_LOADED("ad-loaded"),
    EVENT_AD_INSERTED("ad-inserted"),
    EVENT_AD_VIEW("ad-view"),
    EVENT_AD_ENGAGE("ad-engage"),
    EVENT_AD_EXIT("ad-exit"),
    EVENT_AD_PAUSE("ad-pause"),
    EVENT_AD_UNPAUSE("ad-unpause"),
    EVENT_AD_ERROR("ad-error"),
    
    // Widget tracking events
    EVENT_WIDGET_INITIALIZED("widget-initialized"),
    EVENT_WIDGET_DATA_LOADED("widget-data-loaded"),
    EVENT_WIDGET_DISPLAYED("widget-displayed"),
    EVENT_WIDGET_THUMBNAIL_READY("widget-thumbnail-ready"),
    EVENT_WIDGET_VIEW_50("widget-view-50"),
    EVENT_WIDGET_VIEW_75("widget-view-75"),
    EVENT_WIDGET_VIEW_100("widget-view-100"),
    EVENT_WIDGET_VIEW_100_EXTENDED("widget-view-100-extended"),
    EVENT_WIDGET_CLICK("widget-click"),
    EVENT_WIDGET_PLAYER_CLOSE("widget-player-close"),
    EVENT_WIDGET_SCROLLED("widget-scrolled"),
    EVENT_WIDGET_CLOSE("widget-close"),
    EVENT_WIDGET_ERROR("widget-error"),
    
    // Product tracking events
    EVENT_PRODUCT_LOADED("product-loaded"),
    EVENT_PRODUCT_VIEW("product-view"),
    EVENT_PRODUCT_DETAILS_VIEW("product-details-view"),
    EVENT_PRODUCT_ENGAGE("product-engage"),
    EVENT_PRODUCT_ERROR("product-error"),
    
    // Page tracking events
    EVENT_PAGE_LOADED("page-loaded"),
    EVENT_PAGE_VIEW("page-view"),
    EVENT_PAGE_EXIT("page-exit"),
    EVENT_PAGE_CHECK("page-check"),
    EVENT_PAGE_ENGAGE("page-engage"),
    
    // Cart tracking events
    EVENT_PRODUCT_ADD_TO_CART("product-add-to-cart"),
    EVENT_PRODUCT_REMOVE_FROM_CART("product-remove-from-cart"),
    EVENT_PRODUCT_ADD_TO_FAVORITE("product-add-to-favorite"),
    EVENT_CART_SELL("cart-sell"),
    EVENT_PRODUCT_SELL("product-sell"),
    
    /**
     * These constants have no group heading. The watch-metric-* strings share a prefix but are
     * matched only as whole strings, so fromString("watch-metric") returns EVENT_WATCH_METRIC,
     * never a player variant.
     */
    EVENT_GENERIC_EVENT("generic-event"),
    EVENT_WATCH_METRIC("watch-metric"),
    EVENT_CUSTOM_CONVERSION("custom-conversion"),
    EVENT_WATCH_METRIC_PLAYER_OPENING("watch-metric-player-opening"),
    EVENT_WATCH_METRIC_VIDEO_PLAYED("watch-metric-video-played"),
    /**
     * The semicolon ends the constant list and is required before the companion object can be
     * declared.
     */
    EVENT_WATCH_METRIC_PLAYER_BUFFERING("watch-metric-player-buffering");
    
    companion object {
        /**
         * Returns null for unknown input rather than throwing, so callers must handle the null.
         * For example, "story-view" gives EVENT_STORY_VIEW, while "Story-View" gives null.
         */
        fun fromString(value: String): JOINTrackingEvent? {
            // values() builds a fresh array on every call, and find scans it in declaration order.
            return values().find { it.value == value }
        }
    }
}
