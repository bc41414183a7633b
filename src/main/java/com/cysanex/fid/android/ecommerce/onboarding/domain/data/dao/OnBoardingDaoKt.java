/*
 * Holds a log tag taken from the simple class name of OnBoardingDao.
 */
package com.cysanex.fid.android.ecommerce.onboarding.domain.data.dao;

import kotlin.jvm.internal.Reflection;

public final class OnBoardingDaoKt {
    static final String TAG = Reflection.getOrCreateKotlinClass(OnBoardingDao.class).getSimpleName();
}
