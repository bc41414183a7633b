/*
 * Builds the Hilt singleton component lazily through a component manager and injects the
 * application into it once, from onCreate, before the platform's own onCreate runs.
 */
package app.di2;

import com.cysanex.fid.android.OneAppApplication;

/**
 * Base application that builds the application component lazily and injects
 * the application once, before {@link #onCreate()} continues.
 */
public abstract class InjectableApplication extends android.app.Application
    implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Guard that keeps injectOnce from injecting twice; it is set before injection, so an injection
   * that throws is not retried.
   */
  public boolean injected = false;
  public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManagerRef =
      new dagger.hilt.android.internal.managers.ApplicationComponentManager(
          new dagger.hilt.android.internal.managers.ComponentSupplier() {
            @Override
            public Object get() {
              // Called by the manager when the component is first needed; the context module gives
              // the component this application as its context.
              return com.cysanex.fid.android.DaggerOneAppApplication_HiltComponents_SingletonC.builder()
                  .applicationContextModule(new dagger.hilt.android.internal.modules.ApplicationContextModule(InjectableApplication.this))
                  .build();
            }
          });

  @Override
  public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager() {
    return componentManagerRef;
  }

  public void injectOnce() {
    if (!injected) {
      injected = true;
      ((com.cysanex.fid.android.OneAppApplication_GeneratedInjector) generatedComponent()).injectOneAppApplication(dagger.hilt.internal.UnsafeCasts.<OneAppApplication>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
  
  @androidx.annotation.CallSuper
  @Override
  public void onCreate() {
    // Injection runs before super.onCreate so that injected fields are filled before further
    // startup code uses them.
    injectOnce();
    super.onCreate();
  }
}
