/*
 * Shows one of four GMP promotion screens in a title-less dialog fragment and sends screen and
 * click tags for them. A caller chooses the screen and the main-button callback through forGmp;
 * onResume, or forGmp itself when the dialog is already visible, calls updateView to fill the
 * bound views. The main button runs the callback, then on the VousEtesPresque screen shows a
 * snackbar and closes the dialog. The terms link opens a web page.
 */
package com.cysanex.carrefouretmoi.gmp;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cysanex.carrefouretmoi.application.BaseActivity;
import com.cysanex.carrefouretmoi.tagging.C4ZentaTix;
import com.cysanex.carrefouretmoi.util.log.PLog;
import com.cysanex.fid.android.R;

public class GmpDialog extends DialogFragment {

    private static final String TAG = "GmpDialogFragment";

    @Bind(R.id.c4_simple_dialog_title)
    public TextView title;

    @Bind(R.id.c4_simple_dialog_message)
    public TextView message;

    @Bind(R.id.voir_modalite)
    public TextView modalite;

    @Bind(R.id.badge)
    public ImageView badge;

    @Bind(R.id.c4_simple_dialog_ok_button)
    public Button doneBtn;

    /**
     * Set by forGmp; when null, doAction only does the per-screen follow-up and tagging.
     */
    private OnClickBtn currentAction;
    /**
     * Set by forGmp; updateView turns null into Exclusivite.
     */
    private ViewChooser currentView;

