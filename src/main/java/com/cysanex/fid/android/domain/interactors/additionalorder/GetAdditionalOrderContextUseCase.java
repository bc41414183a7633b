/*
 * Specializes the generic UseCase contract with AdditionalOrderContext as its type argument, so it
 * can be injected as its own type.
 */
package com.cysanex.fid.android.domain.interactors.additionalorder;

import com.cysanex.fid.android.domain.interactors.UseCase;
import app.order.context.AdditionalOrderContext;

public interface GetAdditionalOrderContextUseCase extends UseCase<AdditionalOrderContext> {
}
