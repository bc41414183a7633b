/*
 * Four singleton service kinds; because the class is sealed, a when over them needs no else
 * branch.
 */
package com.cysanex.fid.android.product.presentation.ui.details.views

sealed class ServiceType {

    object FirstKind : ServiceType()

    object SecondKind : ServiceType()

    object ThirdKind : ServiceType()

    object FourthKind : ServiceType()

}
