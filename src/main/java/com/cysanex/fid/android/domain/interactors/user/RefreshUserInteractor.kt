package com.cysanex.fid.android.domain.interactors.user

import com.cysanex.fid.android.domain.interactors.UseCase

/**
 * Succeeds when a user is signed in with a valid session, and fails (with RequireSignInThrowable)
 * otherwise.
 */
interface RefreshUserInteractor : UseCase<Unit>
