/*
 * Use case that takes a String and produces a List of LoyaltyCardDomain entries.
 */
package com.cysanex.fid.android.domain.interactors.loyalty;

import com.cysanex.fid.android.domain.interactors.UseCaseWithParameter;
import com.cysanex.fid.android.domain.models.loyalty.LoyaltyCardDomain;

import java.util.List;

public interface GetLoyaltyCardsUseCase extends UseCaseWithParameter<String, List<? extends LoyaltyCardDomain>> {
}
