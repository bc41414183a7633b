/*
 * Specializes UseCaseWithParameter to take an AdditionalOrderContext and return kotlin Unit.
 * Callers get no value back, so any effect of the call is a side effect.
 */
package com.cysanex.fid.android.domain.interactors.additionalorder;

import com.cysanex.fid.android.domain.interactors.UseCaseWithParameter;
import app.order.context.AdditionalOrderContext;

import kotlin.Unit;

public interface SetAdditionalOrderContextUseCase extends UseCaseWithParameter<AdditionalOrderContext, Unit> {
}
