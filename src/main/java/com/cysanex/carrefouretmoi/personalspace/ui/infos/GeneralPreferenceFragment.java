/*
 * Shows the subscription switches. Two newsletter opt-ins (group news and partner promos) are
 * driven by a SubscriptionSettingsPresenter, and a push-notification switch is kept in step with
 * the A4S SDK and PushNotificationModel. onCreatePreferences inflates the preferences, disables
 * the two newsletter switches, wires the push switch, then builds the presenter and asks it to
 * read the opt-ins. The presenter answers through the contract methods. updateOptinsActivation
 * must run before updateGroupOptinCheckbox or updatePartnerOptinCheckbox, because those use
 * listeners it creates. Turning the group switch off needs confirmation in a dialog before the
 * presenter is told.
 */
package com.cysanex.carrefouretmoi.personalspace.ui.infos;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceFragmentCompat;
import android.support.v7.preference.SwitchPreferenceCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.ad4screen.sdk.A4S;
import com.cysanex.carrefouretmoi.application.BaseActivity;
import com.cysanex.carrefouretmoi.couponfid.data.CouponFidInjection;
import com.cysanex.carrefouretmoi.gmp.GmpDialog;
import com.cysanex.carrefouretmoi.models.PushNotificationModel;
import com.cysanex.carrefouretmoi.personalspace.PersonalSpaceInjection;
import com.cysanex.carrefouretmoi.personalspace.presenter.SubscriptionSettingsContract;
import com.cysanex.carrefouretmoi.personalspace.presenter.SubscriptionSettingsPresenter;
import com.cysanex.carrefouretmoi.util.log.PLog;
import com.cysanex.fid.android.R;

public class GeneralPreferenceFragment extends PreferenceFragmentCompat implements SubscriptionSettingsContract.View {

    /**
     * Found by preference key in onCreatePreferences. The two newsletter switches stay unchecked
     * and disabled until the presenter calls updateOptinsActivation.
     */
    private SwitchPreferenceCompat mCrfNewsPref = null;
    private SwitchPreferenceCompat mSubsPartnerPromosPref = null;
    private SwitchPreferenceCompat mSubsMyCrfNotifsPref = null;

    private SubscriptionSettingsContract.ActionsListener mActionsListener;

    /**
     * Both listeners are null until updateOptinsActivation creates them. Each carries a flag so
     * that programmatic setChecked calls are not forwarded to the presenter.
     */
    private GroupCheckedChangeListener mGroupOnCheckedChangeListener;
    private PartnerCheckedChangeListener mPartnerOnCheckedChangeListener;

    /**
     * Set from the host context in onAttach or through setListener, and cleared in onDetach. It is
     * told when data loading changes.
     */
    private OnFragmentInteractionListener mOnFragmentInteractionListener;

