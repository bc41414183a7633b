/*
 * Despite the class name, holds route path strings for the promo hub and the eligible,
 * non-eligible and scan screens, with a singleton INSTANCE; produit-non-eligible contains
 * eligible, so a substring check matches both.
 */
package app.tracking;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

/** Route paths for promo eligibility screens. */
@StabilityInferred(parameters = 1)
public final class PromoEligibilityTags {

    @NotNull public static final PromoEligibilityTags INSTANCE = new PromoEligibilityTags();

    @NotNull public static final String HUB_PROMO_ROUTE = "hub-promo";
    @NotNull public static final String ELIGIBLE_PRODUCT_ROUTE = "produit-eligible";
    @NotNull public static final String NON_ELIGIBLE_PRODUCT_ROUTE = "produit-non-eligible";
    @NotNull public static final String ELIGIBLE_SCAN_ROUTE = "eligible-scan";
    public static final int PARAMETERS_VERSION = 0;
}
