/*
 * Binds a mutable property reference to one CatalogsChooserFragment, so reads and writes act on
 * its mCatalogsChooserPresenter field. Name, owner and getter signature describe that field on
 * CatalogsChooserFragment.
 */
package com.cysanex.fid.android.catalogs.ui.fragments.catalogschooser

import com.cysanex.fid.android.catalogs.presentation.catalogschooser.ICatalogsChooserPresenter
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.reflect.KDeclarationContainer

internal class CatalogsChooserRefreshViewPresenterProperty(receiver: CatalogsChooserFragment) : MutablePropertyReference0(receiver)  {
    override fun get(): Any? = (receiver as CatalogsChooserFragment).mCatalogsChooserPresenter

    /**
     * Writing null or a value that is not an ICatalogsChooserPresenter throws at the cast, and no
     * assignment happens.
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
