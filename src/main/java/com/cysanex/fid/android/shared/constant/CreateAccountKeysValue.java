/*
 * Holds the event action string for account creation analytics, exposed as a static constant
 * beside a singleton INSTANCE.
 */
package com.cysanex.fid.android.shared.constant;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class CreateAccountKeysValue {
   public static final int $stable = 0;
   @NotNull
   public static final CreateAccountKeysValue INSTANCE = new CreateAccountKeysValue();
   /**
    * This is a compile-time constant, so callers embed the literal and must be recompiled to see a
    * changed value.
    */
   @NotNull
   public static final String CREATE_ACCOUNT_EVENT_ACTION = "creer-un-compte";

   private CreateAccountKeysValue() {
   }
}
