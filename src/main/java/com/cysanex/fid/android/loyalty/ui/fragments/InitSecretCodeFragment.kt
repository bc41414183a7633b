/*
 * Screen where the user enters a four-digit secret code to create or activate a loyalty card, with
 * all decisions left to a presenter. onCreateView injects dependencies and inflates the layout;
 * onViewCreated binds views, wires listeners, then attaches the presenter, which calls back
 * through the view interface (initUi, progress, errors, success). Submitting by button or keyboard
 * "done" passes the typed code to the presenter. Consent changes go to a lazily built controller.
 * The host activity must be InitSecretCodeActivity, since several callbacks cast to it.
 */
package com.cysanex.fid.android.loyalty.ui.fragments

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment

import com.cysanex.fid.android.OneAppApplication
import com.cysanex.fid.android.R
import com.cysanex.fid.android.account.presentation.contracts.IFidConsentsUpdateController
import com.cysanex.fid.android.app.PinEntryEditText
import com.cysanex.fid.android.app.extensions.hideFragmentKeyboard
import com.cysanex.fid.android.app.extensions.replaceFragment
import com.cysanex.fid.android.core.extension.hideKeyboard
import com.cysanex.fid.android.loyalty.factories.FidConsentsUpdateFactory
import com.cysanex.fid.android.loyalty.presentation.contracts.IInitSecretCodePresenter
import com.cysanex.fid.android.loyalty.presentation.presenters.InitSecretCodePresenter
import com.cysanex.fid.android.loyalty.ui.activities.InitSecretCodeActivity
import com.cysanex.fid.android.loyalty.ui.contracts.IInitSecretCodeView
import com.cysanex.fid.android.widget.StepBarView

import java.util.HashMap

import javax.inject.Inject

class InitSecretCodeFragment : Fragment(), IInitSecretCodeView {

    companion object {
        /**
         * Both the PIN field's character count and the minimum length that enables the submit
         * button.
         */
        private const val NUMBER_OF_DIGIT = 4
    }

    private lateinit var edtSecretCode: PinEntryEditText
    private lateinit var imgEyeButton: ImageView
    private lateinit var initSecretCodeButton: Button
    private lateinit var progressBar: ProgressBar
    private lateinit var acceptEmailButton : SwitchCompat
    private lateinit var loyaltyErrorSecretCode: TextView
    private var isVisibleCode: Boolean = false
    /**
     * Set in initUi and read by hideProgressBar to restore the right button label.
     */
    private var isActivationFlow: Boolean = false

    /**
     * Set by the inject call in onCreateView, which must run before fidConsentsUpdateController is
     * first read.
     */
    @Inject lateinit var fidConsentsUpdateFactory: FidConsentsUpdateFactory

    /**
     * Built on first use, in onViewCreated, with the fragment's current context.
     */
    private val mPresenter: IInitSecretCodePresenter by lazy{
        InitSecretCodePresenter(context)
    }

    private val fidConsentsUpdateController: IFidConsentsUpdateController by lazy {
        fidConsentsUpdateFactory.make(lifecycle)
    }

