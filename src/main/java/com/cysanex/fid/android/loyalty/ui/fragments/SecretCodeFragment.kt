/*
 * Runs a screen where the user enters a four-character secret code, with a presenter that decides
 * the outcome and calls back through the two view contracts. onViewCreated binds the views, sets
 * up the masked field, attaches the listeners and then passes the fragment arguments to the
 * presenter. The validate button is enabled only while exactly four characters are entered.
 * Tapping it disables the button, shows the spinner and sends the code to be checked. The
 * presenter may switch the screen to update mode, which changes the texts and the click handler,
 * or it may move on to the channels screen or the blocked-card screen, or finish the activity with
 * a result.
 */
package com.cysanex.fid.android.loyalty.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cysanex.fid.android.R
import com.cysanex.fid.android.app.PinEntryEditText
import com.cysanex.fid.android.app.extensions.finishWithResult
import com.cysanex.fid.android.app.extensions.replaceFragment
import com.cysanex.fid.android.app.extensions.showFragmentBanners
import com.cysanex.fid.android.loyalty.presentation.contracts.ISecretCodePresenter
import com.cysanex.fid.android.loyalty.presentation.presenters.SecretCodePresenter
import com.cysanex.fid.android.loyalty.ui.contracts.IProgressBarView
import com.cysanex.fid.android.loyalty.ui.contracts.SecretCodeView

class SecretCodeFragment : Fragment(), IProgressBarView, SecretCodeView {

    private lateinit var imgEye: ImageView
    private lateinit var edtSecretCode: PinEntryEditText
    private lateinit var buttonValidate: Button
    private lateinit var txtGetMyOtp: TextView
    private lateinit var txtSubInfo: TextView
    private lateinit var secretCodeTitle: TextView
    private lateinit var txtSubTitle: TextView
    private lateinit var progressBarSecretCode: ProgressBar
    private lateinit var txtErrorCode: TextView

    /**
     * Tracks whether the code is shown in plain text; false matches the "*" mask applied in
     * initUi.
     */
    private var isVisibleCode: Boolean = false
    /**
     * Built lazily on first use, which is in onViewCreated, so context is already attached; the
     * fragment is passed as both the progress view and the secret-code view.
     */
    private val presenter: ISecretCodePresenter by lazy { SecretCodePresenter(context, this, this, lifecycle) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?)
            : View? = inflater.inflate(R.layout.fragment_secret_code, container, false)

