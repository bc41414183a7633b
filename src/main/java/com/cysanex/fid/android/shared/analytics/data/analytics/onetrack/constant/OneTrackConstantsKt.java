/*
 * Gathers the parameter keys and fixed values used to build tracking events. They cover the event
 * name, type, category, action, label and timestamp; the item list keys; the screen_view and
 * interaction values; screen name and class; and environment keys for platform, device model, OS
 * version, app version, advertising id and app id.
 */
package com.cysanex.fid.android.shared.analytics.data.analytics.onetrack.constant;

import org.jetbrains.annotations.NotNull;

public final class OneTrackConstantsKt {
   @NotNull
   public static final String EVENT_NAME = "event_name";
   @NotNull
   public static final String EVENT_TYPE = "event_type";
   @NotNull
   public static final String HIT_TYPE = "hit_type";
   @NotNull
   public static final String EVENT_CATEGORY = "event_category";
   @NotNull
   public static final String EVENT_ACTION = "event_action";
   @NotNull
   public static final String EVENT_LABEL = "event_label";
   @NotNull
   public static final String TIMESTAMP = "timestamp";
   @NotNull
   public static final String ITEMS = "items";
   @NotNull
   public static final String ITEM_ID = "item_id";
   /**
    * SCREEN_VIEW and INTERACTION hold values rather than parameter keys, and their names mirror
    * two AnalyticsEventCategory constants.
    */
   @NotNull
   public static final String SCREEN_VIEW = "screen_view";
   @NotNull
   public static final String INTERACTION = "interaction";
   @NotNull
   public static final String SCREEN_NAME = "screen_name";
   @NotNull
   public static final String SCREEN_CLASS = "screen_class";
   @NotNull
   public static final String ENVIRONMENT_DATA_PLATFORM = "platform";
   @NotNull
   public static final String ENVIRONMENT_DATA_DEVICE = "device_model";
   @NotNull
   public static final String ENVIRONMENT_DATA_OS_VERSION = "os_version";
   @NotNull
   public static final String ENVIRONMENT_DATA_APP_VERSION = "app_version";
   /**
    * The key string is "advertising_identifier" even though the constant is named DEVICE_ID;
    * events carry the string, not the constant name.
    */
   @NotNull
   public static final String ENVIRONMENT_DATA_DEVICE_ID = "advertising_identifier";
   @NotNull
   public static final String ENVIRONMENT_DATA_APP_ID = "app_id";
}
