package com.cysanex.fid.android.domain.models

/**
 * Carries the EpayError as data; no message or cause is set.
 */
class EpayBalanceException(val error: EpayError) : Exception()
