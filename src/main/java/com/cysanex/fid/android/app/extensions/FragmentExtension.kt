/*
 * Extension helpers for fragments: they show bottom sheets and backdrops on the hosting activity's
 * support fragment manager, hide the keyboard or the activity toolbar, show a support prompt and
 * launch intents for deep links and PDFs. Backdrop dismissal comes back as a fragment result under
 * the key "BackdropOnDismiss". The mixing backdrop flow shows its sheet and then registers a
 * one-shot listener for that key. The IfAbsent helpers tag a dialog with its class simple name so
 * a second copy is not added while one is present.
 */
package com.cysanex.fid.android.app.extensions

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.annotation.IdRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.cysanex.fid.android.domain.models.basket.BasketProductConsolidated
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.navigation.BottomNavActivity
import com.cysanex.fid.android.presentation.components.toolbar.ToolBarDefaultView
import com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.AdditionalOrderBottomSheetFragment
import com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.ExitAdditionalOrderBottomSheetFragment
import com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.ExpiredAdditionalOrderBottomSheetFragment
import com.cysanex.fid.android.product.presentation.ui.bottomsheet.mixing.MixingProductsBottomSheetFragment
import com.cysanex.fid.android.service.presentation.ui.selection.ServiceSelectionBackDropFragment
import com.cysanex.fid.android.shared.extension.openUri
import com.cysanex.fid.android.shared.extension.showAlertDialog
import com.cysanex.fid.android.shared.products.extensions.getOfferDisplayed

/**
 * Does nothing when no offer is displayed or the offer has no discounts. Only the first discount
 * is used: its gtins, with null becoming an empty list, and its label as the sheet title.
 */
fun Fragment.basketExpandMixingBackdrop(basketOffer: BasketProductConsolidated, onBackdropDismissed: () -> Unit) {
    val products = basketOffer.productPlp.getOfferDisplayed() ?: return
    val predicate = products.discounts.firstOrNull() ?: return
    this.showMixingProductsSheet(products.id.cdbase.ref, predicate.gtins ?: emptyList(), predicate.label)
    // The result Bundle is dropped, so the caller only learns that a dismissal happened.
    this.setOnBackdropDismissCallback { onBackdropDismissed() }
}

fun Fragment.showAdditionalOrderSheet(orderNoHistory: String?) {
    // The sheet is shown with a null tag, so it cannot be looked up by tag later.
    AdditionalOrderBottomSheetFragment.newInstance(orderNoHistory).show(requireActivity().supportFragmentManager,null)
}

fun Fragment.showExitAdditionalOrderSheet() {
    ExitAdditionalOrderBottomSheetFragment().show(requireActivity().supportFragmentManager,null)
}

fun Fragment.showExpiredAdditionalOrderSheet() {
    ExpiredAdditionalOrderBottomSheetFragment()
        .apply {
            // Back presses and outside touches do not dismiss this sheet.
            isCancelable = false
        }
        .show(requireActivity().supportFragmentManager,null)
}

fun Fragment.showMixingProductsSheet(orderId: String?, gtins: List<Gtin> , title: String) {
    MixingProductsBottomSheetFragment.newInstance(orderId, gtins, title).show(requireActivity().supportFragmentManager,null)
}

fun Fragment.hideActivityToolbar() {
    (activity as? BottomNavActivity)?.bottomNavigationToolbar?.setup {
        defaultView = ToolBarDefaultView.ToolBarDefaultViewConfig.Hidden
    }
}

fun hideKeyboard(activity: FragmentActivity) {
    // The focused view's window token is required to hide the keyboard, so nothing happens when no
    // view has focus.
    if (activity.currentFocus != null) {
        val imm: InputMethodManager =
            activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(activity.currentFocus!!.windowToken, 0)
    }
}

