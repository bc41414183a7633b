/*
 * Declares a use-case contract that produces a ServiceSelection value and has no members beyond
 * the inherited ones.
 */
package com.cysanex.fid.android.domain.interactors.service;

import com.cysanex.fid.android.domain.interactors.UseCase;
import com.cysanex.fid.android.domain.models.service.models.ServiceSelection;

public interface GetServiceSelectionUseCase extends UseCase<ServiceSelection> {
}
