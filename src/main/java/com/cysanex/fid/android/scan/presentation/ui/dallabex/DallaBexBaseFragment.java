/*
 * Connects a fragment to Hilt's fragment component and injects the fragment's fields when it
 * attaches. componentManager() creates the component manager lazily, and generatedComponent()
 * reads the component from it. inject() casts that component to DallaBexFragmentComponent to fill
 * the fields. On attach, a context wrapper is built from the host context, and getContext()
 * returns that wrapper. Layout inflation is routed through this fragment's component, and the
 * default ViewModel factory is wrapped so ViewModels can come from Hilt.
 */
package com.cysanex.fid.android.scan.presentation.ui.dallabex;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.cysanex.fid.android.shared.base.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import androidx.annotation.MainThread;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Only DallaBexScannerFragment can extend this class, because inject() casts this to that
 * type. Injection runs on attach, before the fragment uses its fields.
 */
public abstract class DallaBexBaseFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    public boolean contextChecked;
    /**
     * volatile lets the unlocked null check in componentManager() see a manager that another
     * thread assigned.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Set before injection and never reset, so injection happens at most once per instance.
     */
    public boolean injected = false;

    private void initializeComponentContext() {
        // Runs its body only once. Later calls keep the first wrapper and the first flag value,
        // even if the host context changes.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // contextChecked stores the library flag. getContext() keeps returning the wrapper
            // after detach only when the flag reports the fix as disabled.
            contextChecked = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: this first check skips the lock once a manager exists, and the
        // second check inside the lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before attach, the super context is null and contextChecked is false, so this returns
        // null. After detach it returns null only if contextChecked was false; otherwise it
        // returns the wrapper from the first attach.
        if (super.getContext() == null && !contextChecked) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    @androidx.annotation.CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Both onAttach overloads call inject(). The injected flag makes only the first call do
        // any work.
        inject();
    }

    @Override
    @MainThread
    @androidx.annotation.CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // On a repeated attach, the activity behind the existing wrapper must be this one. If it
        // is not, checkState fails with this message, because the wrapper and the injected fields
        // belong to the first host.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone uses a wrapper tied to this fragment, so views inflated through it can reach
        // the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((DallaBexFragmentComponent) generatedComponent()).injectFragment((DallaBexScannerFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory, which Hilt's factory falls back on for ViewModels that
        // Hilt does not provide.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