/** Invokes [onBackdropDismissed] once with the result of the next backdrop dismissal. */
fun Fragment.setOnBackdropDismissCallback(onBackdropDismissed: (Bundle) -> Unit) {
    // The listener is registered on the activity's manager, so results set by sheets on that
    // manager reach it. It follows this fragment's lifecycle, and a new registration replaces any
    // earlier listener for the key.
    requireActivity().supportFragmentManager.setFragmentResultListener("BackdropOnDismiss", this) { _, result: Bundle ->
        onBackdropDismissed(result)
        // Clearing the listener after the first result makes it one-shot.
        requireActivity().supportFragmentManager.clearFragmentResultListener("BackdropOnDismiss")
    }
}

/** Adds the dialog through a plain fragment transaction. */
fun DialogFragment.show(manager: FragmentManager, tag: String?) {
    val ft = manager.beginTransaction()
    ft.add(this, tag)
    ft.commit()
}

/** Shows the dialog unless one tagged with its class name is already present. */
fun DialogFragment.showDialogIfAbsent(manager: FragmentManager) {
    // Every instance of one dialog class shares this tag, which is what makes the presence check
    // work.
    val tag = this::class.simpleName
    if (manager.findFragmentByTag(tag) == null) {
        this.show(manager, tag)
    }
}

/** Adds the dialog unless one tagged with its class name is already present. */
fun DialogFragment.addDialogIfAbsent(manager: FragmentManager) {
    val tag = this::class.simpleName
    if (manager.findFragmentByTag(tag) == null) {
        manager.beginTransaction()
            .add(this, tag)
            .commit()
    }
}

fun Fragment.showServiceSelectionBackdrop() {
    ServiceSelectionBackDropFragment().show(requireActivity().supportFragmentManager,null)
}

fun Fragment.startCustomerServiceRedirection(redirectionCallback: (() -> Unit)? = null) {
    // The positive action runs the optional callback first and then opens the support URI. The
    // negative button only closes the dialog.
    requireActivity().showAlertDialog(
        title = "",
        message = getString(R.string.online_remainder_require_assistance),
        positiveText = getString(R.string.home_customer_text),
        negativeText = getString(R.string.close),
        positiveAction = {
            redirectionCallback?.invoke()
            activity?.openUri(getString(R.string.carrefour_support))
        })
}

fun Fragment.openDeepLink(deepLink: String){
    try {
        // The intent explicitly targets BottomNavActivity, with the deep link as its data, so that
        // activity handles the routing.
        val intent = Intent(requireContext(), BottomNavActivity::class.java)
        intent.data = Uri.parse(deepLink)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        requireActivity().startActivity(intent)
    } catch (e : ActivityNotFoundException){
        // A failure is only printed, and the caller gets no signal.
        e.printStackTrace()
    }
}

fun Fragment.openPdf(uri: String, error: (Throwable) -> Unit) {
    try {
        // This is an implicit view intent with the PDF MIME type, so an installed viewer app must
        // handle it.
        Intent(Intent.ACTION_VIEW)
                .apply { setDataAndType(Uri.parse(uri), "application/pdf") }
                .run {
                    requireActivity().startActivity(this)
                }
    } catch (e : ActivityNotFoundException) {
        // When no app can open the PDF, the error callback receives the exception.
        error(e)
    }
}

fun Fragment.showMessage(isMessage: Boolean = true, message: Int = 0, error: Int = 0, toastDuration: Int = 123,  errorColor: Bundle? = null) {
    // All arguments are forwarded unchanged to the activity's displayMessage.
    requireActivity().displayMessage(isMessage, message, error, toastDuration, errorColor)
}

/** Adds [fragment] in the container [containerId], on the back stack when [addToBackStack] (as a page opened over another). */
fun FragmentManager.addFragment(fragment: Fragment, @IdRes containerId: Int, addToBackStack: Boolean = true) {
    // With addToBackStack, a back press pops this fragment. Without it, the fragment stays until
    // removed. The commit is asynchronous.
    beginTransaction().add(containerId, fragment).apply { if (addToBackStack) addToBackStack(null) }.commit()
}
