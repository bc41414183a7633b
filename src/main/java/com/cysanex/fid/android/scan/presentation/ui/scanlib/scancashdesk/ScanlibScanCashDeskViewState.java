/*
 * Models the cash desk scan view state as two stateless singletons, Loading and Regular. Each one
 * compares equal to any instance of its own class, returns a fixed hash code and prints its bare
 * name. As a result, two values of the same state always compare equal.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.scancashdesk;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

public interface ScanlibScanCashDeskViewState {
   @StabilityInferred(
      parameters = 1
   )
   public static final class Loading implements ScanlibScanCashDeskViewState {
      public static final int $stable = 0;
      @NotNull
      public static final ScanlibScanCashDeskViewState.Loading INSTANCE = new ScanlibScanCashDeskViewState.Loading();

      /**
       * The private constructor leaves INSTANCE as the only object of this class, so identity
       * checks and instanceof checks agree.
       */
      private Loading() {
      }

      public boolean equals(@Nullable Object other) {
         if (this == other) {
            return true;
         } else {
            return other instanceof ScanlibScanCashDeskViewState.Loading;
         }
      }

      /**
       * The hash is a constant, which keeps it consistent with equals treating every Loading as
       * equal.
       */
      public int hashCode() {
         return -2142956533;
      }

      @NotNull
      public String toString() {
         return "Loading";
      }
   }

   @StabilityInferred(
      parameters = 1
   )
   public static final class Regular implements ScanlibScanCashDeskViewState {
      public static final int $stable = 0;
      @NotNull
      public static final ScanlibScanCashDeskViewState.Regular INSTANCE = new ScanlibScanCashDeskViewState.Regular();

      private Regular() {
      }

      public boolean equals(@Nullable Object other) {
         if (this == other) {
            return true;
         } else {
            return other instanceof ScanlibScanCashDeskViewState.Regular;
         }
      }

      public int hashCode() {
         return -1393143189;
      }

      @NotNull
      public String toString() {
         return "Regular";
      }
   }
}
