/*
 * Hosts one fragment at a time, chosen by a string tag read from a bundle or from the launching
 * intent's extras. Both onCreate and onNewIntent call populate. populate maps the tag to a
 * BaseFragment through getFragment, replaces the container with it and pushes a back-stack entry
 * named by that tag. On the back key, the resumed BaseFragment may consume the event first;
 * otherwise the activity pops one entry or finishes.
 */
package com.cysanex.fid.android

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import com.cysanex.fid.android.app.extensions.showMessage
import com.cysanex.fid.android.core.base.BaseFragment
import com.cysanex.fid.android.presentation.ui.account.list.AccountListFragment
import com.cysanex.fid.android.presentation.ui.checkout.BasketFragment
import com.cysanex.fid.android.presentation.ui.confirmation.CheckoutConfirmationFragment
import com.cysanex.fid.android.presentation.ui.confirmation.CheckoutConfirmationFragmentExpress
import com.cysanex.fid.android.presentation.ui.orders.OrdersFragment
import com.cysanex.fid.android.product.presentation.ui.details.ProductDetailsFragment
import com.cysanex.fid.android.presentation.ui.remoteswitcher.RemoteSwitcherFragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import dagger.hilt.android.AndroidEntryPoint

/**
 * This activity shows the fragment named by [FRAGMENT_TAG].
 *
 * **Note**: The fragment is shown from onCreate and from onNewIntent.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

  companion object {
    /**
     * Extra key holding the tag that getFragment maps to a fragment, for example "BasketFragment".
     */
    const val FRAGMENT_TAG = "fragment_tag"
    const val KEY_CHECKOUT_UPDATED_INFO = "KEY_CHECKOUT_UPDATED_INFO"
  }

  private lateinit var firebaseAnalytics: FirebaseAnalytics

  @SuppressLint("SourceLockedOrientationActivity")
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    firebaseAnalytics = Firebase.analytics
    setContentView(R.layout.activity_main)
    populate()
    // The flag defaults to false, so the message appears only when the launching intent explicitly
    // carries true.
    if (intent?.extras?.getBoolean(KEY_CHECKOUT_UPDATED_INFO, false) == true) {
      showMessage(this, false, getString(R.string.checkout_address_selection_updated))
    }
  }

  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)
    // populate reads the activity's intent, so without replacing it here the new tag would be
    // ignored and the old fragment shown again.
    setIntent(intent)
    populate()
  }

  override fun onBackPressed() {
    // When the resumed BaseFragment handles back itself, this returns early. With two entries (one
    // from onCreate, one from onNewIntent) it pops back to the first; with one entry, or with no
    // resumed BaseFragment, it finishes.
    supportFragmentManager.fragments
        .filter { it.isResumed }
        .filterIsInstance(BaseFragment::class.java)
        .firstOrNull()
        ?.apply { if (onBackPressed()) return }
        ?.run {
          if (supportFragmentManager.backStackEntryCount > 1) supportFragmentManager.popBackStack()
          else finish()
        } ?: finish()
  }

  /**
   * This method shows and replace a fragment.
   *
   * @param bundle is a [Bundle] for data association.
   */
  fun populate(bundle: Bundle? = null) {
    // An explicit bundle wins over the intent extra; with neither, populate throws.
    val tag = bundle?.getString(FRAGMENT_TAG)
        ?: intent.getStringExtra(FRAGMENT_TAG)
        ?: throw Throwable("Fragment tag is not available")

    supportFragmentManager.beginTransaction().apply {
      replace(
          R.id.fragment_container_view,
          getFragment(tag, bundle ?: intent.extras),
          tag
      )
      // Each call adds one entry, and the back handling counts these entries.
      addToBackStack(tag)
      commit()
    }
  }

  private fun getFragment(tag: String, bundle: Bundle?): BaseFragment {
    // Unknown tags throw; OrdersFragment and RemoteSwitcherFragment are built without the bundle.
    return when (tag) {
      //[START] DEFINE ALL FRAGMENTS FOR NAVIGATION

      "ProductDetailsFragment" -> ProductDetailsFragment.newInstance(bundle)

      "CheckoutConfirmationFragment" -> CheckoutConfirmationFragment.newInstance(bundle)

      "CheckoutConfirmationFragmentExpress" -> CheckoutConfirmationFragmentExpress.newInstance(bundle)

      "OrdersFragment" -> OrdersFragment()

      "BasketFragment" -> BasketFragment.newInstance(bundle)

      "AccountListFragment" -> AccountListFragment.newInstance(bundle)

      "RemoteSwitcherFragment" -> RemoteSwitcherFragment()

      //[END] DEFINE ALL FRAGMENTS FOR NAVIGATION

      else -> throw Throwable("Fragment for tag \"$tag\" is not available")
    }
  }
}
