/*
 * Hilt base for CheckoutStep1Fragment, a Compose fragment: attaching builds a wrapper around the
 * host context once and injects the fragment's fields through a component that componentManager
 * creates on first use. Context lookups, inflated views and default view models all go through
 * objects carrying that component. The wrapper and the injected flag only ever move from unset to
 * set, so a fragment reattached to another activity fails the check in onAttach(Activity) rather
 * than rebinding.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al;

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

public abstract class Hilt_CheckoutStep1Fragment extends ComposeFragment implements GeneratedComponentManagerHolder
{
    /**
     * Built from the first host context seen and reused afterwards, including by getContext once
     * the host is gone if the fix is disabled.
     */
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    private boolean disableGetContextFix;
    /**
     * Guards only the one-time creation in componentManager; reads after creation skip it.
     */
    private final Object componentManagerLock;
    private boolean injected;
    
    public Hilt_CheckoutStep1Fragment() {
        this.componentManagerLock = new Object();
        this.injected = false;
    }
    
    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read from the same host context the wrapper was built from; before this runs it is
            // false, which makes getContext return null while super.getContext() is null.
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }
    
    @Override
    public final Object generatedComponent() {
        // inject depends on this call, so injection creates the component manager if nothing has
        // asked for it yet.
        return this.componentManager().generatedComponent();
    }
    
    @Override
    public Context getContext() {
        // Before attach the fragment has no context unless the fix is disabled
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        this.initializeComponentContext();
        return this.componentContext;
    }
    
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    
    public void inject() {
        if (!this.injected) {
            // Marked before injecting so that both onAttach overloads together inject only once;
            // if the injector throws, the flag is still set and a later attach does not try again.
            this.injected = true;
            ((CheckoutStep1Fragment_GeneratedInjector)this.generatedComponent()).injectCheckoutStep1Fragment((CheckoutStep1Fragment)UnsafeCasts.unsafeCast(this));
        }
    }
    
    @Override
    @CallSuper
    public void onAttach(final Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        this.inject();
    }
    
    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone's context wraps the inflater with this fragment, so views it inflates can
        // reach the fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
    
    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // Second check inside the lock: two threads that both saw null create only one
                // manager.
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }
    
    @Override
    @CallSuper
    @MainThread
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper componentContext = this.componentContext;
        // A null wrapper means no earlier attach and passes; otherwise the activity behind the
        // saved wrapper must be the same object as the new one, or IllegalStateException stops the
        // attach before the old wrapper is reused.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.inject();
    }
}
