/*
 * Runs a screen for entering a six-character one-time code. onCreateView inflates the layout,
 * looks up the views, masks the input and sets the listeners. onViewCreated then creates the
 * presenter, passing the fragment as both view contracts plus its lifecycle, and hands it the
 * arguments. The validate button is enabled only at exactly six characters and sends the typed
 * text to the presenter. The view contracts expose progress, error, banner and navigation methods,
 * and goToCreateSecretCode opens the next screen with the validation code and card number.
 */
package com.cysanex.fid.android.loyalty.ui.fragments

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
import com.cysanex.fid.android.app.extensions.replaceFragment
import com.cysanex.fid.android.app.extensions.showBanner
import com.cysanex.fid.android.loyalty.presentation.contracts.IOtpPresenter
import com.cysanex.fid.android.loyalty.presentation.presenters.OtpPresenter
import com.cysanex.fid.android.loyalty.ui.contracts.IProgressBarView
import com.cysanex.fid.android.loyalty.ui.contracts.OtpView
import kotlin.jvm.JvmStatic

class OtpFragment : Fragment(), IProgressBarView, OtpView {

    /**
     * When bundle is null, arguments stay unset, so presenter.onViewCreated receives null.
     */
    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle? = null) =
            OtpFragment().apply {
                if (bundle != null) {
                    arguments = bundle
                }
            }
    }

    private lateinit var edtSecretCode: PinEntryEditText
    private lateinit var buttonValidate: Button
    private lateinit var txtGetMyOtp: TextView
    private lateinit var txtTitle: TextView
    private lateinit var presenter: IOtpPresenter
    private lateinit var progressBarSecretCode: ProgressBar
    private lateinit var txtErrorCode: TextView
    private lateinit var imgEye: ImageView
    /**
     * True while the code is shown without a mask; it starts false to match the "*" mask set in
     * initUi.
     */
    private var isVis = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_otp_code, container, false)
        initComponents(view)
        initUi()
        initListeners()

        return view
    }

    private fun initComponents(view: View) {
        imgEye = view.findViewById(R.id.img_eye)
        edtSecretCode = view.findViewById(R.id.edt_secret_code)
        buttonValidate = view.findViewById(R.id.btn_validate_attach_card)
        txtGetMyOtp = view.findViewById(R.id.txt_link_get_my_code)
        txtTitle = view.findViewById(R.id.loyalty_channel_title)
        progressBarSecretCode = view.findViewById(R.id.progress_bar_secret_code)
        txtErrorCode = view.findViewById(R.id.txt_error_code)
    }

    private fun initUi() {
        edtSecretCode.setMask("*")
        // The length 6 here must stay in step with the check in afterTextChanged.
        edtSecretCode.setNumChars(6)

        enableValidateBtn(false)

        edtSecretCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Null or any other length, such as 5 after a deletion, disables the button.
                if (s != null && s.length == 6) {
                    enableValidateBtn(true)
                } else {
                    enableValidateBtn(false)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
    }

    private fun initListeners() {
        buttonValidate.setOnClickListener {
            presenter.getValidationCode(edtSecretCode.text.toString())

        }
        txtGetMyOtp.setOnClickListener {
            presenter.sendTagClickNotReceiveMyCode()
            // Leaves this screen through the activity's back handling; it does nothing when the
            // fragment is detached.
            activity?.onBackPressed()
        }
        imgEye.setOnClickListener {
            if (isVis) {
                edtSecretCode.mask = "*"
                imgEye.setImageResource(R.drawable.eye)
            } else {
                edtSecretCode.mask = null
                imgEye.setImageResource(R.drawable.eye_off_outline)
            }
            // Puts the cursor after the last character once the mask has changed.
            edtSecretCode.setSelection(edtSecretCode.editableText.length)
            // Flipped after the mask is applied, so the next tap reverses it.
            isVis = !isVis
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The click listeners set in onCreateView call presenter, so it is assigned here, before
        // any user interaction can reach them.
        presenter = OtpPresenter(this, this, lifecycle)
        presenter.onViewCreated(arguments)
    }

    override fun goToCreateSecretCode(validationOtpCode: String?, loyaltyCard: String) {
        activity?.let { fragmentActivity ->
            val bundle =
                Bundle().apply {
                    // validationOtpCode may be null, and putString stores the null as it is.
                    putString("validationOtpCode", validationOtpCode)
                    putString("loyaltyCardNumber", loyaltyCard)
                }
            val fragment = SecretCodeFragment.newInstance(bundle)
            // Added to the back stack, so going back returns to this code screen.
            fragmentActivity.supportFragmentManager.replaceFragment(
                fragment = fragment, containerViewId = R.id.frame_container_attach_card,
                addToBackstack = true,
                tag = SecretCodeFragment.TAG
            )
        }

    }

    private fun enableValidateBtn(isEnabled: Boolean) {
        buttonValidate.isEnabled = isEnabled
    }

    /**
     * Clears any earlier error and blanks the label so the progress bar shows alone on the
     * disabled button.
     */
    override fun showProgressBar() {
        hideErrorOtp()
        progressBarSecretCode.visibility = View.VISIBLE
        buttonValidate.isEnabled = false
        buttonValidate.text = ""
    }

    override fun hideProgressBar() {
        progressBarSecretCode.visibility = View.GONE
        // Re-enables the button whatever the current input length is, unlike the six-character
        // rule in the text watcher.
        buttonValidate.isEnabled = true
        buttonValidate.text = getString(R.string.loyalty_btn_valid_attach_card)
    }

    /**
     * message is a string resource id that is resolved here.
     */
    override fun displayErrorOtp(message: Int) {
        txtErrorCode.text = getString(message)
    }

    private fun hideErrorOtp() {
        txtErrorCode.text = ""
    }


    override fun showBanners(isError: Boolean, message: Int) {
        showBanner(isError = isError, message = getString(message))
    }


}
