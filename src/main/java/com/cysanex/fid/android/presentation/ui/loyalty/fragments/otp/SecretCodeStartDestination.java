/*
 * Enumerates the two start destinations of the secret-code flow, SecretCode and OtpMethodSelect.
 * @Keep preserves the names through shrinking, and getEntries returns one list of the constants,
 * built once in declaration order.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.otp;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

@Keep
public enum SecretCodeStartDestination {
   SecretCode,
   OtpMethodSelect;

   private static final EnumEntries<SecretCodeStartDestination> $ENTRIES = EnumEntriesKt.enumEntries(values());

   @NotNull
   public static EnumEntries<SecretCodeStartDestination> getEntries() {
      return $ENTRIES;
   }
}
