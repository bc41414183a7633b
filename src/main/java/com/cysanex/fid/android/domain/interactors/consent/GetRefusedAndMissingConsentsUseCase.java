/*
 * Same shape as GetConsentsUseCase: a UseCase producing a list of ConsentOptIn, with no members of
 * its own.
 */
package com.cysanex.fid.android.domain.interactors.consent;

import com.cysanex.fid.android.domain.interactors.UseCase;
import com.cysanex.fid.android.domain.models.consent.ConsentOptIn;

import java.util.List;

public interface GetRefusedAndMissingConsentsUseCase extends UseCase<List<? extends ConsentOptIn>> {
}
