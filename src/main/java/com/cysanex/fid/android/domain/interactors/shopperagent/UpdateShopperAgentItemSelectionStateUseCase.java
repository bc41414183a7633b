/*
 * Binds the shared parameterised use-case shape to one shopper agent item as input and a shopper
 * agent response as output.
 */
package com.cysanex.fid.android.domain.interactors.shopperagent;

import com.cysanex.fid.android.domain.interactors.UseCaseWithParameter;
import com.cysanex.fid.android.domain.models.shopperagent.ShopperAgentItem;
import com.cysanex.fid.android.domain.models.shopperagent.ShopperAgentResponse;

public interface UpdateShopperAgentItemSelectionStateUseCase extends UseCaseWithParameter<ShopperAgentItem, ShopperAgentResponse> {
}
