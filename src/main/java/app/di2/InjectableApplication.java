package app.di2;

import com.cysanex.fid.android.OneAppApplication;

/**
 * Base application that builds the application component lazily and injects
 * the application once, before {@link #onCreate()} continues.
 */
public abstract class InjectableApplication extends base.BaseApplication
    implements component.GeneratedComponent {
  public boolean injected = false;
  public final managers.ComponentManager componentManagerRef =
      new managers.ComponentManager(
          new managers.Provider() {
            @Override
            public Object get() {
              // Supplies the component on demand, bound to this application as its context.
              return DaggerAppComponent.builder()
                  .applicationContextModule(new dagger.hilt.android.internal.modules.ApplicationContextModule(InjectableApplication.this))
                  .build();
            }
          });

  @Override
  public final managers.ComponentManager componentManager() {
    return componentManagerRef;
  }

  public void injectOnce() {
    // The flag is set before injecting, so any repeated call does nothing.
    if (!injected) {
      injected = true;
      ((ApplicationInjector) generatedComponent()).inject((OneAppApplication) component.FragmentHelper.cast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
  
  @annotations.CallSuper
  @Override
  public void onCreate() {
    // Inject before super.onCreate so injected members are already set during the base startup.
    injectOnce();
    super.onCreate();
  }
}
