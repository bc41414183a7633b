package com.cysanex.fid.android.loyalty.useCases;

/**
 * fetchMidFidBalance returns void, so this call does not hand the balance back to its caller.
 */
public interface ILoyaltyBalanceUseCase {

    /**
     * Use case : get fid balance
     */
    void fetchMidFidBalance();
}
