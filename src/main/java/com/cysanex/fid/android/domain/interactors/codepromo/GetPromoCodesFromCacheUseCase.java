/*
 * Contract for reading cached promo codes, where getPromoCodes returns a list annotated never
 * null.
 */
package com.cysanex.fid.android.domain.interactors.codepromo;

import com.cysanex.fid.android.domain.models.codepromo.CodePromo;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface GetPromoCodesFromCacheUseCase {
    @NotNull
    List<CodePromo> getPromoCodes();
}
