/*
 * Adds Hilt injection to PlpQueryFragment over ComposeFragment. On attach, a wrapper around the
 * host context is made once, and the fragment is injected once through
 * PlpQueryFragment_GeneratedInjector. That injector comes from the component owned by a
 * FragmentComponentManager created on demand. getContext and inflated views get the wrapper rather
 * than the host context. The Activity onAttach variant refuses a repeated attach to another
 * activity.
 */
package com.cysanex.fid.android.product.presentation.ui.list;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.cysanex.fid.android.shared.base.ComposeFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import androidx.annotation.MainThread;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_PlpQueryFragment extends ComposeFragment implements GeneratedComponentManagerHolder {
    /**
     * Wrapper made at first attach; reused by getContext and by the same-activity check in
     * onAttach.
     */
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    /**
     * If set, getContext still yields the wrapper after the host context becomes null.
     */
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    /**
     * Lets inject run its body only once per instance, whichever onAttach calls it first.
     */
    private boolean injected = false;

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * The unchecked cast ties this base to PlpQueryFragment; the component serves as the entry
     * point interface for the injector call.
     */
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((PlpQueryFragment_GeneratedInjector) generatedComponent()).injectPlpQueryFragment((PlpQueryFragment) UnsafeCasts.unsafeCast(this));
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
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Returns Hilt's fragment factory around the default one, so Hilt-supplied view models are
        // injected and the rest use the default.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @androidx.annotation.CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    @MainThread
    @androidx.annotation.CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean sameContext = true;
        // Nothing to compare on the first attach; afterwards, the activity behind the wrapper must
        // be the one passed in, or the precondition fails.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameContext = false;
        }
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views see the context from FragmentComponentManager.createContextWrapper, not the host's.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The first check skips locking on the fast path, and the check inside the lock prevents
        // creating a second manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public Context getContext() {
        // Null is returned only when the host context is null and the fix is not disabled;
        // otherwise the wrapper is ensured and returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }
}
