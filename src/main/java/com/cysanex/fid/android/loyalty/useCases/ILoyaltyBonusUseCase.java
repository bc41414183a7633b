package com.cysanex.fid.android.loyalty.useCases;

/**
 * fetchAllPrimesFid returns void, so this call does not hand the primes back to its caller.
 */
public interface ILoyaltyBonusUseCase {

    /**
     * Use case : get all fid bonus primes
     */
    void fetchAllPrimesFid();
}
