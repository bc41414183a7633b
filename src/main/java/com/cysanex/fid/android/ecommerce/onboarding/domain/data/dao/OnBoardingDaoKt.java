package com.cysanex.fid.android.ecommerce.onboarding.domain.data.dao;

import kotlin.e.b.v;

public final class OnBoardingDaoKt {
    /**
     * Computed once when this class loads, from the OnBoardingDao class.
     */
    static final String TAG = v.a(OnBoardingDao.class).V_();
}
