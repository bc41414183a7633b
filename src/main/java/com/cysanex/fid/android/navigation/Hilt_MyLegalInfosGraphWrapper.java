/*
 * Base fragment that injects MyLegalInfosGraphWrapper. On attach it wraps the host context in a
 * component-aware wrapper, then asks the fragment component, created lazily and only once, to fill
 * the fragment's fields. getContext and onGetLayoutInflater hand out wrapped contexts, so views
 * and lookups see that component. The wrapper is built once per instance, and attaching later to a
 * different activity fails the precondition check.
 */
package com.cysanex.fid.android.navigation;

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

public abstract class Hilt_MyLegalInfosGraphWrapper extends ComposeFragment
        implements GeneratedComponentManagerHolder {

    /**
     * Created on first attach and reused after that; getContext returns it instead of the raw host
     * context.
     */
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Read from the host context when the wrapper is built; while it is false, getContext returns
     * null whenever the fragment has no host context.
     */
    private boolean disableGetContextFix;
    private boolean injected = false;

    public Hilt_MyLegalInfosGraphWrapper() {
    }

    private final void initializeComponentContext() {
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
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Example: before attach, super.getContext() is null and the flag is still false, so null
        // comes back. With the flag set, a wrapper built earlier is returned even after the host
        // context is gone.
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
     * The flag turns every call after the first into a no-op, including repeat calls from both
     * onAttach overloads.
     */
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((MyLegalInfosGraphWrapper_GeneratedInjector) generatedComponent())
                    .injectMyLegalInfosGraphWrapper((MyLegalInfosGraphWrapper) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        // The wrapper is built before inject runs, and both steps do nothing if they already ran
        // for this instance.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater onto a wrapper tied to this fragment, so views it inflates get that
        // fragment-aware context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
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
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Blocks reuse across activities: a wrapper built for one activity must not be carried
        // over to another, so a mismatch fails here before the wrapper or injection is touched.
        Preconditions.checkState(this.componentContext == null
                || FragmentComponentManager.findActivity(this.componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
