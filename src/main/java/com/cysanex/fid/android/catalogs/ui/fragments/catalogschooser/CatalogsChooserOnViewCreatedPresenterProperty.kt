/*
 * A mutable property reference bound to one CatalogsChooserFragment. get and set go straight to
 * that fragment's mCatalogsChooserPresenter. The reported name, owner class and getter signature
 * identify the same field.
 */
package com.cysanex.fid.android.catalogs.ui.fragments.catalogschooser

import com.cysanex.fid.android.catalogs.presentation.catalogschooser.ICatalogsChooserPresenter
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.reflect.KDeclarationContainer

internal class CatalogsChooserOnViewCreatedPresenterProperty(receiver: CatalogsChooserFragment) : MutablePropertyReference0(receiver)  {
    override fun get(): Any? = (receiver as CatalogsChooserFragment).mCatalogsChooserPresenter

    /**
     * A null value or a value that is not an ICatalogsChooserPresenter makes the cast throw, and
     * the fragment's field is left as it was.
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
