/*
 * Use case contract whose declared result type is Unit, through the shared UseCase base.
 */
package com.cysanex.fid.android.domain.interactors.user;

import com.cysanex.fid.android.domain.interactors.UseCase;

import kotlin.Unit;

public interface IsUserConnectedUseCase extends UseCase<Unit> {
}
