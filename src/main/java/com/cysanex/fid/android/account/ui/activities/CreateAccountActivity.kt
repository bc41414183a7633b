/*
 * Runs a multi-step account creation flow in one activity. The step held by CreateAccountViewModel
 * decides which fragment goes into frame_container_create_account and which title the shared
 * toolbar shows. Back presses pop that back stack and tell the view model which step was left, so
 * the step and the screen stay in line. onCreate must set the layout before initUi looks up views,
 * and the step observer it registers is removed again in onDestroy.
 */
package com.cysanex.fid.android.account.ui.activities

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.cysanex.fid.android.R
import com.cysanex.fid.android.account.ui.controllers.ToolbarController
import com.cysanex.fid.android.account.ui.fragments.CguFragment
import com.cysanex.fid.android.account.ui.fragments.PersonalDataFragment
import com.cysanex.fid.android.account.ui.fragments.StepOneFragment
import com.cysanex.fid.android.account.ui.fragments.StepTwoFragment
import com.cysanex.fid.android.account.ui.viewmodels.CreateAccountStep
import com.cysanex.fid.android.account.ui.viewmodels.CreateAccountViewModel
import com.cysanex.fid.android.app.extensions.addFragment
import com.cysanex.fid.android.app.extensions.finishWithTransition
import com.cysanex.fid.android.app.extensions.hideKeyBoard
import com.cysanex.fid.android.app.ui.BaseActivity

class CreateAccountActivity : BaseActivity() {

    companion object {
        val TAG = CreateAccountActivity::class.simpleName
    }

    /**
     * Assigned only in initViewModelObserver, and every use goes through a safe call.
     */
    private var createAccountViewModel: CreateAccountViewModel? = null
    /**
     * Kept in a field so that disableViewModelObserver removes the same instance that was
     * registered. It is assigned in the same method as the view model.
     */
    private lateinit var createAccountStepObserver: Observer<CreateAccountStep>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_account)
        initUi()
        initViewModelObserver()
    }

    override fun onPause() {
        super.onPause()
        // Hides the soft keyboard each time the activity leaves the foreground.
        hideKeyBoard()
    }

    override fun onDestroy() {
        super.onDestroy()
        disableViewModelObserver()
    }

    private fun initUi() {
        initToolBar()
        findViewById<ImageView>(R.id.imgToolBarBackCreateAccount).setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * requestCode is not checked, so any result that reaches this activity ends the flow.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Pass the result of the started screen on to the caller and close
        setResult(resultCode, data)
        finish()
    }

    private fun initToolBar() {
        ToolbarController.titleSetter.setToolbar(findViewById<Toolbar>(R.id.createAccountToolbar))
    }

    private fun initViewModelObserver() {
        createAccountViewModel =
            ViewModelProviders.of(this)[CreateAccountViewModel::class.java]
        createAccountStepObserver =
            Observer<CreateAccountStep> {
                // Read before the step is handled, so a step whose fragment is already on top and
                // visible is not added again.
                val fragmentCurrent =
                    supportFragmentManager.findFragmentById(R.id.frame_container_create_account)
                it?.let { step ->
                    when (step) {
                        CreateAccountStep.STEP_1 -> {
                            ToolbarController.titleSetter.setTitle(getString(R.string.create_account_header_step_one))
                            // A new StepOneFragment is added unless the fragment in the container
                            // is a visible StepOneFragment. For example, STEP_1 emitted again
                            // while it is shown adds nothing. The other three steps follow the
                            // same check with their own fragment type.
                            if (fragmentCurrent !is StepOneFragment || !fragmentCurrent.isVisible) {
                                addFragment(
                                    supportFragmentManager, StepOneFragment(),
                                    R.id.frame_container_create_account,
                                    true, StepOneFragment.TAG.toString()
                                )
                            }
                        }
                        CreateAccountStep.STEP_2 -> {
                            ToolbarController.titleSetter.setTitle(getString(R.string.create_account_header_step_two))
                            if (fragmentCurrent !is StepTwoFragment || !fragmentCurrent.isVisible) {
                                // STEP_2 and CGU pass the activity's launch extras to their
                                // fragments through newInstance. STEP_1 and PERSONAL_DATA do not.
                                addFragment(
                                    supportFragmentManager,
                                    StepTwoFragment.newInstance(intent.extras),
                                    R.id.frame_container_create_account,
                                    true, StepTwoFragment.TAG.toString()
                                )
                            }
                        }
                        CreateAccountStep.PERSONAL_DATA -> {
                            ToolbarController.titleSetter.setTitle(getString(R.string.create_account_header_personal_data))
                            if (fragmentCurrent !is PersonalDataFragment || !fragmentCurrent.isVisible) {
                                addFragment(
                                    supportFragmentManager, PersonalDataFragment(),
                                    R.id.frame_container_create_account,
                                    true, PersonalDataFragment.TAG.toString()
                                )
                            }
                        }
                        CreateAccountStep.CGU -> {
                            ToolbarController.titleSetter.setTitle(getString(R.string.create_account_cgu_title))
                            if (fragmentCurrent !is CguFragment || !fragmentCurrent.isVisible) {
                                addFragment(
                                    supportFragmentManager,
                                    CguFragment.newInstance(intent.extras),
                                    R.id.frame_container_create_account,
                                    true, CguFragment.TAG.toString()
                                )
                            }
                        }
                    }
                }

            }
        // Bound to this activity's lifecycle, so step changes reach the observer only while the
        // activity is at least started.
        createAccountViewModel?.getStep()?.observe(this, createAccountStepObserver)
    }

    private fun disableViewModelObserver() {
        createAccountViewModel?.getStep()?.removeObserver(createAccountStepObserver)
    }

    override fun onBackPressed() {
        // More than one entry means a fragment lies beneath the current one. The step value is
        // read after popBackStack is called, while it still names the step being left. For
        // example, on STEP_2 with two entries, onBackFromStepTwo is called.
        if (supportFragmentManager.backStackEntryCount > 1) {
            supportFragmentManager.popBackStack()
            when (createAccountViewModel?.getStep()?.value) {
                CreateAccountStep.STEP_2 -> {
                    createAccountViewModel?.onBackFromStepTwo()
                }
                // CGU and PERSONAL_DATA share one view model callback for going back.
                CreateAccountStep.CGU, CreateAccountStep.PERSONAL_DATA -> {
                    createAccountViewModel?.onBackFromCguOrPersonalData()
                }
                else -> {
                    // Reached when the step is STEP_1 or has no value. The activity closes even
                    // though entries remain on the back stack.
                    finishWithTransition(0, R.anim.no_change, R.anim.slide_out_down)
                }
            }
        } else {
            // With one entry or none, the first screen is showing, so the activity closes with the
            // slide-down animation.
            finishWithTransition(0, R.anim.no_change, R.anim.slide_out_down)
        }
    }

}
