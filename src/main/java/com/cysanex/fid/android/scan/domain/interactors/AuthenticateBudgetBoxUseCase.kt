/*
 * Declares the contract for authenticating a budget box from a code plus latitude and longitude,
 * all passed as strings.
 */
package com.cysanex.fid.android.scan.domain.interactors

import com.cysanex.fid.android.domain.interactors.UseCaseWithParameter
import com.cysanex.fid.android.scan.domain.result.AuthenticationResult

interface AuthenticateBudgetBoxUseCase :
        UseCaseWithParameter<AuthenticateBudgetBoxUseCase.Param, AuthenticationResult> {
    class Param(val anabelCode: String, val latitude: String, val longitude: String)
}
