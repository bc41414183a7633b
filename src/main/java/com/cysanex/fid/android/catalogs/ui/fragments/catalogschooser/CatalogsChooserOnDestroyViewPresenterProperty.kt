/*
 * A mutable property reference bound to one CatalogsChooserFragment. get and set read and write
 * that fragment's mCatalogsChooserPresenter field. name, owner and signature describe the field as
 * a getter on CatalogsChooserFragment that returns ICatalogsChooserPresenter.
 */
package com.cysanex.fid.android.catalogs.ui.fragments.catalogschooser

import com.cysanex.fid.android.catalogs.presentation.catalogschooser.ICatalogsChooserPresenter
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.reflect.KDeclarationContainer

internal class CatalogsChooserOnDestroyViewPresenterProperty(receiver: CatalogsChooserFragment) : MutablePropertyReference0(receiver)  {
    override fun get(): Any? = (receiver as CatalogsChooserFragment).mCatalogsChooserPresenter

    /**
     * The cast is to a non-null ICatalogsChooserPresenter, so a null value or a value of another
     * type fails before the field changes.
     */
    override fun set(value: Any?) {
        (receiver as CatalogsChooserFragment).mCatalogsChooserPresenter = value as ICatalogsChooserPresenter
    }

    override val name: String
        get() = "mCatalogsChooserPresenter"

    override fun getOwner(): KDeclarationContainer = CatalogsChooserFragment::class

    override fun getSignature(): String =
        "getMCatalogsChooserPresenter()Lcom/cysanex/fid/android/catalogs/presentation/catalogschooser/ICatalogsChooserPresenter;"
}
