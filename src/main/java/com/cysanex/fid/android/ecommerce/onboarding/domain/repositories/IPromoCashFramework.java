/*
 * Contract for extracting eligible postal codes from a JSON file, with results passed to a
 * non-null callback.
 */
package com.cysanex.fid.android.ecommerce.onboarding.domain.repositories;

import org.jetbrains.annotations.NotNull;

public interface IPromoCashFramework {
    public void extractEligiblePostalCodeFromJsonFile(@NotNull IPromoCashFrameworkCallback callback);
}
