/*
 * Shows the confirmation screen after one of three account flows, with its title and subtitle set
 * through the view-contract methods. onCreate builds the presenter, attaches this view, and passes
 * it the "bundleLogin" extra or an empty bundle. It then starts the presenter and wires the
 * clicks. Leaving through the back key or the main button returns RESULT_OK carrying the bundle's
 * "isSuccessLogin" flag.
 */
package com.cysanex.fid.android.account.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import com.cysanex.fid.android.R
import com.cysanex.fid.android.account.presentation.contracts.IAccountSuccesPresenter
import com.cysanex.fid.android.account.presentation.presenters.AccountSuccesPresenter
import com.cysanex.fid.android.account.ui.contracts.IAccountSuccessView
import com.cysanex.fid.android.app.ui.BaseActivity
import com.cysanex.fid.android.common.model.IDataModel

/**
 * Success screen shown after creating an account, resetting a password or updating an e-mail.
 */
class AccountSuccesActivity : BaseActivity(), IAccountSuccessView {

  enum class NameLastView(val value: String) : IDataModel {

    CREATEACCOUNT("createAccount"),
    FORGOTPASSWORD("forgotPasssword"),
    UPDATEEMAIL("updateEmail")
  }

  /**
   * Never null once onCreate has run, because a missing extra falls back to an empty Bundle whose
   * flags read as false.
   */
  private var bundle: Bundle? = null
  private lateinit var mPresenter: IAccountSuccesPresenter

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setContentView(R.layout.activity_create_account_success)

    mPresenter = AccountSuccesPresenter()
    mPresenter.attachView(this)

    bundle = intent.getBundleExtra("bundleLogin") ?: Bundle()

    // The presenter receives the bundle before start is called.
    mPresenter.initData(bundle)

    mPresenter.start()

    initListeners()
  }

  override fun initUiForgotPasswordSuccess(email: String?) {
    findViewById<TextView>(R.id.successSubtitleCreateAccount).text =
        getString(R.string.signin_authentication_pwd_forgotten_success, email)
    findViewById<TextView>(R.id.successTitleCreateAccount).text =
        getString(R.string.signin_authentication_pwd_forgotten_success_title)
  }

  /**
   * Unlike the other two variants, this text does not use the email argument.
   */
  override fun initUiCreateAccountSuccess(email: String?) {
    findViewById<TextView>(R.id.successSubtitleCreateAccount).text =
        getString(R.string.create_account_sucess_message)
    findViewById<TextView>(R.id.successTitleCreateAccount).text =
        getString(R.string.create_account_sucess_title)
  }

  override fun initUiUpdateEmailSuccess(email: String?) {
    findViewById<TextView>(R.id.successSubtitleCreateAccount).text =
        getString(R.string.update_email_success_message, email)
    findViewById<TextView>(R.id.successTitleCreateAccount).text =
        getString(R.string.signin_authentication_pwd_forgotten_success_title)
    // Hiding the button leaves the open-mail link and the back key as the only ways to act on this
    // screen.
    findViewById<Button>(R.id.btnSuccessMeConnecter).visibility = View.GONE
  }

  /**
   * Method called for implement behavior in onBackPress performing when clicking in the hardware back button
   */
  override fun onBackPressed() = backToLogin()

  private fun initListeners() {

    // On a non-null bundle getBoolean always returns a value, so the label changes only when the
    // flag is true; otherwise the layout's text stays.
    bundle?.getBoolean("isSuccessLogin", false)?.let {
      if (it) {
        findViewById<Button>(R.id.btnSuccessMeConnecter).text =
            getString(R.string.create_account_sucess_button)
      }
    }

    findViewById<Button>(R.id.btnSuccessMeConnecter).setOnClickListener {
      // The presenter is notified before the activity returns its result and closes.
      mPresenter.onLoginClicked()
      backToLogin()
    }
    findViewById<TextView>(R.id.successOpenMailTxt).setOnClickListener {
      // ACTION_MAIN with the app-email category targets mail apps, offered through a chooser whose
      // title comes from resources.
      val intent = Intent(Intent.ACTION_MAIN)
      intent.addCategory(Intent.CATEGORY_APP_EMAIL)
      startActivity(
          Intent.createChooser(intent, resources.getString(R.string.account_my_identifiers_btn_update_open_mail_success))
      )
      mPresenter.onOpenMailClicked()
    }
    // The arrow goes in the left slot; top, right and bottom get no drawable.
    findViewById<TextView>(R.id.successOpenMailTxt).setCompoundDrawablesWithIntrinsicBounds(
        AppCompatResources.getDrawable(baseContext, R.drawable.arrow_right),
        null,
        null,
        null
    )
  }

  private fun backToLogin() {
    // With an empty bundle the result carries isSuccessLogin = false, since a missing key reads as
    // false.
    bundle?.let {
      setResult(
          Activity.RESULT_OK,
          Intent().putExtra("isSuccessLogin", it.getBoolean("isSuccessLogin"))
      )
      finish()
    }
  }
}
