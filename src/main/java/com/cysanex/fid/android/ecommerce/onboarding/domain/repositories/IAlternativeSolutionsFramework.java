/*
 * Contract for extracting eligible postal codes from a CSV file, with results passed to a non-null
 * callback instead of returned.
 */
package com.cysanex.fid.android.ecommerce.onboarding.domain.repositories;

import org.jetbrains.annotations.NotNull;

public interface IAlternativeSolutionsFramework {
    public void extractEligiblePostalCodeFromCsvFile(@NotNull IAlternativeSolutionsFrameworkCallback callback);
}
