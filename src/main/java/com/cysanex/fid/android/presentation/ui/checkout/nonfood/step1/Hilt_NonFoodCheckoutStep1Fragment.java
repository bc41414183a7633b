/*
 * Base for NonFoodCheckoutStep1Fragment that connects it to the dependency graph. On attach it
 * wraps the host context the first time only, then injects the fragment once through
 * NonFoodCheckoutStep1FragmentSubcomponent, taken from a lazily built ComponentManager.
 * getContext, the layout inflater and the default ViewModel factory are then routed through that
 * wrapped context or component.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nonfood.step1;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import annotations.AttachAnnotation;

import com.cysanex.fid.android.shared.base.BaseFragment;

import components.ComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import fixes.GetContextFix;

import injection.FragmentHelper;

public abstract class Hilt_NonFoodCheckoutStep1Fragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
   /**
    * Set only while null, so one wrapper is kept across detach and re-attach, and onAttach can
    * compare it with a new host.
    */
   public ContextWrapper componentContext;
   /**
    * Read from the first attached context; when true, getContext keeps returning the earlier
    * wrapper after the fragment has lost its own context.
    */
   public boolean disableGetContextFix;
   public volatile ComponentManager componentManagerHolder;
   public final Object lock = new Object();
   public boolean injected = false;

   private void initializeComponentContext() {
      if (this.componentContext == null) {
         this.componentContext = ComponentManager.wrapContext(super.getContext(), this);
         this.disableGetContextFix = GetContextFix.isDisabled(super.getContext());
      }
   }

   public ComponentManager createComponentManager() {
      return new ComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public Context getContext() {
      // Returns null while detached unless the fix was found disabled at first attach, in which
      // case the wrapper from that attach is returned.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         this.initializeComponentContext();
         return this.componentContext;
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Passes the superclass factory to DefaultViewModelFactories as the factory it builds on.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   // Created lazily once, guarded by double-checked locking.
   @Override
   public final ComponentManager componentManager() {
      if (this.componentManagerHolder == null) {
         synchronized(this.lock) {
            if (this.componentManagerHolder == null) {
               this.componentManagerHolder = this.createComponentManager();
            }
         }
      }

      return this.componentManagerHolder;
   }

   @Override
   @AttachAnnotation
   @androidx.annotation.CallSuper
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.componentContext;
      // An existing wrapper that unwraps to a different activity makes checkState throw with the
      // message shown, so a retained fragment cannot move to a new host.
      dagger.hilt.internal.Preconditions.checkState(wrapper == null || ComponentManager.unwrapActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      // If both onAttach overloads run for one attach, the injected flag keeps this to a single
      // injection.
      this.inject();
   }

   @Override
   @androidx.annotation.CallSuper
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initializeComponentContext();
      this.inject();
   }

   public void inject() {
      // The flag is set before the call, so a failed injection is not retried on a later attach.
      if (!this.injected) {
         this.injected = true;
         ((NonFoodCheckoutStep1FragmentSubcomponent)this.generatedComponent()).inject((NonFoodCheckoutStep1Fragment)FragmentHelper.cast(this));
      }

   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
      // Clones the inflater onto a context wrapped for this fragment, so views inflated here get
      // that context rather than the host's.
      return layoutInflater.cloneInContext(ComponentManager.wrapInflaterContext(layoutInflater, this));
   }
}
