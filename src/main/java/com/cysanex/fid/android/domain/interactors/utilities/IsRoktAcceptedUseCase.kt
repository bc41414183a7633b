/*
 * Needs an Android Context on each call and answers a Boolean wrapped in a Result.
 */
package com.cysanex.fid.android.domain.interactors.utilities

import android.content.Context

interface IsRoktAcceptedUseCase {
    suspend operator fun invoke(context: Context): Result<Boolean>
}
