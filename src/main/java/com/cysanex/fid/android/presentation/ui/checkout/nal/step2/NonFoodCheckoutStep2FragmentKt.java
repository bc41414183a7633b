/*
 * Gathers private string constants that name a navigation graph, a nested graph and several
 * checkout step and payment destinations. Each is a compile-time constant held in one place.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step2;

import org.jetbrains.annotations.NotNull;

public final class NonFoodCheckoutStep2FragmentKt {
   @NotNull
   private static final String NAL_GRAPH = "nalGraph";
   @NotNull
   private static final String NESTED_GRAPH = "nestedGraph";
   @NotNull
   private static final String CHECKOUT_STEP_2 = "checkoutStep2";
   @NotNull
   private static final String CHECKOUT_STEP_3 = "checkoutStep3";
   @NotNull
   private static final String GIFT_CARD_EPAY = "giftCardEpay";
   @NotNull
   private static final String TICKET_RESTAURANT = "ticketRestaurant";
   @NotNull
   private static final String PAYMENT_4X = "payment4x";
   @NotNull
   private static final String CGV = "cgv";
}
