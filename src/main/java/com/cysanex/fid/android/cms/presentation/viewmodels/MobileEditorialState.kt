/*
 * Represents editorial loading as loading, a loaded editorial, or an error.
 */
package com.cysanex.fid.android.cms.presentation.viewmodels

import com.cysanex.fid.android.cms.domain.models.MobileEditorialDomain

sealed interface MobileEditorialState {
    data object Loading : MobileEditorialState
    data class Success(val editorial: MobileEditorialDomain) : MobileEditorialState
    /**
     * Error carries no cause or message.
     */
    data object Error : MobileEditorialState
}
