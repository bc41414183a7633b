package com.cysanex.fid.android.loyalty.useCases;

/**
 * fetchLoyaltyCguInfo returns void, so this call does not hand the CGU info back.
 */
public interface ILoyaltyCguUseCase {

    /**
     * Use case : get loyalty CGU info
     */
    void fetchLoyaltyCguInfo();
}
