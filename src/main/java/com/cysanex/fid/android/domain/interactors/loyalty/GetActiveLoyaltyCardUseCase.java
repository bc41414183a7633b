/*
 * Use case contract whose result is a UserCards model rather than a single card.
 */
package com.cysanex.fid.android.domain.interactors.loyalty;

import com.cysanex.fid.android.domain.interactors.UseCase;
import com.cysanex.fid.android.domain.models.account.UserCards;

public interface GetActiveLoyaltyCardUseCase extends UseCase<UserCards> {
}