    public static final String REDIRECT_WEBSITE_URL = "http://www.retailer.example/garantie-meilleure-promo";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_TITLE drops the system title bar, since the layout has its own title view.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.GMP_Fragment_Dialog);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.gmp_dialog_fragment, container, false);
        // Must run before onResume's updateView, which writes to the bound fields.
        ButterKnife.bind(GmpDialog.this, rootView);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        PLog.d(TAG, "onViewCreated() called.");

    }

    @Override
    public void onStart() {
        super.onStart();
        // Disable the dialog cancel on touch the outside
        getDialog().setCanceledOnTouchOutside(false);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume, so values passed to forGmp before the view existed are applied
        // here.
        updateView();
    }


    public void updateView(){

        // Example: if forGmp was never called, the Exclusivite screen is shown.
        if(currentView == null){ currentView = ViewChooser.Exclusivite; }

        // Exclusivite has no case and is handled by default.
        switch(currentView){
            case VousEtesPresque : showGmpVousEtesPresque(); break;
            case Felicitation : showGmpFelicitation(); break;
            case Out : showGmpOut(); break;
            default : showGmpExclusivite();
        }

    }

    /**
     * Each show method sets the text and visibility of every bound view it displays, so a new
     * screen keeps nothing from the previous one.
     */
    private void showGmpExclusivite(){
        this.title.setText(R.string.gmp_exclusivite_title);
        this.message.setText(R.string.gmp_exclusivite_message);
        this.badge.setImageResource(R.drawable.badge_gmp_arrow);
        this.badge.setVisibility(View.GONE);
        this.doneBtn.setText(R.string.gmp_abonne_btn);
        this.doneBtn.setVisibility(View.VISIBLE);
        this.modalite.setVisibility(View.VISIBLE);

        // Tagging
        C4ZentaTix.getInstance().sendGMPScreenTag("gmp::connaissez-vous");
    }

    private void showGmpVousEtesPresque(){
        this.title.setText(R.string.gmp_vous_y_etes_title);
        this.message.setText(R.string.gmp_vous_y_etes_message);
        this.badge.setImageResource(R.drawable.badge_gmp);
        this.badge.setVisibility(View.VISIBLE);
        this.doneBtn.setText(R.string.gmp_abonne_btn);
        this.doneBtn.setVisibility(View.VISIBLE);
        this.modalite.setVisibility(View.VISIBLE);

        // Tagging
        C4ZentaTix.getInstance().sendGMPScreenTag("gmp::proposition-optin");

    }

    /**
     * The main button is hidden here, so doAction cannot be tapped from this screen.
     */
    private void showGmpFelicitation(){

        this.title.setText(R.string.gmp_felicitation_title);
        this.message.setText(R.string.gmp_felicitation_message);
        this.badge.setImageResource(R.drawable.badge_gmp);
        this.badge.setVisibility(View.VISIBLE);
        this.doneBtn.setVisibility(View.GONE);
        this.modalite.setVisibility(View.VISIBLE);

        // tagging
        C4ZentaTix.getInstance().sendGMPScreenTag("gmp::confirmation-optin");

    }

    /**
     * Unlike the other three screens, this one sends no screen tag and hides the terms link.
     */
    private void showGmpOut(){

        this.title.setText(R.string.gmp_out_title);
        this.message.setText(R.string.gmp_out_message);
        this.badge.setImageResource(R.drawable.badge_gmp);
        this.badge.setVisibility(View.GONE);
        this.doneBtn.setText(R.string.gmp_confirm_btn);
        this.doneBtn.setVisibility(View.VISIBLE);
        this.modalite.setVisibility(View.GONE);

    }

    @OnClick(R.id.c4_simple_dialog_close_button)
    public void closeDialog(){
        // Only closes the dialog; the stored callback is not run.
        dismiss();
    }

    @OnClick(R.id.c4_simple_dialog_ok_button)
    public void doAction(){

        // The callback runs first, on every screen.
        if(currentAction != null){ currentAction.doAction(); }

        // Handle the global button status change
        switch (currentView){

            // The snackbar, dismiss and confirmation tag follow the callback at once; the dialog
            // does not wait for any asynchronous result the callback starts.
            case VousEtesPresque :

                BaseActivity.showInfoSnackbar(getActivity(), getString(R.string.gmp_toaster_felicitation));

                dismiss();

                // Tagging
                C4ZentaTix.getInstance().sendGMPScreenTag("gmp::confirmation-optin");

                break;

            // Exclusivite and Out have no case, so the dialog stays open after their callback.
            case Felicitation : break;

        }


        // Tagging
        if(currentView != null){
            // Click tags are sent only for VousEtesPresque and Exclusivite.
            switch (currentView){
                case VousEtesPresque : C4ZentaTix.getInstance().sendGMPClickTag("gmp::proposition-optin::j-en-profite"); break;
                case Exclusivite : C4ZentaTix.getInstance().sendGMPClickTag("gmp::connaissez-vous::j-en-profite"); break;
                case Felicitation : break;
            }
        }

    }

    @OnClick(R.id.voir_modalite)
    public void onVoirModalite() {
        // startActivity throws ActivityNotFoundException if no installed app handles ACTION_VIEW
        // for this URL.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(REDIRECT_WEBSITE_URL));
        startActivity(browserIntent);

        // Tagging
        if(currentView != null){
            // Out sends no click tag; its link is hidden anyway.
            switch (currentView){
                case VousEtesPresque : C4ZentaTix.getInstance().sendGMPClickTag("gmp::proposition-optin::voir-les-modalite"); break;
                case Felicitation : C4ZentaTix.getInstance().sendGMPClickTag("gmp::confirmation-optin::voir-les-modalite"); break;
                case Exclusivite : C4ZentaTix.getInstance().sendGMPClickTag("gmp::connaissez-vous::voir-les-modalite"); break;
                case Out : break;
            }
        }

    }

    /**
     * May be called before the dialog is shown: the values are kept and applied in onResume. When
     * visible, the screen updates at once and its screen tag is sent again.
     */
    public void forGmp(ViewChooser who, OnClickBtn action){

        this.currentAction = action;
        this.currentView = who;

        // Before the dialog is visible the bound views may not exist yet, so the update waits for
        // onResume.
        if(isVisible()){
            updateView();
        }

    }

    /**
     * Work the main button runs before the dialog's own follow-up.
     */
    public interface OnClickBtn{
        void doAction();
    }

    /**
     * Selects which screen updateView shows.
     */
    public enum ViewChooser{
        Exclusivite, VousEtesPresque, Felicitation, Out
    }

}
