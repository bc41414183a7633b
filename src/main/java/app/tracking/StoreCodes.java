/*
 * Keeps three store code strings with no singleton or stability annotation, only a private
 * constructor that blocks instances.
 */
package app.tracking;

import org.jetbrains.annotations.NotNull;

public final class StoreCodes {
   @NotNull
   public static final String STORE_SHORT_CODE = "6";
   @NotNull
   public static final String STORE_PREFIX_CODE = "0261";
   /**
    * Written as its own literal, so editing the other two codes leaves it unchanged.
    */
   @NotNull
   public static final String STORE_DETAIL_CODE = "0261-150-6";

   private StoreCodes() {
   }
}
