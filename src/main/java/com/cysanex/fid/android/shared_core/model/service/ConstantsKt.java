/*
 * Holds string ids for store services as shared constants. Most are short numeric codes, while the
 * not-set and home-delivery ids use a longer hyphenated form.
 */
package com.cysanex.fid.android.shared_core.model.service;

import org.jetbrains.annotations.NotNull;

public final class ConstantsKt {
   @NotNull
   public static final String STORE_SERVICE_PHYSICAL_STORE_ID = "0";
   @NotNull
   public static final String STORE_SERVICE_SCANLIB_ID = "304";
   /**
    * Name that goes with the scanlib id "304" above.
    */
   @NotNull
   public static final String STORE_SERVICE_SCANLIB_NAME = "scanlib";
   @NotNull
   public static final String STORE_SERVICE_H1H3_ID = "288";
   @NotNull
   public static final String STORE_SERVICE_DELIVERY_ID = "151";
   /**
    * There are four numbered drive store ids here, plus the generic drive id "150" below.
    */
   @NotNull
   public static final String STORE_SERVICE_DRIVE_STORE_ID_294 = "294";
   @NotNull
   public static final String STORE_SERVICE_DRIVE_STORE_ID_308 = "308";
   @NotNull
   public static final String STORE_SERVICE_DRIVE_STORE_ID_309 = "309";
   @NotNull
   public static final String STORE_SERVICE_DRIVE_STORE_ID_310 = "310";
   @NotNull
   public static final String STORE_SERVICE_DRIVE_STORE_ID_GENERIC = "150";
   @NotNull
   public static final String STORE_SERVICE_NOT_SET_ID = "0261-150-6";
   /**
    * A hyphenated form like the not-set id, not a bare code like the delivery id "151".
    */
   @NotNull
   public static final String HOME_DELIVERY_SERVICE_ID = "A1QD-151-4000";
}
