package com.cysanex.fid.android.domain.interactors.user

import com.cysanex.fid.android.domain.interactors.UseCase

/**
 * Gives an id of the signed-in user: the account module binds it to the user's phone lookup.
 */
interface GetUserIdInteractor : UseCase<String>