    private val secretCodeCardTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            // Ignored
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Ignored
        }

        // Any edit hides the error message and enables the button at four or more characters:
        // "123" leaves it disabled, "1234" enables it. This also re-enables the button after
        // finishWithErrorSecretCode disables it.
        override fun afterTextChanged(s: Editable) {
            loyaltyErrorSecretCode.setVisibility(View.INVISIBLE)
            initSecretCodeButton.isEnabled =(s.length >= NUMBER_OF_DIGIT)
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Injection runs before inflation so the @Inject field is ready before any callback needs
        // it.
        OneAppApplication.component.inject(this)
        return inflater.inflate(R.layout.fragment_init_secret_code, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are bound, then listeners wired, and only then is the presenter attached, because
        // its callbacks such as initUi touch the lateinit views.
        initView()
        initListener()
        mPresenter.onViewAttached(this, arguments)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching stops the presenter from calling into views that no longer exist.
        mPresenter.detachView()
    }

    private fun initView() {
        // view is non-null here because this runs from onViewCreated.
        view?.let {
            edtSecretCode = it.findViewById(R.id.edt_secret_code)
            imgEyeButton = it.findViewById(R.id.img_eye)
            initSecretCodeButton = it.findViewById(R.id.initSecretCodeButton)
            progressBar = it.findViewById(R.id.progress_bar_secret_code)
            acceptEmailButton = it.findViewById(R.id.switch_fragment_init_secret_code)
            loyaltyErrorSecretCode=it.findViewById(R.id.loyaltyErrorSecretCode)
        }
    }

    override fun initUi(isFromActiveFid: Boolean) {
        isActivationFlow = isFromActiveFid
        activity?.let {
            // The cast throws if the fragment is hosted by any other activity.
            val initSecretCodeActivity = it as InitSecretCodeActivity
            initSecretCodeActivity.showHideBackButton(true)
            initSecretCodeActivity.showHideStepState(true)
            initSecretCodeActivity.updateStepState(StepBarView.STEP.STEP_ONE)
            // The activation flow changes the toolbar title and button label; otherwise the
            // layout's button label stays.
            if(isFromActiveFid){
                val activateNow=initSecretCodeActivity.getString(R.string.loyalty_activate_card_title)
                initSecretCodeActivity.updateToolbarTitle(activateNow)
                initSecretCodeButton.setText(initSecretCodeActivity.getString(R.string.activate_now))
            } else {
                val title = initSecretCodeActivity.getString(R.string.loyalty_create_card_title)
                initSecretCodeActivity.updateToolbarTitle(title)
            }
        }

        // Digits start masked; the eye button toggles this.
        edtSecretCode.mask = "*"
        edtSecretCode.setNumChars(NUMBER_OF_DIGIT)
    }

    private fun initListener(){
        initSecretCodeButton.setOnClickListener {
                mPresenter.startLoyaltyProcessing(edtSecretCode.text.toString())
                hideKeyboard(it)
        }
        edtSecretCode.addTextChangedListener(secretCodeCardTextWatcher)

        // Any action returns true (consumed) while attached to an activity, but only
        // IME_ACTION_DONE submits; detached, it returns false.
        edtSecretCode.setOnEditorActionListener { _: TextView?, actionId: Int, _: KeyEvent? ->
            activity?.let {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    mPresenter.startLoyaltyProcessing(edtSecretCode.text.toString())
                    hideFragmentKeyboard(this, it)
                }
                return@setOnEditorActionListener true
            }
            false
        }

        imgEyeButton.setOnClickListener {
            // With isVisibleCode false, the mask becomes null (digits shown) and the icon
            // eye_off_outline; the flag flips afterwards. The cursor is then moved to the end of
            // the text.
            edtSecretCode.mask = if (isVisibleCode) "*" else null
            imgEyeButton.setImageResource(if (isVisibleCode) R.drawable.eye else R.drawable.eye_off_outline)
            edtSecretCode.setSelection(edtSecretCode.editableText.length)
            edtSecretCode.setSelection(edtSecretCode.text?.length ?: 0)
            isVisibleCode=!isVisibleCode
        }

        // The switch state is sent as 1 when checked and 0 when not.
        acceptEmailButton.setOnCheckedChangeListener { _, b ->
            mPresenter.updateOptionAcceptLoyaltyEmail( if (b) 1 else 0)
        }
    }

    /**
     * While loading, the label is cleared and both input and clicks are blocked; hideProgressBar
     * undoes each step.
     */
    override fun showProgressBar() {
        progressBar.visibility = View.VISIBLE
        initSecretCodeButton.text = ""
        edtSecretCode.isEnabled = false
        initSecretCodeButton.isClickable = false
    }

    override fun hideProgressBar() {
        progressBar.visibility = View.GONE
        // The label depends on the flow set in initUi.
        initSecretCodeButton.text=(getString(if (isActivationFlow) R.string.activate_now else R.string.loyalty_btn_valid_attach_card))
        edtSecretCode.isEnabled = true
        initSecretCodeButton.isClickable = true
    }

    override fun enableValidationBtn(isEnable : Boolean) {
        initSecretCodeButton.isEnabled = isEnable
    }

    /**
     * An update finishes the activity with RESULT_OK; otherwise LoyaltyBonusListFragment, given
     * the activity intent's extras, replaces the container content.
     */
    override fun showSuccess(isSecretCodeUpdate: Boolean) {
        activity?.let { fragmentActivity ->
            if (isSecretCodeUpdate) {
                (activity as InitSecretCodeActivity).finishActivityWithResult(Activity.RESULT_OK)
            } else {
                LoyaltyBonusListFragment().apply {
                    arguments = fragmentActivity.intent?.extras
                }.let {
                    fragmentActivity.supportFragmentManager
                            .replaceFragment(it, R.id.frame_container_attach_card,true)
                }
            }
        }
    }

    override fun updateFidConsents(consents: HashMap<String, String>) {
        fidConsentsUpdateController.updateFidConsents(consents)
    }
    /**
     * A general failure ends the activity with RESULT_FIRST_USER.
     */
    override fun finishWithError() {
        (activity as InitSecretCodeActivity).finishActivityWithResult(Activity.RESULT_FIRST_USER)
    }
    /**
     * The button stays disabled until the next edit, when the text watcher re-evaluates it.
     */
    override fun finishWithErrorSecretCode() {
        loyaltyErrorSecretCode.setVisibility(View.VISIBLE)
        initSecretCodeButton.setEnabled(false)
    }

    /**
     * A network error finishes with RESULT_OK, the same result as a successful code update.
     */
    override fun finishWithNetworkError() {
        (activity as InitSecretCodeActivity).finishActivityWithResult(Activity.RESULT_OK)
    }
}
