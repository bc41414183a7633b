package com.cysanex.fid.android.domain.interactors.utilities

import com.cysanex.fid.android.domain.interactors.UseCaseWithParameter
import com.cysanex.fid.android.domain.utilities.OneAdItems

/**
 * Get sponsored items source use case.
 */
interface GetSponsoredItemsSourceUseCase : UseCaseWithParameter<GetSponsoredItemsSourceUseCase.Params, List<OneAdItems>> {

    // region classes

    /**
     * Get sponsored items use case parameters.
     *
     * @property oneAdItemsUseCaseParam Use case parameters.
     */
    class Params(val oneAdItemsUseCaseParam: GetOneAdItemsUseCase.Params)

    // endregion

}