    /**
     * The views must be bound before initUi and initListeners touch the lateinit fields, or those
     * fields throw. The presenter runs last, so any UI or click handler it replaces overrides the
     * defaults set here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initComponents(view)
        initUi()
        initListeners()
        presenter.onViewCreated(arguments)
    }

    private fun initComponents(view: View) {
        imgEye = view.findViewById(R.id.img_eye)
        edtSecretCode = view.findViewById(R.id.edt_secret_code)
        buttonValidate = view.findViewById(R.id.btn_validate_attach_card)
        txtGetMyOtp = view.findViewById(R.id.txt_link_get_my_code)
        txtSubInfo = view.findViewById(R.id.txtSubInfo)
        secretCodeTitle = view.findViewById(R.id.loyalty_channel_title)
        txtSubTitle = view.findViewById(R.id.txtSubTitle)
        progressBarSecretCode = view.findViewById(R.id.progress_bar_secret_code)
        txtErrorCode = view.findViewById(R.id.txt_error_code)

    }

    private fun initUi() {
        edtSecretCode.setMask("*")
        edtSecretCode.setNumChars(4)
        enableValidateBtn(false)
        // Typing a third character keeps the button disabled, the fourth enables it, and deleting
        // one disables it again; a null editable counts as not ready.
        edtSecretCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                if (editable != null && editable.length == 4) {
                    enableValidateBtn(true)
                } else {
                    enableValidateBtn(false)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    private fun initListeners() {
        txtGetMyOtp.setOnClickListener {
            presenter.goToDisplayChannels()
        }

        // Only attaches the eye-icon click listener; nothing is shown or hidden at setup.
        showHideSecretCode()

        buttonValidate.setOnClickListener {
            // Disabling before the request stops repeated taps from sending duplicate
            // authentication calls.
            enableValidateBtn(false)
            showProgressBar()
            presenter.authenticationUserLoyalty(edtSecretCode.editableText.toString())
        }
    }

    private fun showHideSecretCode() {
        imgEye.setOnClickListener {
            // When the code is visible, this restores the "*" mask and the eye icon; otherwise it
            // clears the mask and shows the crossed-out icon.
            if (isVisibleCode) {
                edtSecretCode.setMask("*")
                imgEye.setImageResource(R.drawable.eye)
            } else {
                edtSecretCode.setMask(null)
                imgEye.setImageResource(R.drawable.eye_off_outline)
            }
            // Moves the cursor back to the end of the entered text after the mask changes.
            edtSecretCode.setSelection(edtSecretCode.editableText.length)
            // Flipped after the branch, so the branch reads the state as it was before the tap.
            isVisibleCode = !isVisibleCode
        }
    }

    private fun enableValidateBtn(isEnabled: Boolean) {
        buttonValidate.isEnabled = isEnabled
    }

    override fun showBanners(isError: Boolean, message: String) {
        showFragmentBanners(this, isError, message)
    }

    override fun showProgressBar() {
        // Clears any earlier error text, so a new attempt starts without the old message.
        hideErrorCode()
        progressBarSecretCode.visibility = View.VISIBLE
        buttonValidate.isEnabled = false
        buttonValidate.text = ""
    }

    override fun hideProgressBar() {
        progressBarSecretCode.visibility = View.GONE
        buttonValidate.isEnabled = true
        buttonValidate.text = getString(R.string.loyalty_btn_valid_attach_card)
    }

    override fun goToDisplayChannels(loyaltyCardId: String) {
        // Does nothing if the fragment is detached. The card id is passed as "loyaltyCardNumber",
        // and adding to the back stack lets Back return to this screen.
        activity?.apply {
            val fragment = ChannelsFidFragment.newInstance(
                Bundle().apply {
                    putString("loyaltyCardNumber", loyaltyCardId)
                }
            )
            replaceFragment(
                supportFragmentManager = supportFragmentManager,
                fragment = fragment,
                frameId = R.id.frame_container_attach_card,
                addToBackStack = true,
                tag = ChannelsFidFragment.TAG
            )
        }
    }

    override fun initClickToUpdateSecretCode() {
        // Replaces the authentication listener set in initListeners; this path does not disable
        // the button or show the spinner.
        buttonValidate.setOnClickListener { presenter.updateSecretCode(edtSecretCode.text.toString()) }
    }

    override fun initUiUpdateSecretCode() {
        // Hides the OTP link and both helper texts and shows the create title instead.
        secretCodeTitle.text = getString(R.string.loyalty_secret_code_create_title)
        txtGetMyOtp.visibility = View.GONE
        txtSubTitle.visibility = View.GONE
        txtSubInfo.visibility = View.GONE
    }

    override fun goToHomeLoyalty() {
        val intent = Intent().putExtra("cardFidAttachedSuccess", true)
        // -1 is the value of Activity.RESULT_OK; the intent's cardFidAttachedSuccess extra reports
        // success to the caller.
        finishWithResult(-1, R.anim.no_change, R.anim.slide_out_down, intent)
    }

    override fun goToBlockedCardView(loyaltyCardId: String) {
        // Uses the same replacement as goToDisplayChannels: it skips when detached, adds to the
        // back stack and sends the card id under "loyaltyCardNumber".
        activity?.apply {
            replaceFragment(
                supportFragmentManager,
                BlockedCardFragment.newInstance(Bundle().apply {
                    putString("loyaltyCardNumber", loyaltyCardId)
                }),
                R.id.frame_container_attach_card,
                true,
                BlockedCardFragment.TAG
            )
        }
    }

    /**
     * message is a string resource id, resolved to text here.
     */
    override fun showErrorCode(message: Int) {
        txtErrorCode.text = getString(message)
    }

    private fun hideErrorCode() {
        txtErrorCode.text = ""
    }

    companion object {
        val TAG: String? = SecretCodeFragment::class.simpleName

        @JvmStatic
        fun newInstance(bundle: Bundle? = null) = SecretCodeFragment().apply {
            if (bundle != null) {
                arguments = bundle
            }
        }
    }
}
