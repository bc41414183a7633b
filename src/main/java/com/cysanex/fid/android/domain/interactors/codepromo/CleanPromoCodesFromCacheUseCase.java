package com.cysanex.fid.android.domain.interactors.codepromo;

public interface CleanPromoCodesFromCacheUseCase {
    /**
     * Empties the cached promo codes. It returns nothing, so callers get no signal of success or
     * of an already empty cache.
     */
    void clear();
}
