/*
 * Holds the payment tracking strings, most of them identical to constants of the same name in
 * CheckoutEvents, so a caller may use either class and get the same value.
 */
package app.tracking;

import androidx.compose.runtime.internal.StabilityInferred;
import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class PaymentEvents {
   @NotNull
   public static final app.tracking.PaymentEvents INSTANCE;
   /**
    * Upper-case with an underscore, unlike the lowercase hyphenated labels, and paired with
    * homeDelivery below.
    */
   @NotNull
   public static final String pickingDrive = "PICKING_DRIVE";
   @NotNull
   public static final String checkout = "checkout";
   @NotNull
   public static final String payment = "paiement";
   @NotNull
   public static final String payOnline = "payer-en-ligne";
   @NotNull
   public static final String summary = "recapitulatif";
   @NotNull
   public static final String payInStore = "paiement-sur-place";
   @NotNull
   public static final String homeDelivery = "HOME_DELIVERY";
   public static final int $stable = 0;

   private PaymentEvents() {
   }

   static {
      app.tracking.PaymentEvents instance = new app.tracking.PaymentEvents();
      INSTANCE = instance;
   }
}
