/*
 * Holds one fixed list of 29 navigation destination ids, built once when the class loads and
 * returned as the same list by its only getter.
 */
package com.cysanex.fid.android.navigation;

import com.cysanex.fid.android.R;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class ExcludedInAppMessagingFragmentsKt {
   /**
    * Covers login and account creation, notifications, the loyalty card screens, the basket list,
    * the checkout steps, additional orders and service slots. The ids are boxed Integers, so a
    * contains check with an int destination id matches by value equality.
    */
   @NotNull
   private static final List<Integer> excludedInAppMessagingFragmentsIds = CollectionsKt.listOf(new Integer[]{R.id.loginOrSignUpFragment, R.id.createAccountFragment, R.id.notificationsFragment, R.id.baseLoyaltyFragment, R.id.loyaltyCardFragment, R.id.loyaltyLoginFragment, R.id.createOrAttachCardFragment, R.id.loyaltyDetailFragment, R.id.secretCodeGraphFragment, R.id.loyaltyAmountHistoryFragment, R.id.attachCardFragment, R.id.initLoyaltyCardFragment, R.id.successCreateCardFragment, R.id.basketsListFragment, R.id.checkoutFragment, R.id.checkoutStep1Fragment, R.id.checkoutStep2Fragment, R.id.nonFoodCheckoutStep1Fragment, R.id.nonFoodCheckoutStep2Fragment, R.id.pickupPointsMapFragment, R.id.checkoutAdditionalOrderPaymentFragment, R.id.additionalOrderFragment, R.id.additionalOrderProductSearchFragment, R.id.additionalOrderSearchResultFragment, R.id.additionalOrderScanProductFragment, R.id.additionalOrderDepartmentFragment, R.id.basketAdditionalOrderFragment, R.id.serviceSlotFragment, R.id.serviceSlotOmrFragment});

   /**
    * Returns the shared list itself, not a copy, so every caller sees the same instance.
    */
   @NotNull
   public static final List<Integer> getExcludedInAppMessagingFragmentsIds() {
      return excludedInAppMessagingFragmentsIds;
   }
}
