/*
 * Base fragment that connects the card screen to Hilt injection. On attach it wraps the host
 * context, builds the fragment component manager lazily on first demand, and injects the concrete
 * LoyaltyMyCardFragment through that component's entry point. The wrapped context is what
 * getContext and the layout inflater hand out. A flag limits injection to once per instance, and a
 * second attach to a different activity is rejected.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.mycard;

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

public abstract class Hilt_LoyaltyMyCardFragment extends ComposeFragment implements GeneratedComponentManagerHolder {
    /**
     * Created on first use and then kept, so later attaches reuse the same wrapper.
     */
    private ContextWrapper componentContext;
    /**
     * Set in initializeComponentContext together with the wrapper and false until then, so a
     * detached fragment's getContext returns null.
     */
    private boolean disableGetContextFix;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_LoyaltyMyCardFragment() {
    }

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile field lets readers skip the lock once it is set,
        // and the second check inside the lock stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized(this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        } else {
            this.initializeComponentContext();
            return this.componentContext;
        }
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedActivity = this.componentContext;
        // Rejects reattachment to an activity other than the one the existing wrapper came from; a
        // first attach passes because the wrapper is still null.
        Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        this.inject();
    }

    public void inject() {
        // The flag makes repeated calls, from either onAttach overload or a later attach, inject
        // only once.
        if (!this.injected) {
            this.injected = true;
            LoyaltyMyCardFragment_GeneratedInjector injector = (LoyaltyMyCardFragment_GeneratedInjector)this.generatedComponent();
            // The cast requires the runtime object to be a LoyaltyMyCardFragment, otherwise it
            // throws ClassCastException.
            LoyaltyMyCardFragment uncheckedFragment = (LoyaltyMyCardFragment)this;
            LoyaltyMyCardFragment fragment = UnsafeCasts.unsafeCast(uncheckedFragment);
            injector.injectLoyaltyMyCardFragment(fragment);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a wrapper bound to this fragment, so views it inflates see the
        // fragment's component context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
