package com.cysanex.fid.android.loyalty.useCases;

import com.cysanex.fid.android.cms.domain.data.DataPrimeCms;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * UseCase: subscribe bonus management.
 */
public interface ISubscribeClubBonusUseCase {

    /**
     * Use case : subscribe to bonus primes
     */
    void subscribeMidFidBonusPrimes(@NotNull List<DataPrimeCms> listPrimes, @NotNull ArrayList<DataPrimeCms> listPrimesSubscribe, int nbPrimesSubscribed);
}
