/*
 * Base class that attaches a Hilt fragment component to AdditionalOrderProductSearchFragment. On
 * attach it wraps the host context, lazily builds a FragmentComponentManager and asks the
 * component for its injector to fill the subclass's fields once. getContext and
 * onGetLayoutInflater hand out the wrapped context so code using them can reach the component, and
 * the view model factory is wrapped the same way. inject casts this to
 * AdditionalOrderProductSearchFragment, so that class must be the one extending this base.
 */
package com.cysanex.fid.android.presentation.ui.product.search;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.cysanex.fid.android.shared.base.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import kotlin.jvm.functions.Function3;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_AdditionalOrderProductSearchFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {
   /**
    * Volatile so the double-checked creation in componentManager publishes a fully built manager
    * to other threads.
    */
   private volatile FragmentComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   private ContextWrapper componentContext;
   /**
    * Read by getContext; stays false until initializeComponentContext first runs.
    */
   private boolean disableGetContextFix;
   /**
    * Guards inject so the injector runs at most once per instance, even though both onAttach
    * overloads call inject.
    */
   private boolean injected = false;

   /**
    * The inflater function builds the VB binding and is passed straight to BaseFragment.
    */
   public Hilt_AdditionalOrderProductSearchFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflater) {
      super(inflater);
   }

   @Override
   public final FragmentComponentManager componentManager() {
      // The unlocked check lets later calls skip the lock; the second check inside the lock stops
      // two threads from each creating a manager.
      if (this.componentManager == null) {
         synchronized(this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   public FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   /**
    * Builds the wrapper only once; every later attach reuses the first wrapper, which is why
    * onAttach(Activity) checks that the activity still matches.
    */
   private void initializeComponentContext() {
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public Context getContext() {
      // Returns null while detached unless the fix is disabled, in which case the earlier wrapper
      // is returned even after detach; before any attach the flag is still false, so a null base
      // context gives null.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         this.initializeComponentContext();
         return this.componentContext;
      }
   }

   @Override
   @CallSuper
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initializeComponentContext();
      this.inject();
   }

   @CallSuper
   @MainThread
   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper componentContext = this.componentContext;
      // A fragment reattached to a different activity would still hold the old wrapper; this check
      // fails at that point rather than injecting against the wrong activity.
      Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      this.inject();
   }

   public void inject() {
      if (!this.injected) {
         // The flag is set before the injector runs, so a second call made during injection does
         // nothing.
         this.injected = true;
         // The cast holds because the entry point is installed in FragmentComponent, so the
         // fragment component implements it.
         AdditionalOrderProductSearchFragment_GeneratedInjector injector = (AdditionalOrderProductSearchFragment_GeneratedInjector)this.generatedComponent();
         AdditionalOrderProductSearchFragment fragment = (AdditionalOrderProductSearchFragment)UnsafeCasts.unsafeCast(this);
         injector.injectAdditionalOrderProductSearchFragment(fragment);
      }

   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Clones the inflater with a component-aware wrapper so views inflated for this fragment can
      // reach the fragment's component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the superclass factory with Hilt's fragment factory, passing the superclass factory
      // in as the fallback.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
