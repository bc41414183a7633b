/*
 * Specializes the generic UseCase contract with String as its type argument.
 */
package com.cysanex.fid.android.domain.interactors.airship;

import com.cysanex.fid.android.domain.interactors.UseCase;

public interface GetGaidUseCase extends UseCase<String> {
}
