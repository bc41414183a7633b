/*
 * Base class that gives ProductSearchFragment, a Compose-based fragment, a Hilt fragment
 * component. Attaching wraps the host context once, and the first inject call pulls the injector
 * from a lazily created FragmentComponentManager and fills the subclass's fields. getContext and
 * the cloned layout inflater return the wrapped context, and the default view model factory is
 * routed through Hilt. Fields are declared out of their use order; componentManager and
 * componentManagerLock are only touched by componentManager().
 */
package com.cysanex.fid.android.presentation.ui.product.search;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.cysanex.fid.android.shared.base.ComposeFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_ProductSearchFragment extends ComposeFragment implements GeneratedComponentManagerHolder {

    /**
     * Created on first attach and never cleared, so a detached fragment keeps its last wrapper.
     */
    private ContextWrapper componentContext;

    /**
     * Copied from the platform flag when the wrapper is built; false before then.
     */
    private boolean disableGetContextFix;

    /**
     * Ensures injection happens once even though both onAttach overloads reach inject.
     */
    private boolean injected = false;

    @Override
    public Context getContext() {
        // A null base context means detached; the wrapper is only returned in that state when the
        // fix is disabled, and before the first attach the flag is still false so null is
        // returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            // The wrapper is bound to this fragment so lookups through it resolve to the
            // fragment's component.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* component = */ this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @CallSuper
    @MainThread
    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Compared with the activity found inside the existing wrapper; a mismatch means the
        // fragment was kept across activities, and the check fails before reinjecting.
        ContextWrapper wrapper = componentContext;
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! " +
                "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    public void inject() {
        if (!injected) {
            // Set before the injector runs, so a nested call during injection is a no-op.
            injected = true;
            // Works because the fragment component implements every entry point installed in
            // FragmentComponent, this one included.
            ProductSearchFragment_GeneratedInjector injector = ((ProductSearchFragment_GeneratedInjector) generatedComponent());
            ProductSearchFragment unsafeCasted = UnsafeCasts.<ProductSearchFragment>unsafeCast(this);
            injector.injectProductSearchFragment(unsafeCasted);
        }
    }

    private final Object componentManagerLock = new Object();

    private volatile FragmentComponentManager componentManager;

    @SuppressWarnings("deprecation")
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory builds view models through the component and falls back to the superclass
        // factory passed here.
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The volatile field is read once into a local so the common path costs a single volatile
        // read.
        FragmentComponentManager result = componentManager;
        if (result == null) {
            synchronized (componentManagerLock) {
                // Reread under the lock, since another thread may have created the manager between
                // the first check and taking the lock.
                result = componentManager;
                if (result == null) {
                    result = createComponentManager();
                    componentManager = result;
                }
            }
        }
        return result;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // Components inflated through the cloned inflater see the component-aware wrapper instead
        // of the bare base context.
        return baseInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(baseInflater, this));
    }
}
