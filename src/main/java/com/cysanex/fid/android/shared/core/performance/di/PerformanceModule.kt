package com.cysanex.fid.android.shared.core.performance.di

import com.cysanex.fid.android.shared.core.performance.ListPerformance
import com.cysanex.fid.android.shared.core.performance.LogicPerformance
import com.google.firebase.Firebase as d_2
import javax.inject.Singleton
import dagger.hilt.components.SingletonComponent as a_2
import dagger.Module as h_2
import dagger.Provides as i_2
import dagger.hilt.InstallIn as e_2

@h_2
@e_2(a_2::class)
abstract class PerformanceModule {

    companion object {

        @i_2
        @Singleton
        fun provideFirebasePerformance(): com.google.firebase.perf.FirebasePerformance =
            com.google.firebase.perf.FirebasePerformance.getInstance()

        @i_2
        @Singleton
        fun provideListPerformance(performance: com.google.firebase.perf.FirebasePerformance) =
            ListPerformance(performance)

        @i_2
        @Singleton
        fun provideLogicPerformance(performance: com.google.firebase.perf.FirebasePerformance) =
            LogicPerformance(performance)
    }

}