    interface OnFragmentInteractionListener {
        public void onDataLoading(boolean visibility);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement OnFragmentInteractionListener, otherwise this cast
        // throws ClassCastException.
        mOnFragmentInteractionListener = (OnFragmentInteractionListener) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mOnFragmentInteractionListener = null;
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {

        addPreferencesFromResource(R.xml.pref_my_subscriptions);
        ButterKnife.bind(this, this.getView());

        mCrfNewsPref = (SwitchPreferenceCompat) findPreference(getResources().getString(R.string.pref_my_subs_crf_news));
        // Off and disabled until the presenter reports the stored opt-ins, so the user can't
        // toggle a value that has not loaded yet.
        mCrfNewsPref.setChecked(false);
        mCrfNewsPref.setEnabled(false);

        mSubsPartnerPromosPref = (SwitchPreferenceCompat) findPreference(getResources().getString(R.string.pref_my_subs_partner_promos));
        mSubsPartnerPromosPref.setChecked(false);
        mSubsPartnerPromosPref.setEnabled(false);

        mSubsMyCrfNotifsPref = (SwitchPreferenceCompat) findPreference(getResources().getString(R.string.pref_my_subs_my_crf_notifs));

        final A4S a4s = A4S.get(getContext());

        A4S.Callback<String> callback = new A4S.Callback<String>() {
            @Override
            public void onResult(String objectResult) {
                PLog.d("ContentValues", "the token is " + objectResult);
            }
            @Override
            public void onError(int errorCode, String errorMessage) {

            }
        };

        // The push token request only logs the token when it arrives. Errors are ignored.
        a4s.getPushToken(callback);

        // The push switch shows the locally stored enabled state, not a value read from the
        // server.
        mSubsMyCrfNotifsPref.setChecked(PushNotificationModel.getInstance(getContext()).isEnabled());

        mSubsMyCrfNotifsPref.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                // The same boolean goes to the SDK and to the local model so they agree. Returning
                // true lets the switch keep the new value.
                a4s.setGCMEnabled((boolean) newValue);
                PushNotificationModel.getInstance(getContext()).setEnabled((boolean) newValue);
                return true;
            }
        });

        // The presenter gets this fragment as its view. readNewsletterOptins starts the load, and
        // the results come back through updateOptinsActivation and the update*Checkbox methods.
        mActionsListener = new SubscriptionSettingsPresenter(PersonalSpaceInjection.getPersonalSpaceManager(),
                CouponFidInjection.getInstance().getFidManager(), this);

        mActionsListener.readNewsletterOptins();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);

        // Strips the preference list's padding right after the base class builds the view.
        removeListPadding(rootView);

        return rootView;
    }

    /**
     * Tries the app's list id first and then the platform's list id. If neither is found, the view
     * is left unchanged.
     */
    private void removeListPadding(View rootView) {

        // Find the list view
        View lv = rootView.findViewById(R.id.list);
        if (lv == null) { lv = rootView.findViewById(android.R.id.list); }

        // Remove padding start and end of list
        if (lv != null) {
            lv.setPadding(0, 0, 0, 0);
        }
    }

    /**
     * Called by the presenter once the opt-ins are known. It enables the newsletter switches and
     * attaches the listeners that forward user changes.
     */
    @Override
    public void updateOptinsActivation() {
        // Activate newsletter options
        mCrfNewsPref.setEnabled(true);
        mSubsPartnerPromosPref.setEnabled(true);

        // Add group's listener
        mGroupOnCheckedChangeListener = new GroupCheckedChangeListener();
        mCrfNewsPref.setOnPreferenceChangeListener(mGroupOnCheckedChangeListener);

        // Add partner's listener
        mPartnerOnCheckedChangeListener = new PartnerCheckedChangeListener();
        mSubsPartnerPromosPref.setOnPreferenceChangeListener(mPartnerOnCheckedChangeListener);
    }

    /**
     * The flag is turned off around setChecked, so setting the switch from presenter data is never
     * sent back as a user change.
     */
    @Override
    public void updateGroupOptinCheckbox(boolean value) {
        // Disable listener while switch is updated
        mGroupOnCheckedChangeListener.setCheckChangedListenerEnabled(false);

        // Check or uncheck the switch
        mCrfNewsPref.setChecked(value);

        // Re-enable listener once switch is updated
        mGroupOnCheckedChangeListener.setCheckChangedListenerEnabled(true);
    }

    @Override
    public void updatePartnerOptinCheckbox(boolean value) {
        // Disable listener while switch is updated
        mPartnerOnCheckedChangeListener.setCheckChangedListenerEnabled(false);

        // Check or uncheck the switch
        mSubsPartnerPromosPref.setChecked(value);

        // Re-enable listener once switch is updated
        mPartnerOnCheckedChangeListener.setCheckChangedListenerEnabled(true);
    }

    @Override
    public void updateProgressBarVisibility(boolean value) {
        if (mOnFragmentInteractionListener != null) {
            // The flag is passed on negated. For example, value true reaches the host as
            // onDataLoading(false).
            mOnFragmentInteractionListener.onDataLoading(!value);
        }
    }

    @Override
    public void showError(int msgRes) {
        // If the fragment is being removed or has no view, the snackbar is skipped.
        if (isRemoving() || getView() == null) {
            return;
        }
        BaseActivity.showSystemSnackbar(getActivity(), getString(msgRes));
    }

    public void setListener(OnFragmentInteractionListener listener) {
        mOnFragmentInteractionListener = listener;
    }

    /**
     * Shows the GmpDialog in its Out mode. Only its confirm action dismisses it and sends
     * updateGroupOptin(false) to the presenter. Otherwise the switch stays checked because of the
     * repost in GroupCheckedChangeListener.
     */
    private void showConfirmPopin() {
        final GmpDialog gmpFragment = new GmpDialog();

        ((BaseActivity) getActivity()).showDialog(gmpFragment);

        gmpFragment.forGmp(GmpDialog.ViewChooser.Out, new GmpDialog.OnClickBtn() {
            @Override
            public void doAction() {
                gmpFragment.dismiss();
                mActionsListener.updateGroupOptin(false);
            }
        });
    }

    /**
     * Handles user changes to the group news switch. Switching on goes straight to the presenter,
     * while switching off goes through the confirmation dialog.
     */
    private class GroupCheckedChangeListener implements Preference.OnPreferenceChangeListener {

        private boolean mCheckChangedListenerEnabled = true;

        void setCheckChangedListenerEnabled(boolean value) {
            mCheckChangedListenerEnabled = value;
        }

        @Override
        public boolean onPreferenceChange(Preference preference, Object newValue) {
            // While the flag is false, such as during updateGroupOptinCheckbox, the change is
            // accepted but nothing is sent.
            if (mCheckChangedListenerEnabled) {
                // If the checkbox was uncheck, ask the user for his approval
                if ((boolean)newValue == Boolean.FALSE) {
                    showConfirmPopin();

                    // Keep the switch checked until the user confirms
                    Handler handler = new Handler();
                    // The re-check is posted so that it runs after this callback returns true and
                    // the switch has shown off. Example: the user taps off, the switch turns
                    // unchecked, then the posted run sets it checked again with the flag disabled.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Check the switch again
                            updateGroupOptinCheckbox(true);
                        }
                    });
                } else {
                    // Only true reaches this branch, so the presenter is told right away to opt
                    // in.
                    mActionsListener.updateGroupOptin((boolean)newValue);
                }
            }
            // Always accepts the change, so the switch takes newValue even when the flag is off.
            return true;
        }
    }

    /**
     * Handles the partner promos switch. Unlike the group switch, both directions go to the
     * presenter with no confirmation.
     */
    private class PartnerCheckedChangeListener implements Preference.OnPreferenceChangeListener {

        private boolean mCheckChangedListenerEnabled = true;

        void setCheckChangedListenerEnabled(boolean value) {
            mCheckChangedListenerEnabled = value;
        }

        @Override
        public boolean onPreferenceChange(Preference preference, Object newValue) {
            if (mCheckChangedListenerEnabled) {
                mActionsListener.updatePartnerOptin((boolean)newValue);
            }
            return true;
        }
    }
}
