/*
 * Base activity that wires Hilt member injection for the web view activity. Each constructor
 * registers a listener that injects members once a context is available. The component manager is
 * created lazily under double-checked locking and backs both the generated component and the
 * saved-state holder. onCreate fetches that holder, and onDestroy clears it.
 */
package com.cysanex.fid.android.shared.presentation.ui.webview;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import androidx.annotation.Nullable;
import androidx.annotation.CallSuper;

public abstract class BaseWebViewActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Guards the first creation of componentManagerInstance.
     */
    public final Object componentLock;
    /**
     * Volatile so the unlocked first check in componentManager sees a fully built manager
     * published by another thread.
     */
    public volatile ActivityComponentManager componentManagerInstance;
    /**
     * Set before injecting, so inject runs at most once per instance.
     */
    public boolean injected;
    /**
     * Stays null when the application is not a Hilt component manager; onDestroy then skips
     * clearing it.
     */
    public SavedStateHandleHolder viewModelComponent;

    public BaseWebViewActivity() {
        this.componentLock = new Object();
        this.injected = false;
        // Registered in the constructor so the listener is in place before the context becomes
        // available.
        setupInjection();
    }

    public BaseWebViewActivity(int contentLayoutId) {
        super(contentLayoutId);
        this.componentLock = new Object();
        this.injected = false;
        setupInjection();
    }

    private void setupInjection() {
        // Injects members once a context is available.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                BaseWebViewActivity.this.inject();
            }
        });
    }

    private void initViewModelComponent() {
        // With an application that is not a GeneratedComponentManager, no holder is fetched and
        // view-model extras are never set.
        if (!(getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager)) {
            return;
        }
        SavedStateHandleHolder savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
        this.viewModelComponent = savedStateHandleHolder;
        // Extras are set only when the holder reports itself invalid; a valid holder keeps what it
        // has.
        if (savedStateHandleHolder.isInvalid()) {
            this.viewModelComponent.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory with Hilt's activity view-model factory, which keeps the
        // superclass one as its delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (this.componentManagerInstance == null) {
            synchronized (this.componentLock) {
                // The second check inside the lock stops two threads that both saw null from
                // creating separate managers.
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = createComponentManager();
                }
            }
        }
        return this.componentManagerInstance;
    }

    /**
     * Public and not final, so a subclass can supply another manager; the double-checked lock
     * calls it at most once per activity.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        initViewModelComponent();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.viewModelComponent;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    /**
     * The flag makes injection run once. The result of dagger.hilt.internal.UnsafeCasts.unsafeCast must be a WebViewActivity or the
     * cast throws.
     */
    public void inject() {
        if (!this.injected) {
            // The flag is set before the call, so a reentrant inject does not inject twice.
            this.injected = true;
            ((WebViewActivityComponent) generatedComponent()).inject((WebViewActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }
}
