/*
 * Base for view-binding bottom sheet fragments that connects them to Hilt. On attach it wraps the
 * host context in a fragment-component context, lazily builds one FragmentComponentManager, and
 * injects the fragment once. getContext and onGetLayoutInflater return that wrapped context, so
 * lookups and inflated views reach the fragment component. The default view model factory is
 * Hilt's fragment factory wrapped around the inherited one. inject casts the component to
 * AlternativeProductsBottomSheetComponent and the fragment to
 * AlternativeProductsBottomSheetFragment, so the concrete fragment must be that type or attaching
 * throws a ClassCastException.
 */
package com.cysanex.fid.android.product.presentation.ui.bottomsheet.alternative;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.cysanex.fid.android.design.components.widgets.BaseWidgetBindingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public abstract class BaseHiltBottomSheetFragment<VB extends ViewBinding> extends BaseWidgetBindingFragment<VB> implements GeneratedComponentManagerHolder {
    /**
     * Stays null until the first initializeComponentContext call; after that it is reused for the
     * rest of this fragment instance.
     */
    public ContextWrapper contextWrapper;
    /**
     * Read once, together with the wrapper. When true, getContext keeps returning the wrapper even
     * after the host context is gone.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile so that the unlocked read in componentManager sees a fully built manager published
     * by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Both onAttach overloads call inject, so this flag keeps the second call from injecting
     * again.
     */
    public boolean injected = false;

    public BaseHiltBottomSheetFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater, Function1<? super View, ? extends VB> functionViewToBind, boolean isManaged) {
        super(bindingInflater, functionViewToBind, isManaged);
    }

    /**
     * Only the first call does any work, so later attaches keep the wrapper built around the first
     * context.
     */
    private void initializeComponentContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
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
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads that both saw null from each creating a manager.
        if (componentManager == null) {
            synchronized(componentManagerLock){
                    if(componentManager ==null){
                        componentManager = createComponentManager();
                    }
            }
        }
        return componentManager;
    }

    @Override
    @MainThread
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // On a repeat attach, the existing wrapper must lead to this same activity. A different
        // activity fails the check, because the component built for the first one would otherwise
        // be reused.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    /**
     * Get Default ViewModelProvider Factory
     * @return an AndroidX ViewModelProvider Factory backed by Hilt
     */
    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Once the fragment is detached and the host context is null, null is returned instead of
        // the stale wrapper, unless the fix flag is disabled.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    /**
     * Get Layout Inflater
     * @return a LayoutInflater cloned in the context wrapper of the fragment component
     */
    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflating through a clone bound to the component wrapper lets views created from this
        // inflater resolve the fragment component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }


    /**
     * Sets up the component context and injects the fragment when it is attached
     */
    @Override // androidx.fragment.app.Fragment
    @CallSuper
    public void onAttach(Context fragmentContext) {
        super.onAttach(fragmentContext);
        initializeComponentContext();
        inject();
    }


    /**
     * Injects the fragment once through the AlternativeProductsBottomSheetComponent
     */
    public void inject() {
        // The flag is set before the component is called, so the later onAttach overload becomes a
        // no-op even though both call inject.
        if (!this.injected) {
            this.injected = true;
            ((AlternativeProductsBottomSheetComponent) generatedComponent()).inject((AlternativeProductsBottomSheetFragment) UnsafeCasts.unsafeCast(this));
        }
    }

}
