package com.cysanex.fid.android.account.data.entities

import androidx.annotation.Keep

/**
 * The answer of the IAM token/revoke endpoint: its callers read only whether the call succeeded,
 * so it carries no field.
 */
@Keep
class RevokeTokenResponse
