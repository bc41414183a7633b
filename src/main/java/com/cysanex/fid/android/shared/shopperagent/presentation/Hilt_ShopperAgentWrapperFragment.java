/*
 * Connects ShopperAgentWrapperFragment to Hilt. On attach, it wraps the host context, lazily
 * builds a FragmentComponentManager and asks the fragment component to inject the subclass's
 * fields once. getContext and onGetLayoutInflater hand out wrappers bound to this fragment, so
 * lookups and inflated views reach its component, and the default ViewModel factory is routed
 * through Hilt. The wrapped context, the manager and the injected flag are shared state, and the
 * wrapped context exists only after an onAttach call.
 */
package com.cysanex.fid.android.shared.shopperagent.presentation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.cysanex.fid.android.shared.base.ComposeFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ShopperAgentWrapperFragment extends ComposeFragment implements GeneratedComponentManagerHolder {
    /**
     * Null until the first attach, then reused; getContext and the activity check in onAttach both
     * depend on that.
     */
    private ContextWrapper componentContext;
    /**
     * Volatile so that the unlocked first check in componentManager sees a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Read once from the host context, at the same time componentContext is built; when true,
     * getContext keeps returning the wrapper after the fragment detaches.
     */
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    /**
     * Both onAttach overloads call inject, so this flag keeps injection to a single run.
     */
    private boolean injected = false;

    public Hilt_ShopperAgentWrapperFragment() {
    }

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            // The null check makes later attach calls keep the first wrapper instead of building a
            // new one.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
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
        // After detach the framework context is null, so this returns null instead of the stale
        // wrapper unless the fix flag disables that.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before the injector runs, so a call that re-enters inject during
            // injection does nothing.
            this.injected = true;
            ((ShopperAgentWrapperFragment_GeneratedInjector) generatedComponent()).injectShopperAgentWrapperFragment((ShopperAgentWrapperFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned around a fragment-bound wrapper, so views inflated through it see
        // this fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            // Double-checked locking: after the manager exists no lock is taken, and the second
            // check stops two threads from each creating one.
            Object lock = this.componentManagerLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        boolean sameActivity = true;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A wrapper left from an earlier attach must belong to this same activity; if it does not,
        // checkState fails instead of keeping a component tied to the old activity.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
