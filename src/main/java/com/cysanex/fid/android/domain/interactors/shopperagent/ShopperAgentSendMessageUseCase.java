/*
 * Binds the shared parameterised use-case shape to a String input and a shopper agent response
 * output.
 */
package com.cysanex.fid.android.domain.interactors.shopperagent;

import com.cysanex.fid.android.domain.interactors.UseCaseWithParameter;
import com.cysanex.fid.android.domain.models.shopperagent.ShopperAgentResponse;

public interface ShopperAgentSendMessageUseCase extends UseCaseWithParameter<String, ShopperAgentResponse> {
}
