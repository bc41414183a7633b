/*
 * Use case that takes one LogMEntry and returns Unit, so callers get no value back.
 */
package com.cysanex.fid.android.domain.interactors.logm;

import com.cysanex.fid.android.domain.interactors.UseCaseWithParameter;
import com.cysanex.fid.android.domain.models.logm.LogMEntry;

import kotlin.Unit;

public interface RemoteLogUseCase extends UseCaseWithParameter<LogMEntry, Unit> {
}
