/*
 * A suspending function with no input that answers the cached Phone, or null.
 */
package com.cysanex.fid.android.domain.interactors.account

import com.cysanex.fid.android.domain.models.account.Phone

interface GetCachedUserPhoneUseCase : suspend () -> Phone?
