package com.cysanex.fid.android.domain.models

/**
 * Common type of the offer models (OfferLegacy).
 */
interface OfferBase
