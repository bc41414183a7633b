/*
 * Keeps one fixed list of nineteen fragment destination resource ids and exposes it through a
 * static getter, so other code can test whether a given destination id is one of them.
 */
package com.cysanex.fid.android.navigation;

import com.cysanex.fid.android.R;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class FullScreenFragmentsKt {
    @NotNull
    private static final List<Integer> fullScreenFragmentsIds;

    static {
        // The order follows the array literal, but a membership check does not depend on it; a new
        // destination has to be added here before it can be matched.
        List listOf = CollectionsKt.listOf((Object[]) new Integer[] { R.id.productDetailsFragment,
                R.id.productDetailsImageFragment, R.id.deliveryChoiceInfoFragment, R.id.checkoutFragment,
                R.id.checkoutConfirmationFragment, R.id.serviceSlotFragment, R.id.serviceSlotOmrFragment,
                R.id.additionalOrderFragment, R.id.productListFacetFragment,
                R.id.additionalOrderProductSearchFragment,
                R.id.additionalOrderSearchResultFragment, R.id.additionalOrderScanProductFragment,
                R.id.additionalOrderDepartmentFragment, R.id.basketAdditionalOrderFragment, R.id.appMessageFragment,
                R.id.withdrawalOrderDriveFragment, R.id.initLoyaltyCardFragment, R.id.successCreateCardFragment,
                R.id.createAccountFragment });
        fullScreenFragmentsIds = listOf;
    }

    /**
     * Returns the same list built once in the static initializer on every call, never a fresh
     * copy.
     */
    @NotNull
    public static final List<Integer> getFullScreenFragmentsIds() {
        return fullScreenFragmentsIds;
    }
}
