/*
 * Use case contract that produces a String through the shared UseCase base.
 */
package com.cysanex.fid.android.domain.interactors.user;

import com.cysanex.fid.android.domain.interactors.UseCase;

public interface GetUserPhoneUseCase extends UseCase<String> {
}
