/*
 * Parameterless use case returning Unit, so callers receive no data from it.
 */
package com.cysanex.fid.android.domain.interactors.logm;

import com.cysanex.fid.android.domain.interactors.UseCase;

import kotlin.Unit;

public interface SendAllRemoteLogsUseCase extends UseCase<Unit> {
}
