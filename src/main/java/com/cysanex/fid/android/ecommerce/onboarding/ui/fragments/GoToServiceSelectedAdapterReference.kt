/*
 * Wraps one PostalCodeSearchResultFragment instance as a Kotlin mutable property reference to its
 * adapter property, so code holding a KMutableProperty0 can read or replace that fragment's
 * ListDriveAdapter. The fragment passed to the constructor is kept as the bound receiver, and get
 * and set cast it back on each call.
 */
package com.cysanex.fid.android.ecommerce.onboarding.ui.fragments

import com.cysanex.fid.android.ecommerce.onboarding.ui.adapters.ListDriveAdapter
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/* synthetic class */ internal class GoToServiceSelectedAdapterReference(f: PostalCodeSearchResultFragment) : MutablePropertyReference0(f) {
    public override fun get(): Any? {
      return (this.receiver as PostalCodeSearchResultFragment).adapter
    }

    /**
     * Casting to the non-nullable ListDriveAdapter makes a null or wrongly typed value throw.
     */
    public override fun set(`value`: Any?) {
      (this.receiver as PostalCodeSearchResultFragment).adapter =
              value as ListDriveAdapter
    }

   override fun getName(): String = "adapter"

   override fun getOwner(): KDeclarationContainer =
       Reflection.getOrCreateKotlinClass(PostalCodeSearchResultFragment::class.java)

   /**
    * Name, owner and this JVM getter signature together tell reflection which property is meant.
    */
   override
       fun getSignature(): String = "getAdapter()Lcom/cysanex/fid/android/ecommerce/onboarding/ui/adapters/ListDriveAdapter;"
}
