/*
 * Adds Hilt injection to a widget-binding bottom sheet, passing its inflater function, bind
 * function and wrap-content flag straight to BaseWidgetBindingFragment. Attaching wraps the host
 * context once, builds the FragmentComponentManager lazily under a lock, and injects the object as
 * ChallengeFidBottomSheetFragment through ChallengeFidBottomSheetFragmentComponent a single time.
 * getContext, the layout inflater and the default ViewModel factory then all go through that
 * setup. The wrapper and the injected flag are never cleared, so an instance works with one host
 * activity, and reattaching it elsewhere fails the check in onAttach(Activity).
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.bottomsheet;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function3;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.cysanex.fid.android.design.components.widgets.BaseWidgetBindingFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import androidx.annotation.MainThread;

import kotlin.jvm.functions.Function1;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class BaseChallengeFidBottomSheetFragment<VB extends ViewBinding> extends BaseWidgetBindingFragment<VB> implements GeneratedComponentManagerHolder {
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManagerInstance;
    public boolean contextInitialized;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public BaseChallengeFidBottomSheetFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> viewBindingInflater, Function1<? super View, ? extends VB> bind, boolean wrapContent) {
        super(viewBindingInflater, bind, wrapContent);
    }

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInitialized = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the unlocked read skips the lock once the manager is built, and
        // the second read inside the lock stops two threads that both saw null from each creating
        // a manager.
        if (this.componentManagerInstance == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = createComponentManager();
                }
            }
        }
        return this.componentManagerInstance;
    }

    /**
     * Overridable factory for the manager; componentManager calls it only while the stored manager
     * is still null.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public Context getContext() {
        // Returns null only when the fragment has no context and the flag is false. Otherwise the
        // first call builds the wrapper and later calls reuse it.
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The fragment's own default factory is passed in as the delegate, so
        // DefaultViewModelFactories layers Hilt view-model creation over it instead of discarding
        // it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((ChallengeFidBottomSheetFragmentComponent) generatedComponent()).injectChallengeFidBottomSheetFragment((ChallengeFidBottomSheetFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @androidx.annotation.CallSuper
    public void onAttach(Context context) {
        // Both overloads may run for one attach. The null check in initializeComponentContext and
        // the injected flag keep each step to a single run.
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
        // Holds when nothing was wrapped yet, or when FragmentComponentManager.findActivity of the stored wrapper is this same
        // activity. Any other activity fails, since the wrapper is never replaced.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated for this sheet get the context FragmentComponentManager.createContextWrapper builds for it, not the host's.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
