/*
 * A suspend function type from a String to a Result holding PlpSearchParameters.
 */
package com.cysanex.fid.android.domain.interactors.product

import com.cysanex.fid.android.domain.models.product.plp.PlpSearchParameters

interface GetPlpSearchParametersUseCase : suspend (String) -> Result<PlpSearchParameters>
