package com.cysanex.fid.android.shared.core.performance.di

import com.cysanex.fid.android.shared.core.performance.ListPerformance
import com.cysanex.fid.android.shared.core.performance.LogicPerformance
import com.google.firebase.d_2
import javax.inject.Singleton
import k00.a_2
import tz.h_2
import tz.i_2
import vz.e_2

@h_2
@e_2(a_2::class)
abstract class PerformanceModule {

    companion object {

        @i_2
        @Singleton
        fun provideFirebasePerformance(): gu.e_2 = gu.i_2.a(d_2.a)

        @i_2
        @Singleton
        fun provideListPerformance(performance: gu.e_2) =
            ListPerformance(performance)

        @i_2
        @Singleton
        fun provideLogicPerformance(performance: gu.e_2) =
            LogicPerformance(performance)
    }

}
