/*
 * Groups a user's birth name, birth date and birth zip code, all required.
 */
package com.cysanex.fid.android.domain.models

import java.time.LocalDate

data class Payment4xUserData(
    val birthName: String,
    val birthDate: LocalDate,
    val birthZipCode: String
)
