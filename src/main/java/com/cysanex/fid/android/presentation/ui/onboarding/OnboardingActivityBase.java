/*
 * Wires SplashOnBoardingActivity into dependency injection. Each constructor registers a listener
 * that calls inject when the activity's context becomes available. inject casts the component of
 * the lazily built ActivityComponentManager to OnboardingComponent and fills the subclass's fields
 * once. onCreate then obtains the saved-state holder from the same manager and hands it creation
 * extras, and onDestroy releases it. View models are created through Hilt's activity factory
 * wrapping the superclass factory.
 */
package com.cysanex.fid.android.presentation.ui.onboarding;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import annotations.CallSuper;
import androidx.annotation.Nullable;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import injection.ComponentManagerHolder;
import injection.FragmentHelper;
import injection.GeneratedComponentManagerHolder;

/**
 * Sets up dependency injection for {@link SplashOnBoardingActivity}.
 */
public abstract class OnboardingActivityBase extends AppCompatActivity implements GeneratedComponentManagerHolder {
    public OnboardingActivityBase() {
        super();
        // Registered in the constructor so the listener already exists when the activity
        // dispatches context availability during onCreate.
        addContextListener();
    }
    /**
     * Volatile for the double-checked locking in componentManager, so a published manager is
     * always seen fully built.
     */
    public volatile ActivityComponentManager cachedComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * Stays null unless the application implements ComponentManagerHolder; onDestroy checks for
     * null before calling release.
     */
    public SavedStateHandleHolder viewModelComponent;

    @Override
    public final ActivityComponentManager componentManager() {
        if (cachedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @CallSuper
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViewModelComponent();
    }

    // Hands the default creation extras to the saved-state holder when it asks for them.
    private void initViewModelComponent() {
        // When the application is not a ComponentManagerHolder, no holder is fetched and no extras
        // are passed.
        if (getApplication() instanceof ComponentManagerHolder) {
            viewModelComponent = componentManager().savedStateHandleHolder();
            if (viewModelComponent.shouldInitialize()) {
                viewModelComponent.initialize(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (viewModelComponent != null) {
            viewModelComponent.release();
        }
    }

    /**
     * Performs the same registration as the no-argument constructor; without it, an activity built
     * with a layout id would never be injected.
     */
    public OnboardingActivityBase(int contentLayoutId) {
        super(contentLayoutId);
        addContextListener();
    }

    private void addContextListener() {
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        inject();
                    }
                });
    }

    public void inject() {
        if (!injected) {
            // The flag is set before injecting, so a second context-available callback returns at
            // once.
            injected = true;
            ((OnboardingComponent) generatedComponent())
                    .inject(
                            (SplashOnBoardingActivity) FragmentHelper.getTarget(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
