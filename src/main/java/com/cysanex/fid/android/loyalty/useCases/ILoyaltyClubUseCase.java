package com.cysanex.fid.android.loyalty.useCases;

/**
 * fetchLoyaltyClub returns void, so this call does not hand the club back.
 */
public interface ILoyaltyClubUseCase {

    /**
     * Use case : get loyalty club
     */
    void fetchLoyaltyClub();
}
