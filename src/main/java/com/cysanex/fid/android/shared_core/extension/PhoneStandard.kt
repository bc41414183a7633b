package com.cysanex.fid.android.shared_core.extension

import com.cysanex.fid.android.shared.util.ACCOUNT_DEFAULT_PHONE_CODE
import com.cysanex.fid.android.shared.util.isPhoneValid

/**
 * A number kept without its country code is a valid number of the account's default country.
 */
fun String.matchesPhoneStandard(): Boolean = isPhoneValid(this, ACCOUNT_DEFAULT_PHONE_CODE)
