/*
 * Binds UseCase to a list of ConsentOptIn values and declares no members of its own.
 */
package com.cysanex.fid.android.domain.interactors.consent;

import com.cysanex.fid.android.domain.interactors.UseCase;
import com.cysanex.fid.android.domain.models.consent.ConsentOptIn;

import java.util.List;

public interface GetConsentsUseCase extends UseCase<List<? extends ConsentOptIn>> {
}
