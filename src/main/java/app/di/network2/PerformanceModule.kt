/*
 * Hilt module in the singleton component that builds one AnalyticsConsentManager from
 * PerformanceProviders and the shared PerformanceConfig instance. It then passes that same manager
 * to ListPerformanceTrace and LogicPerformanceTrace. Every provider is scoped @Singleton, so each
 * object is created once for the component and both traces wrap the same manager.
 */
package app.di.network2

import app.performance.ListPerformanceTrace
import app.performance.LogicPerformanceTrace
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import monitoring.AnalyticsConsentManager
import monitoring.config.PerformanceConfig
import monitoring.providers.PerformanceProviders

@Module
@InstallIn(SingletonComponent::class)
abstract class PerformanceModule {
    /**
     * The providers live in a companion object because the module class is abstract and cannot be
     * instantiated.
     */
    companion object {
        @Provides
        @Singleton
        fun providePerformance(): AnalyticsConsentManager {
            return PerformanceProviders.provide(PerformanceConfig.instance)
        }

        @Provides
        @Singleton
        fun providePerformanceTracker(performance: AnalyticsConsentManager): ListPerformanceTrace {
            return ListPerformanceTrace(performance)
        }

        @Provides
        @Singleton
        fun providePerformanceMetrics(performance: AnalyticsConsentManager): LogicPerformanceTrace {
            return LogicPerformanceTrace(performance)
        }
    }
}
