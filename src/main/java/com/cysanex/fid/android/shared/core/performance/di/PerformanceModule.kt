/*
 * Hilt bindings for the app-wide singleton graph: one FirebasePerformance instance is fetched from
 * the SDK, then handed to a single ListPerformance and a single LogicPerformance.
 */
package com.cysanex.fid.android.shared.core.performance.di

import com.cysanex.fid.android.shared.core.performance.ListPerformance
import com.cysanex.fid.android.shared.core.performance.LogicPerformance
import com.google.firebase.Firebase
import javax.inject.Singleton
import dagger.hilt.components.SingletonComponent
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn

@Module
@InstallIn(SingletonComponent::class)
abstract class PerformanceModule {

    /**
     * Provides functions sit in a companion object so the abstract module needs no instance.
     */
    companion object {

        @Provides
        @Singleton
        fun provideFirebasePerformance(): com.google.firebase.perf.FirebasePerformance =
            com.google.firebase.perf.FirebasePerformance.getInstance()

        /**
         * Singleton scope means every injection site shares this instance and its single current
         * trace.
         */
        @Provides
        @Singleton
        fun provideListPerformance(performance: com.google.firebase.perf.FirebasePerformance) =
            ListPerformance(performance)

        @Provides
        @Singleton
        fun provideLogicPerformance(performance: com.google.firebase.perf.FirebasePerformance) =
            LogicPerformance(performance)
    }

}
