/*
 * Contract for storing promo codes, where savePromoCodes takes a list annotated non-null and
 * returns nothing.
 */
package com.cysanex.fid.android.domain.interactors.codepromo;

import com.cysanex.fid.android.domain.models.codepromo.CodePromo;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface SavePromoCodesInCacheUseCase {
    void savePromoCodes(@NotNull List<CodePromo> list);
}
