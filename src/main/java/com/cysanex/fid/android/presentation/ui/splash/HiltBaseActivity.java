/*
 * Base class for SplashActivity that ties it to an activity-level dependency component. Both
 * constructors register a context-available listener that injects the activity once through
 * SplashActivityComponent. That component is fetched from a lazily built ActivityComponentManager.
 * onCreate then sets up the saved-state holder and onDestroy clears it, so the holder is live only
 * between those two callbacks.
 */
package com.cysanex.fid.android.presentation.ui.splash;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import androidx.annotation.Nullable;
import annotations.CallSuper;

import internal.FragmentHelper;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base of {@link SplashActivity}: injects the activity as soon as its context is available.
 */
public abstract class HiltBaseActivity extends AppCompatActivity implements GeneratedComponent {
    public SavedStateHandleHolder savedStateComponent;
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public HiltBaseActivity() {
        super();
        // Registering in the constructor means injection runs when the activity's context becomes
        // available, before initSavedStateComponent() runs after super.onCreate().
        registerInjectionListener();
    }

    public HiltBaseActivity(int layout) {
        super(layout);
        registerInjectionListener();
    }

    private void registerInjectionListener() {
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        inject();
                    }
                });
    }

    private void initSavedStateComponent() {
        // Skipped when the application object is not a GeneratedComponentManager, which leaves
        // savedStateComponent null; onDestroy checks for that.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateComponent = componentManager().getSavedStateHandleHolder();
            // Only an invalid holder receives the activity's default ViewModel creation extras; a
            // valid holder is left as it is.
            if (savedStateComponent.isInvalid()) {
                savedStateComponent.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Volatile field plus lock: at most one manager is created, and readers that skip the lock
        // still see it fully built.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @CallSuper
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateComponent();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when initSavedStateComponent() skipped setup or onCreate never reached it.
        if (savedStateComponent != null) {
            savedStateComponent.clear();
        }
    }

    public void inject() {
        if (!injected) {
            // Set first so a repeated context-available callback does nothing.
            injected = true;
            SplashActivityComponent splashActivityComponent = ((SplashActivityComponent) generatedComponent());
            SplashActivity splashActivity = FragmentHelper.unsafeCast(this);
            splashActivityComponent.inject(splashActivity);
        }
    }
}
