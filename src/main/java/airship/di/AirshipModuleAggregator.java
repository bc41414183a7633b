/*
 * Includes AirshipModule in the PerformanceDependencies component and records AirshipModule as the
 * class it was generated from.
 */
package airship.di;

import di.Module;

import install.InstallIn;

import components.PerformanceDependencies;

import dagger.hilt.codegen.OriginatingElement;

@Module(includes = {AirshipModule.class})
@InstallIn(PerformanceDependencies.class)
@OriginatingElement(topLevelClass = AirshipModule.class)
public final class AirshipModuleAggregator {
}
