package com.cysanex.fid.android.domain.models.consent

/**
 * A consent choice: it stands in domain.models.account.
 */
typealias ChoiceOptIn = com.cysanex.fid.android.domain.models.account.ChoiceOptIn
