/*
 * Abstract base that adds Hilt field injection to a BackDropComponent for
 * QuantityBackDropFragment. On attach it wraps the host context in a component context, then
 * injects once through the generated injector taken from a lazily created
 * FragmentComponentManager. getContext and onGetLayoutInflater hand out wrapped contexts, so
 * lookups and inflated views resolve the fragment's component. The default ViewModel factory is
 * wrapped by Hilt's fragment factory.
 */
package com.cysanex.fid.android.presentation.ui.product.quantity;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.cysanex.fid.android.design.components.widgets.BackDropComponent;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.annotation.MainThread;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function1;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_QuantityBackDropFragment<VB extends ViewBinding> extends BackDropComponent<VB> implements GeneratedComponentManagerHolder {
    /**
     * Created on the first initializeComponentContext call and kept afterwards; getContext returns
     * it instead of the raw host context.
     */
    private ContextWrapper componentContext;
    /**
     * Volatile so the double-checked creation in componentManager publishes a fully built manager
     * to other threads.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Read once from the host context and used by getContext to decide what to return when the
     * fragment has no context.
     */
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    /**
     * Only the first call with no existing wrapper builds it and reads the flag, so later calls
     * from getContext or onAttach cost nothing.
     */
    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Override point; componentManager calls it at most once per instance.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Once the fragment is detached, super returns null, and unless the flag is set this
        // returns null too. With the flag set, a wrapper built earlier is still returned.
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

    /**
     * The injected flag lets both onAttach overloads call this while injection happens only once;
     * the flag is set before the call, so a throwing injection is not retried.
     */
    public void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((QuantityBackDropFragment_GeneratedInjector) generatedComponent()).injectQuantityBackDropFragment((QuantityBackDropFragment) UnsafeCasts.unsafeCast(this));
    }

    @Override
    @androidx.annotation.CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned over a wrapper of its own context, so views inflated through it
        // can reach the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the unlocked check skips the lock once the manager exists, and
        // the second check inside the lock stops two threads from creating two managers.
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
    @androidx.annotation.CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // This is read before initializeComponentContext, so on a first attach it is still null.
        ContextWrapper contextWrapper = this.componentContext;
        // Passes when there is no component context yet, or when FragmentComponentManager.findActivity of the existing one is this
        // activity. Its message states that Hilt fragments must not be retained.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    /**
     * Passes bindingInflater, bindingFactory and the boolean layoutResId unchanged to
     * BackDropComponent.
     */
    public Hilt_QuantityBackDropFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater, Function1<? super View, ? extends VB> bindingFactory, boolean layoutResId) {
        super(bindingInflater, bindingFactory, layoutResId);
    }
}
