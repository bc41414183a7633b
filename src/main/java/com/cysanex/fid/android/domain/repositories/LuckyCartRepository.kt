package com.cysanex.fid.android.domain.repositories

/**
 * The LuckyCart repository that data implements; it serves the banner calls.
 */
interface LuckyCartRepository : LuckyCartBannerRepository
