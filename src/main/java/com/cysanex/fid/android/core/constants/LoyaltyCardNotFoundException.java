/*
 * A checked exception with a fixed message, for when no loyalty card exists.
 */
package com.cysanex.fid.android.core.constants;

public final class LoyaltyCardNotFoundException extends Exception {
   public LoyaltyCardNotFoundException() {
      super("No loyalty card found.");
   }
}
