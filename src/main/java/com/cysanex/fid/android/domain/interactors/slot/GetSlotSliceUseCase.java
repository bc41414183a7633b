/*
 * Use case contract whose result is a String, through the shared UseCase base.
 */
package com.cysanex.fid.android.domain.interactors.slot;

import com.cysanex.fid.android.domain.interactors.UseCase;

public interface GetSlotSliceUseCase extends UseCase<String> {
}
