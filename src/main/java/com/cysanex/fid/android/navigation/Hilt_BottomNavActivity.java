/*
 * Base activity that wires dependency injection into BottomNavActivity. The constructor registers
 * a listener that injects once the context is available. A lazily built ActivityComponentManager
 * supplies both the component and the saved-state holder. onCreate binds that holder and onDestroy
 * releases it. The injected flag and the double-checked component manager limit injection and
 * manager creation to one run per instance.
 */
package com.cysanex.fid.android.navigation;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.cysanex.fid.android.app.ui.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_BottomNavActivity<VB extends ViewBinding> extends BaseActivity<VB>
        implements GeneratedComponentManagerHolder {

    /**
     * Volatile so that the unlocked read in componentManager sees a fully built manager published
     * by another thread.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Guards inject so that the context listener and any direct call inject at most once.
     */
    private boolean injected = false;

    private SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_BottomNavActivity(Function1<? super LayoutInflater, ? extends VB> binder) {
        super(binder);
        _initHiltInternal();
    }

    private final void _initHiltInternal() {
        // Injection waits for this callback because it needs the activity's context, so injected
        // fields are still unset while the constructor runs.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                Hilt_BottomNavActivity.this.inject();
            }
        });
    }

    /**
     * Runs only when the application implements GeneratedComponentManager; otherwise the holder
     * stays null and onDestroy skips clearing it. An invalid holder is given the activity's
     * default creation extras so saved-state handles can be built.
     */
    private final void initSavedStateHandleHolder() {
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            if (holder.isInvalid()) {
                holder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes this activity and the inherited factory to DefaultViewModelFactories, whose
        // result becomes the factory for this activity's view models.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;

            // Récupère le composant Hilt généré
            BottomNavActivity_GeneratedInjector component = (BottomNavActivity_GeneratedInjector) generatedComponent();

            // Injecte les dépendances dans l'instance
            component.injectBottomNavActivity((BottomNavActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        // The holder is cleared after the base teardown, and it is null whenever
        // initSavedStateHandleHolder skipped its setup.
        super.onDestroy();
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        if (holder != null) {
            holder.clear();
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the first check avoids taking the lock once the manager exists,
        // and the second stops two threads that both saw null from creating two managers.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }
}
