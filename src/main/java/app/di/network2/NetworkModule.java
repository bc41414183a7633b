package app.di.network2;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

// Installs PerformanceModule in the singleton component.
@Module(includes = PerformanceModule.class)
@InstallIn(SingletonComponent.class)
@OriginatingElement(topLevelClass = PerformanceModule.class)
public final class NetworkModule {}
