/*
 * Makes a widget-binding bottom sheet injectable with Hilt, forwarding its inflater, bind function
 * and wrap-content flag to BaseWidgetBindingFragment unchanged. On attach it stores one wrapped
 * context, creates the FragmentComponentManager lazily, and asks
 * JoSportClubBottomSheetFragmentComponent to inject the object as JoSportClubBottomSheetFragment,
 * guarded by a flag so this happens once. Context lookups, inflation and default ViewModel
 * creation reuse that setup. None of this state is reset, so attaching the same instance to a
 * second activity fails in onAttach(Activity).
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

public abstract class BaseJoSportClubBottomSheetFragment<VB extends ViewBinding> extends BaseWidgetBindingFragment<VB> implements GeneratedComponentManagerHolder {
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManagerInstance;
    /**
     * Set from FragmentGetContextFix when the wrapper is first built. Read only by getContext, to
     * choose between returning null and returning the kept wrapper.
     */
    public boolean contextInitialized;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public BaseJoSportClubBottomSheetFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> viewBindingInflater, Function1<? super View, ? extends VB> bind, boolean wrapContent) {
        super(viewBindingInflater, bind, wrapContent);
    }

    private void initializeComponentContext() {
        // Does work only on the first call, while the wrapper is null. It reads super.getContext()
        // directly because the getContext override calls back into this method.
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
        if (this.componentManagerInstance == null) {
            synchronized (this.componentManagerLock) {
                // Re-checked under the lock so a second thread that passed the outer check does
                // not overwrite the manager the first thread stored.
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = createComponentManager();
                }
            }
        }
        return this.componentManagerInstance;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !this.contextInitialized) {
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
        // injected becomes true before the component call, so a repeated attach leaves the fields
        // as first set; the cast to JoSportClubBottomSheetFragment requires that concrete type at
        // runtime.
        if (!this.injected) {
            this.injected = true;
            ((JoSportClubBottomSheetFragmentComponent) generatedComponent()).injectJoSportClubBottomSheetFragment((JoSportClubBottomSheetFragment) UnsafeCasts.unsafeCast(this));
        }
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
        // Passes when no wrapper exists yet or the wrapper's activity is the one now attaching.
        // Because the wrapper is kept, a second activity fails with the message shown.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries the context FragmentComponentManager.createContextWrapper returns, so inflated views see this
        // fragment's context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
