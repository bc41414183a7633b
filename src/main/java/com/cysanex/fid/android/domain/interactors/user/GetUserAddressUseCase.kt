package com.cysanex.fid.android.domain.interactors.user

/**
 * The signed-in user's address of a category, under the name the account module and the Hilt
 * factories bind and inject.
 */
interface GetUserAddressUseCase : GetAddressByCategoryUseCase
