package com.cysanex.fid.android.domain.interactors.user

/**
 * The signed-in user's account information, as GetAccountInfoUseCase gives it, with the requests
 * its callers name: the stored account (Empty, GetUserInfoParam) or one fetched again (ForceUpdate).
 */
interface GetUserInfoUseCase : GetAccountInfoUseCase {
    object Empty : GetAccountInfoUseCase.Request

    object ForceUpdate : GetAccountInfoUseCase.Request

    object GetUserInfoParam : GetAccountInfoUseCase.Request
}
