/*
 * Holds 184 string key constants grouped by prefix: event, ad, widget, story, interaction,
 * conversion, product and metric, plus currency and page_viewing_time. Each value is its
 * constant's name in lower case, so EVENT_DEVICE_OS_NAME holds "event_device_os_name". The class
 * keeps no state and has no methods. Each constant is a static final String set from a literal, so
 * it is a compile-time constant that Java copies into every class reading it; a changed value
 * reaches a caller only once that caller is recompiled.
 */
package com.telverio.androidsdk.internal.data.model;

import org.jetbrains.annotations.NotNull;

/**
 * The class is final and its constructor is private, so it cannot be subclassed and INSTANCE is
 * its only object. The constants are static, so callers read them through the class name and never
 * need INSTANCE.
 */
public final class JOINEventParams {
    /**
     * The event_ group runs for 39 keys, ending with the battery level key. A 40th event_ key,
     * EVENT_CATEGORY, sits apart further down, so a search by position rather than prefix would
     * miss it. When adding a key, keep its value equal to the lowercased constant name so the two
     * can be matched by eye.
     */
    @NotNull public static final String EVENT_TYPE = "event_type";
    @NotNull public static final String EVENT_VERSION = "event_version";
    @NotNull public static final String EVENT_DATE_CREATION = "event_date_creation";
    @NotNull public static final String EVENT_DATE_TIMEZONE = "event_date_timezone";
    @NotNull public static final String EVENT_SESSION_ID = "event_session_id";
    /**
     * The event_integration_app_ keys form a nested prefix inside event_integration_. ENVIRONMENT,
     * LOCATION_NAME and PAGE_TYPE below share only the shorter event_integration_ prefix, so
     * prefix-based grouping gives different sets at the two levels.
     */
    @NotNull public static final String EVENT_INTEGRATION_APP_NAME = "event_integration_app_name";
    @NotNull public static final String EVENT_INTEGRATION_APP_ID = "event_integration_app_id";
    @NotNull public static final String EVENT_INTEGRATION_APP_VERSION = "event_integration_app_version";
    @NotNull public static final String EVENT_INTEGRATION_APP_LANGUAGE = "event_integration_app_language";
    /**
     * This value is the previous key's text with "_locale" appended. The two are distinct keys,
     * and any check that a key starts with event_integration_app_language matches both.
     */
    @NotNull public static final String EVENT_INTEGRATION_APP_LANGUAGE_LOCALE = "event_integration_app_language_locale";
    @NotNull public static final String EVENT_INTEGRATION_APP_SOURCE = "event_integration_app_source";
    @NotNull public static final String EVENT_INTEGRATION_APP_SDK_TYPE = "event_integration_app_sdk_type";
    @NotNull public static final String EVENT_INTEGRATION_APP_SDK_VERSION = "event_integration_app_sdk_version";
    @NotNull public static final String EVENT_INTEGRATION_APP_LOCATION = "event_integration_app_location";
    @NotNull public static final String EVENT_INTEGRATION_ENVIRONMENT = "event_integration_environment";
    @NotNull public static final String EVENT_INTEGRATION_LOCATION_NAME = "event_integration_location_name";
    @NotNull public static final String EVENT_INTEGRATION_PAGE_TYPE = "event_integration_page_type";
    /**
     * OWNER, IS_DEBUG and SEGMENTATION_KEY share only the bare event_ prefix and sit between the
     * integration keys and the user keys.
     */
    @NotNull public static final String EVENT_OWNER = "event_owner";
    @NotNull public static final String EVENT_IS_DEBUG = "event_is_debug";
    @NotNull public static final String EVENT_SEGMENTATION_KEY = "event_segmentation_key";
    /**
     * There are five event_user_ keys. EVENT_USER_CONSENT_TCF extends EVENT_USER_CONSENT's text
     * the same way the language locale key extends the language key.
     */
    @NotNull public static final String EVENT_USER_ID = "event_user_id";
    @NotNull public static final String EVENT_USER_GROUPS = "event_user_groups";
    @NotNull public static final String EVENT_USER_STATUS = "event_user_status";
    @NotNull public static final String EVENT_USER_CONSENT = "event_user_consent";
    @NotNull public static final String EVENT_USER_CONSENT_TCF = "event_user_consent_tcf";
    /**
     * The event_device_ keys run for 14 entries. The screen keys are not contiguous: ORIENTATION
     * sits between SCREEN_COLOR and SCREEN_HEIGHT, and PIXEL_RATIO is not a screen_ key.
     */
    @NotNull public static final String EVENT_DEVICE_TYPE = "event_device_type";
    @NotNull public static final String EVENT_DEVICE_MODEL = "event_device_model";
    @NotNull public static final String EVENT_DEVICE_VENDOR = "event_device_vendor";
    @NotNull public static final String EVENT_DEVICE_OS_NAME = "event_device_os_name";
    @NotNull public static final String EVENT_DEVICE_OS_VERSION = "event_device_os_version";
    @NotNull public static final String EVENT_DEVICE_SCREEN_COLOR = "event_device_screen_color";
    @NotNull public static final String EVENT_DEVICE_ORIENTATION = "event_device_orientation";
    @NotNull public static final String EVENT_DEVICE_SCREEN_HEIGHT = "event_device_screen_height";
    @NotNull public static final String EVENT_DEVICE_SCREEN_WIDTH = "event_device_screen_width";
    @NotNull public static final String EVENT_DEVICE_SCREEN_RATIO = "event_device_screen_ratio";
    @NotNull public static final String EVENT_DEVICE_PIXEL_RATIO = "event_device_pixel_ratio";
    /**
     * NETWORK_TYPE and NETWORK_EFFECTIVE_TYPE are separate keys whose values differ only by the
     * inserted word "effective".
     */
    @NotNull public static final String EVENT_DEVICE_NETWORK_TYPE = "event_device_network_type";
    @NotNull public static final String EVENT_DEVICE_NETWORK_EFFECTIVE_TYPE = "event_device_network_effective_type";
    @NotNull public static final String EVENT_DEVICE_BATTERY_LEVEL = "event_device_battery_level";
    /**
     * Starts the 22 ad_ keys, ending with AD_AUTHORIZED_CONTROLS. ENGAGE_TYPE, ENGAGE_VALUE,
     * PAUSE_DURATION and VIEWING_TIME reuse suffixes that also appear in the story and interaction
     * groups, so the prefix alone tells these keys apart.
     */
    @NotNull public static final String AD_TYPE = "ad_type";
    @NotNull public static final String AD_FORMAT = "ad_format";
    @NotNull public static final String AD_EXIT_TYPE = "ad_exit_type";
    @NotNull public static final String AD_ENGAGE_TYPE = "ad_engage_type";
    @NotNull public static final String AD_ENGAGE_VALUE = "ad_engage_value";
    @NotNull public static final String AD_PAUSE_DURATION = "ad_pause_duration";
    @NotNull public static final String AD_VIEWING_TIME = "ad_viewing_time";
    @NotNull public static final String AD_SERVER = "ad_server";
    @NotNull public static final String AD_CONFIG_ID = "ad_config_id";
    @NotNull public static final String AD_COMPLETION = "ad_completion";
    /**
     * The error_code and error_message suffix pair recurs in the ad, widget, story, interaction
     * and product groups. Each pair differs only by its prefix.
     */
    @NotNull public static final String AD_ERROR_CODE = "ad_error_code";
    @NotNull public static final String AD_ERROR_MESSAGE = "ad_error_message";
    @NotNull public static final String AD_ALGORITHM = "ad_algorithm";
    /**
     * The numbered ad keys count from 1, with three algorithm config slots and three external
     * identifier slots. The metric keys at the end count from 0, so the same index names different
     * positions in the two schemes.
     */
    @NotNull public static final String AD_ALGORITHM_CONFIG_1 = "ad_algorithm_config_1";
    @NotNull public static final String AD_ALGORITHM_CONFIG_2 = "ad_algorithm_config_2";
    @NotNull public static final String AD_ALGORITHM_CONFIG_3 = "ad_algorithm_config_3";
    @NotNull public static final String AD_INCREMENTAL_VALUE = "ad_incremental_value";
    @NotNull public static final String AD_EXTERNAL_IDENTIFIER_1 = "ad_external_identifier_1";
    @NotNull public static final String AD_EXTERNAL_IDENTIFIER_2 = "ad_external_identifier_2";
    @NotNull public static final String AD_EXTERNAL_IDENTIFIER_3 = "ad_external_identifier_3";
    @NotNull public static final String AD_TARGETING = "ad_targeting";
    @NotNull public static final String AD_AUTHORIZED_CONTROLS = "ad_authorized_controls";
    /**
     * Starts the 31 widget_ keys, ending with WIDGET_VERSION.
     */
    @NotNull public static final String WIDGET_ID = "widget_id";
    @NotNull public static final String WIDGET_TYPE = "widget_type";
    @NotNull public static final String WIDGET_VARIANT = "widget_variant";
    @NotNull public static final String WIDGET_SUB_VARIANT = "widget_sub_variant";
    @NotNull public static final String WIDGET_ALIAS = "widget_alias";
    @NotNull public static final String WIDGET_SHAPE = "widget_shape";
    @NotNull public static final String WIDGET_LAYOUT = "widget_layout";
    @NotNull public static final String WIDGET_OPEN_TYPE = "widget_open_type";
    @NotNull public static final String WIDGET_CLOSE_REASON = "widget_close_reason";
    /**
     * WIDGET_PLAYER_CLOSE_REASON is a separate key from WIDGET_CLOSE_REASON, not an alias.
     */
    @NotNull public static final String WIDGET_PLAYER_CLOSE_REASON = "widget_player_close_reason";
    @NotNull public static final String WIDGET_SCROLL_TYPE = "widget_scroll_type";
    @NotNull public static final String WIDGET_INTEGRATION_TYPE = "widget_integration_type";
    @NotNull public static final String WIDGET_INTEGRATION_POSITION = "widget_integration_position";
    @NotNull public static final String WIDGET_INTEGRATION_RELATIVE_POSITION = "widget_integration_relative_position";
    @NotNull public static final String WIDGET_ELEMENT_HEIGHT = "widget_element_height";
    @NotNull public static final String WIDGET_ELEMENT_WIDTH = "widget_element_width";
    @NotNull public static final String WIDGET_STORY_COUNT = "widget_story_count";
    @NotNull public static final String WIDGET_IS_SCROLLABLE = "widget_is_scrollable";
    /**
     * The count keys here (click, static cover, video cover) are split from WIDGET_STORY_COUNT
     * above. Any code that gathers them by name needs all four listed explicitly.
     */
    @NotNull public static final String WIDGET_CLICK_COUNT = "widget_click_count";
    @NotNull public static final String WIDGET_STATIC_COVER_COUNT = "widget_static_cover_count";
    @NotNull public static final String WIDGET_VIDEO_COVER_COUNT = "widget_video_cover_count";
    @NotNull public static final String WIDGET_PAGE_SCROLL_OCCURRED = "widget_page_scroll_occurred";
    /**
     * DATA_LOADING_TIME and THUMBNAIL_LOADING_TIME are distinct timing keys. DATA_LOADED_SOURCE
     * has a similar name but a different word form ("loaded") and a different suffix.
     */
    @NotNull public static final String WIDGET_DATA_LOADING_TIME = "widget_data_loading_time";
    @NotNull public static final String WIDGET_DURATION_DISPLAYED = "widget_duration_displayed";
    @NotNull public static final String WIDGET_AUDIENCE_SLOTS_MATCHED = "widget_audience_slots_matched";
    @NotNull public static final String WIDGET_THUMBNAIL_LOADING_TIME = "widget_thumbnail_loading_time";
    @NotNull public static final String WIDGET_DATA_LOADED_SOURCE = "widget_data_loaded_source";
    @NotNull public static final String WIDGET_ERROR_CODE = "widget_error_code";
    @NotNull public static final String WIDGET_ERROR_MESSAGE = "widget_error_message";
    @NotNull public static final String WIDGET_VISIBLE_DURATION_THRESHOLD = "widget_visible_duration_threshold";
    @NotNull public static final String WIDGET_VERSION = "widget_version";
    /**
     * Starts the 37 story_ keys. These mix plain story_ keys with story_chapter_ keys, and the
     * chapter keys are not contiguous: the two chapter active keys come last, after the story_has_
     * keys.
     */
    @NotNull public static final String STORY_ID = "story_id";
    @NotNull public static final String STORY_TITLE = "story_title";
    @NotNull public static final String STORY_VARIANT = "story_variant";
    @NotNull public static final String STORY_SUB_VARIANT = "story_sub_variant";
    @NotNull public static final String STORY_VERSION = "story_version";
    @NotNull public static final String STORY_INDEX_IN_WIDGET = "story_index_in_widget";
    @NotNull public static final String STORY_DURATION = "story_duration";
    @NotNull public static final String STORY_IS_ACTIVE = "story_is_active";
    @NotNull public static final String STORY_IS_ACTIVE_REASON = "story_is_active_reason";
    @NotNull public static final String STORY_VIEWING_TIME = "story_viewing_time";
    @NotNull public static final String STORY_CHAPTER_COUNT = "story_chapter_count";
    @NotNull public static final String STORY_CHAPTER_VIEWING_TIME = "story_chapter_viewing_time";
    @NotNull public static final String STORY_CHAPTER_DURATION = "story_chapter_duration";
    /**
     * STORY_PREVIOUS_CHAPTER_INDEX does not start with story_chapter_, so a chapter-prefix match
     * skips it even though it sits between two chapter keys.
     */
    @NotNull public static final String STORY_CHAPTER_INDEX = "story_chapter_index";
    @NotNull public static final String STORY_PREVIOUS_CHAPTER_INDEX = "story_previous_chapter_index";
    @NotNull public static final String STORY_CHAPTER_COMPLETION = "story_chapter_completion";
    @NotNull public static final String STORY_PAUSE_DURATION = "story_pause_duration";
    @NotNull public static final String STORY_INTERACTION_COUNT = "story_interaction_count";
    @NotNull public static final String STORY_LABEL = "story_label";
    @NotNull public static final String STORY_SUB_LABEL = "story_sub_label";
    @NotNull public static final String STORY_EXIT_REASON = "story_exit_reason";
    /**
     * The story and chapter exit reasons are two separate keys. STORY_CHAPTER_EXIT_REASON begins
     * with story_chapter_, while STORY_EXIT_REASON does not.
     */
    @NotNull public static final String STORY_CHAPTER_EXIT_REASON = "story_chapter_exit_reason";
    @NotNull public static final String STORY_COMPLETION = "story_completion";
    @NotNull public static final String STORY_MUTED = "story_muted";
    @NotNull public static final String STORY_DISPLAYED_FORMAT = "story_displayed_format";
    @NotNull public static final String STORY_REACTION_TYPE = "story_reaction_type";
    @NotNull public static final String STORY_REACTION_VALUE = "story_reaction_value";
    @NotNull public static final String STORY_SHARING_DESTINATION = "story_sharing_destination";
    @NotNull public static final String STORY_SHARING_DEPTH = "story_sharing_depth";
    @NotNull public static final String STORY_ERROR_CODE = "story_error_code";
    @NotNull public static final String STORY_ERROR_MESSAGE = "story_error_message";
    @NotNull public static final String STORY_LAST_PUBLISHED_DATE = "story_last_published_date";
    @NotNull public static final String STORY_HAS_SOUND = "story_has_sound";
    @NotNull public static final String STORY_HAS_SUBTITLES = "story_has_subtitles";
    @NotNull public static final String STORY_HAS_INTERACTIONS = "story_has_interactions";
    @NotNull public static final String STORY_CHAPTER_IS_ACTIVE = "story_chapter_is_active";
    @NotNull public static final String STORY_CHAPTER_IS_ACTIVE_REASON = "story_chapter_is_active_reason";
    /**
     * Starts the 19 interaction_ keys, ending with the error pair.
     */
    @NotNull public static final String INTERACTION_ID = "interaction_id";
    @NotNull public static final String INTERACTION_TYPE = "interaction_type";
    @NotNull public static final String INTERACTION_SUB_TYPE = "interaction_sub_type";
    @NotNull public static final String INTERACTION_VARIANT = "interaction_variant";
    @NotNull public static final String INTERACTION_VIEWING_TIME = "interaction_viewing_time";
    @NotNull public static final String INTERACTION_ENGAGE_TYPE = "interaction_engage_type";
    /**
     * The interaction engage values are numbered 1 and 2, matching the 1-based numbering of the ad
     * and product slots, not the 0-based metric slots.
     */
    @NotNull public static final String INTERACTION_ENGAGE_VALUE_1 = "interaction_engage_value_1";
    @NotNull public static final String INTERACTION_ENGAGE_VALUE_2 = "interaction_engage_value_2";
    @NotNull public static final String INTERACTION_ENGAGE_LABEL = "interaction_engage_label";
    @NotNull public static final String INTERACTION_ENGAGE_URL = "interaction_engage_url";
    /**
     * There are three interaction_is_*_engage keys plus INTERACTION_IS_ALREADY_COMPLETED further
     * down. Each key is its own value; none is derived from another.
     */
    @NotNull public static final String INTERACTION_IS_FIRST_ENGAGE = "interaction_is_first_engage";
    @NotNull public static final String INTERACTION_IS_STORY_FIRST_ENGAGE = "interaction_is_story_first_engage";
    @NotNull public static final String INTERACTION_IS_COMPLETION_ENGAGE = "interaction_is_completion_engage";
    @NotNull public static final String INTERACTION_ENGAGING_TIME = "interaction_engaging_time";
    @NotNull public static final String INTERACTION_IS_ALREADY_COMPLETED = "interaction_is_already_completed";
    @NotNull public static final String INTERACTION_EXIT_STATE = "interaction_exit_state";
    @NotNull public static final String INTERACTION_HAS_BEEN_BLOCKING = "interaction_has_been_blocking";
    @NotNull public static final String INTERACTION_ERROR_CODE = "interaction_error_code";
    @NotNull public static final String INTERACTION_ERROR_MESSAGE = "interaction_error_message";
    /**
     * Only three conversion_ keys exist: id, type and name.
     */
    @NotNull public static final String CONVERSION_ID = "conversion_id";
    @NotNull public static final String CONVERSION_TYPE = "conversion_type";
    @NotNull public static final String CONVERSION_NAME = "conversion_name";
    /**
     * Starts the 15 product_ keys. PRICE, BASE_PRICE and FINAL_PRICE are three distinct keys
     * placed apart, the last two after the error pair.
     */
    @NotNull public static final String PRODUCT_ID = "product_id";
    @NotNull public static final String PRODUCT_VARIANT = "product_variant";
    @NotNull public static final String PRODUCT_PRICE = "product_price";
    @NotNull public static final String PRODUCT_ENGAGE_TYPE = "product_engage_type";
    @NotNull public static final String PRODUCT_ENGAGE_VALUE_1 = "product_engage_value_1";
    @NotNull public static final String PRODUCT_ENGAGE_VALUE_2 = "product_engage_value_2";
    @NotNull public static final String PRODUCT_ENGAGE_LABEL = "product_engage_label";
    @NotNull public static final String PRODUCT_ENGAGE_URL = "product_engage_url";
    @NotNull public static final String PRODUCT_IS_FIRST_ENGAGE = "product_is_first_engage";
    @NotNull public static final String PRODUCT_IS_COMPLETION_ENGAGE = "product_is_completion_engage";
    @NotNull public static final String PRODUCT_ERROR_CODE = "product_error_code";
    @NotNull public static final String PRODUCT_ERROR_MESSAGE = "product_error_message";
    @NotNull public static final String PRODUCT_BASE_PRICE = "product_base_price";
    @NotNull public static final String PRODUCT_FINAL_PRICE = "product_final_price";
    @NotNull public static final String PRODUCT_QUANTITY = "product_quantity";
    /**
     * CURRENCY carries no group prefix, and EVENT_CATEGORY after it belongs to the event_ prefix
     * despite sitting outside that block. Group-by-prefix logic must therefore handle these lines
     * individually.
     */
    @NotNull public static final String CURRENCY = "currency";
    @NotNull public static final String EVENT_CATEGORY = "event_category";
    /**
     * PAGE_VIEWING_TIME is the only page_ key.
     */
    @NotNull public static final String PAGE_VIEWING_TIME = "page_viewing_time";
    /**
     * Starts the 15 metric_ keys: name, unit, then three typed value families.
     */
    @NotNull public static final String METRIC_NAME = "metric_name";
    @NotNull public static final String METRIC_UNIT = "metric_unit";
    /**
     * The five number slots are indexed 0 to 4.
     */
    @NotNull public static final String METRIC_NUMBER_VALUE_0 = "metric_number_value_0";
    @NotNull public static final String METRIC_NUMBER_VALUE_1 = "metric_number_value_1";
    @NotNull public static final String METRIC_NUMBER_VALUE_2 = "metric_number_value_2";
    @NotNull public static final String METRIC_NUMBER_VALUE_3 = "metric_number_value_3";
    @NotNull public static final String METRIC_NUMBER_VALUE_4 = "metric_number_value_4";
    /**
     * Only three boolean slots exist, indexed 0 to 2, so there is no metric_boolean_value_3 or _4.
     */
    @NotNull public static final String METRIC_BOOLEAN_VALUE_0 = "metric_boolean_value_0";
    @NotNull public static final String METRIC_BOOLEAN_VALUE_1 = "metric_boolean_value_1";
    @NotNull public static final String METRIC_BOOLEAN_VALUE_2 = "metric_boolean_value_2";
    /**
     * The five string slots are indexed 0 to 4, like the number slots.
     */
    @NotNull public static final String METRIC_STRING_VALUE_0 = "metric_string_value_0";
    @NotNull public static final String METRIC_STRING_VALUE_1 = "metric_string_value_1";
    @NotNull public static final String METRIC_STRING_VALUE_2 = "metric_string_value_2";
    @NotNull public static final String METRIC_STRING_VALUE_3 = "metric_string_value_3";
    @NotNull public static final String METRIC_STRING_VALUE_4 = "metric_string_value_4";
    @NotNull public static final JOINEventParams INSTANCE = new JOINEventParams();

    private JOINEventParams() {
    }
}
