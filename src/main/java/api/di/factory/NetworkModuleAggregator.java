/*
 * Includes PaymentModule in the PerformanceDependencies component and records PaymentModule as the
 * class it was generated from.
 */
package api.di.factory;

import di.Module;

import install.InstallIn;

import components.PerformanceDependencies;

import dagger.hilt.codegen.OriginatingElement;

@Module(
    includes = {PaymentModule.class}
)
@InstallIn(PerformanceDependencies.class)
@OriginatingElement(
    topLevelClass = PaymentModule.class
)
public final class NetworkModuleAggregator {
}
