/*
 * Shows a loyalty card's barcode, cashback balance, December to-use amount, coupon count and visit
 * history, or a personal-code form when the account asks for one. onCreateView binds the views,
 * builds the history adapter and a FidCagnottePresenter, then draws the card from the card-number
 * argument. onResume asks the presenter for balance and history, and the presenter answers through
 * the FidCagnotteView methods implemented here. Dialogs target this fragment with a request code
 * and come back through onConfirm. The presenter's event-bus registration lasts from onCreateView
 * to onDestroyView, and the location helper runs only between onResume and onPause.
 */
package com.cysanex.carrefouretmoi.couponfid.fidelity.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cysanex.barcodescanner.camera.BarCodeManager;
import com.cysanex.carrefouretmoi.application.BaseActivity;
import com.cysanex.carrefouretmoi.application.ContextManager;
import com.cysanex.carrefouretmoi.companion.cv.FormulaireView;
import com.cysanex.carrefouretmoi.companion.cv.RippleButton;
import com.cysanex.carrefouretmoi.companion.util.C4TextWatcher;
import com.cysanex.carrefouretmoi.couponfid.data.CouponFidInjection;
import com.cysanex.carrefouretmoi.couponfid.fidelity.presenter.AllFidContrat;
import com.cysanex.carrefouretmoi.couponfid.fidelity.presenter.FidCagnottePresenter;
import com.cysanex.carrefouretmoi.home.HomeActivity;
import com.cysanex.carrefouretmoi.personalspace.ui.PersonalSpaceLoginActivity;
import com.cysanex.carrefouretmoi.tagging.C4ZentaTix;
import com.cysanex.carrefouretmoi.util.Connectivity;
import com.cysanex.carrefouretmoi.util.ui.dialog.C4SimpleDialogFragment;
import com.cysanex.carrefouretmoi.wishlist.checkout.WishlistCheckoutFragment;
import com.cysanex.carrefouretmoi.wishlist.list.WishlistListActivity;
import com.cysanex.fid.android.R;
import com.cysanex.mobile.android.fidelity.model.AccountCard;
import com.cysanex.mobile.android.fidelity.model.ReleveFideliteLigne;
import com.cysanex.mobile.android.framework.android.util.C4ConnectivityHelper;
import com.cysanex.mobile.android.framework.android.util.C4LocationHelper;

import java.util.Calendar;
import java.util.List;

public class FidCagnotteFragment extends BaseFidFragment implements AllFidContrat.FidCagnotteView, C4SimpleDialogFragment.EventListener, C4ConnectivityHelper.ConnectivityChangeListener {

    private static final String ARG_CARD_NUMBER = "card_number";
    /**
     * Child indexes of vsHistorique: 0 is the empty-history view and 1 is the list.
     */
    private static final int NO_VISIT = 0;
    private static final int VISIT_LIST = 1;
    /**
     * Caps the personal-code field at 5 characters. The array is static, so every instance shares
     * it.
     */
    private static final InputFilter[] filterForMaxCode = { new InputFilter.LengthFilter(5) };
    @Bind(R.id.solde_cagnotte)
    TextView soldeCagnotte;
    @Bind(R.id.date_cagnote)
    TextView dateCagnotte;
    @Bind(R.id.solde_date_a_utiliser)
    TextView soldeDateAUtiliser;
    @Bind(R.id.solde_date_cumule)
    TextView soldeAndDateCumule;
    @Bind(R.id.nombre_coupon)
    TextView nombreCoupon;
    @Bind(R.id.listhistorique)
    ListView mHistoListView;
    @Bind(R.id.vsHistorique)
    ViewSwitcher vsHistorique;
    @Bind(R.id.progress_solde)
    View progressBar;
    @Bind(R.id.card_container)
    View cagnotteContainer;
    @Bind(R.id.historique_container)
    View historiqueContainer;
    @Bind(R.id.showHelpButton)
    Button showHelpButton;
    @Bind(R.id.je_change_card)
    RippleButton changeCardButton;
    @Bind(R.id.voir_coupon)
    RippleButton showCouponsForScane;
    @Bind(R.id.code_form)
    FormulaireView codeForm;
    @Bind(R.id.card_code_img)
    ImageView cardCodeImg;
    @Bind(R.id.card_code_text)
    TextView cardCodeText;
    @Bind(R.id.card_fid_container)
    View cardFidContainer;
    @Bind(R.id.auth_card)
    View authCardContainer;
    @Bind(R.id.card_fid_or_pass)
    ImageView cardFidOrPass;

    private AllFidContrat.FidCagnotteActionsListener fidCagnotteActions;
    private ArrayAdapter<ReleveFideliteLigne> histoAdapter;
    private C4LocationHelper locationHelper;

    public static final int REQUEST_CODE_CONFIRM_CHECKOUT = 1337;
    /**
     * The callback is kept only in this field, not in the arguments. A fragment that the system
     * recreates through the empty constructor therefore has no callback and takes the standalone
     * paths.
     */
    public FidCagnotteFragmentCallBack cagnotteCallBack;

    public static FidCagnotteFragment newInstance(String cardNumber) {
        return newInstance(cardNumber, null);
    }

    public static FidCagnotteFragment newInstance(String cardNumber, FidCagnotteFragmentCallBack callBack) {
        FidCagnotteFragment fidCagnotteFragment =  new FidCagnotteFragment();
        fidCagnotteFragment.cagnotteCallBack = callBack;
        Bundle args = new Bundle();
        args.putString(ARG_CARD_NUMBER, cardNumber);
        fidCagnotteFragment.setArguments(args);
        return  fidCagnotteFragment;
    }

    public FidCagnotteFragment() {
        // mandatory empty constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fidelity_fragment_solde_fid, container, false);
        // Views must be bound before any of the calls below touch them. The adapter and presenter
        // are rebuilt each time the view is recreated.
        ButterKnife.bind(this, rootView);
        dismissSnack();
        this.histoAdapter = initHistoAdapter();
        this.mHistoListView.setDividerHeight(0);
        this.mHistoListView.setAdapter(histoAdapter);
        this.locationHelper = new C4LocationHelper();
        this.locationHelper.create(getContext());
        this.fidCagnotteActions = new FidCagnottePresenter(this, CouponFidInjection.getInstance());
        // Paired with unregisterEventBus in onDestroyView.
        this.fidCagnotteActions.registerEventBus();

        showHelpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getResources and getContext need the fragment to be attached, hence the check
                // before building the help dialog.
                if (isAdded()) {
                    DialogFragment confirmDeleteAllFragment = C4SimpleDialogFragment.newInstance(getContext(), getResources().getDimensionPixelSize(R.dimen.wishlist_list_dialog_width),
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            R.string.help_popup_cagnotte_title, R.string.help_popup_cagnotte_content, R.string.ok);
                    showDialog(confirmDeleteAllFragment);
                }
            }
        });
        // afficher la carte et son code-barres
        bingShowCard();
        return rootView;
    }

    @OnClick(R.id.voir_coupon)
    public void checkFineLocationPermission() {
        // Only starts FidShowCardActivity; no permission is checked here.
        FidShowCardActivity.startActivity(getActivity());
    }

    @Override
    public void askCustomerConfirmation(String storeName) {
        // Confirms straight away without asking the user; storeName is not read.
        fidCagnotteActions.receiveCustomerConfirmation(true);
    }

    @Override
    public void goBackToHome() {
        // The snackbar needs an attached fragment. The redirect below is checked separately and
        // happens only when the host is a WishlistListActivity.
        if (isAdded()) {
            BaseActivity.showInfoSnackbar(getActivity(), getString(R.string.wishlist_checkout_burn_successful));
        }
        // navigate only from wl : UGLY
        if (getActivity() != null && getActivity() instanceof WishlistListActivity) {
            final Intent intent = new Intent(getActivity(), HomeActivity.class);

            Handler handler = new Handler();
            // Within the 2000 ms delay the host may pause or the fragment may detach. The activity
            // is therefore fetched again and must still report running before HomeActivity starts.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    BaseActivity parentActivity = (BaseActivity) getActivity();
                    if (parentActivity != null && parentActivity.isRunning()) {
                        startActivity(intent);
                    }
                }
            }, 2000);
        }
    }

    @Override
    public boolean isGpsAvailable() {
        return isAdded() ? C4LocationHelper.isGpsAvailable(getContext()) : false;
    }

    @Override
    public void showOnlyCard(String card) {
        // The card argument is not read; this opens the checkout fragment the same way
        // openCheckout does.
        loadWishlistCheckoutFragment(false, false);
    }

    private boolean isWaApplicationInstalled() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        // Returns true when at least one installed activity handles ACTION_VIEW for this URI. It
        // needs an attached activity to reach the PackageManager.
        intent.setData(Uri.parse("rmw://barcode"));
        final PackageManager packageManager = getActivity().getPackageManager();
        final List<ResolveInfo> resolvedActivities = packageManager.queryIntentActivities(intent, 0);
        return resolvedActivities.size() > 0;
    }

    @Override
    public boolean isFineLocationIsGranted() {
        return (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED);
    }

    @Override
    public void openCheckout(boolean loadToCard) {
        loadWishlistCheckoutFragment(loadToCard, true);
    }

    private void loadWishlistCheckoutFragment(boolean loadToCard, boolean loadCoupons) {
        // Replaces the content of fidelity_frame with a new WishlistCheckoutFragment. The host
        // must be a BaseFidActivity for the cast to succeed.
        if (getActivity() != null) {
            ((BaseFidActivity) getActivity()).initFragment(R.id.fidelity_frame, WishlistCheckoutFragment.newInstance());
        }
    }

    @Override
    public void confirmCheckout(int inCartCouponsSize) {
        if (isAdded()) {
            // The message plural follows inCartCouponsSize, so 1 picks the singular form. The
            // target request code makes the OK button land in onConfirm, which then opens the
            // checkout.
            DialogFragment readyFragment = C4SimpleDialogFragment.newInstance(getResources().getDimensionPixelSize(R.dimen.wishlist_list_dialog_width), ViewGroup.LayoutParams.WRAP_CONTENT,
                    getString(R.string.wishlist_list_confirm_checkout_dialog_title),
                    getResources().getQuantityString(R.plurals.wishlist_list_confirm_checkout_dialog_message, inCartCouponsSize),
                    getString(R.string.wishlist_list_confirm_checkout_dialog_ok_label));
            readyFragment.setTargetFragment(this, REQUEST_CODE_CONFIRM_CHECKOUT);
            showDialog(readyFragment);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Walks permissions and grantResults in parallel. For each ACCESS_FINE_LOCATION entry, the
        // presenter is asked 250 ms later to show coupons, whatever the grant result was.
        for (int i = 0; i < permissions.length; i++) {
            if (Manifest.permission.ACCESS_FINE_LOCATION.compareTo(permissions[i]) == 0) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                }

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        fidCagnotteActions.doAfficheCoupons();
                    }
                }, 250);

            }
        }
    }

    @OnClick({R.id.card_fid_container, R.id.card_fid_or_pass})
    public void showCardLandScape() {
        FidShowCardActivity.startActivity(getActivity());
        // Called right after startActivity so the new screen opens without the default transition
        // animation.
        getActivity().overridePendingTransition(0, 0);
    }

    private void showForCodeContainer(boolean showCodeContainer) {
        // Passing true swaps the balance and history for the personal-code form, and false does
        // the reverse. The spinner is hidden in both cases. The coupon count is hidden only when
        // the form shows, and only showNombreCoupons makes it visible again.
        authCardContainer.setVisibility(showCodeContainer ? View.VISIBLE : View.GONE);
        soldeDateAUtiliser.setVisibility(showCodeContainer ? View.GONE : View.VISIBLE);
        soldeCagnotte.setVisibility(showCodeContainer ? View.GONE : View.VISIBLE);
        dateCagnotte.setVisibility(showCodeContainer ? View.GONE : View.VISIBLE);
        historiqueContainer.setVisibility(showCodeContainer ? View.GONE : View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        if (showCodeContainer) {
            hideNombreCoupons();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // charger solde et historique
        initDisplay();
        // Started here and stopped in onPause, so location updates run only while the fragment is
        // resumed.
        locationHelper.start(getContext());

    }

    @Override
    public void onPause() {
        locationHelper.stop(getContext());
        super.onPause();
    }

    public void initDisplay() {
        // The presenter is asked for data in both branches. When offline, a connectivity snackbar
        // is also shown. The screen tag is sent only when online and a backup card number exists.
        if (Connectivity.isConnected(getActivity())){
            fidCagnotteActions.requestForSoldeAndHistorique();
            if (CouponFidInjection.getInstance().getBackUpCardNumber() != null) {
                C4ZentaTix.getInstance().sendFidScreenTag("fidelite::ma-cagnotte");
            }
        }else{
            fidCagnotteActions.requestForSoldeAndHistorique();
            manageConnectivitySnacking(getView(), false);
        }
    }

    @Override
    public void showSoldeCagnotte(String cagnotte, String date) {
        // With a callback the balance is not drawn; the host is told to move to its next step
        // instead.
        if (cagnotteCallBack != null) {
            cagnotteCallBack.onNextStep();
        } else {
            showForCodeContainer(false);
            soldeCagnotte.setText(cagnotte);
            dateCagnotte.setText(String.format(getString(R.string.date_cagnotte_du), date));
        }
    }

    @Override
    public void showSoldeCumule(String cumule, String date) {
        // Only the amount is bold; the date is formatted into msg_cumule.
        soldeAndDateCumule.setText(Html.fromHtml("<b>" + cumule + "</b> " + String.format(getString(R.string.msg_cumule), date)));

    }

    @Override
    public void showSoldeToUse(String toUse, String date) {

        // Calendar.MONTH is zero-based and DECEMBER is 11, so the to-use amount shows only during
        // December and stays hidden in the other months.
        final int mouth = Calendar.getInstance().get(Calendar.MONTH);
        if (Calendar.DECEMBER == mouth) {
            soldeDateAUtiliser.setText(Html.fromHtml("<b>" + toUse + "</b> " + String.format(getString(R.string.msg_a_utiliser), date)));
            soldeDateAUtiliser.setVisibility(View.VISIBLE);
        } else {
            soldeDateAUtiliser.setVisibility(View.GONE);
        }
    }

    @Override
    public void showHistoriques(ReleveFideliteLigne[] showHistoriques) {
        // Stops the spinner and shows the balance and history containers before the list is
        // filled.
        showProgressBar(false, true, true, true);
        histoAdapter.clear();
        if (showHistoriques.length == 0) {
            vsHistorique.setDisplayedChild(NO_VISIT);
        } else {
            histoAdapter.addAll(showHistoriques);
            vsHistorique.setDisplayedChild(VISIT_LIST);
            // modifier le height de la liste d'historiqes
            ViewGroup.LayoutParams params = mHistoListView.getLayoutParams();
            // Sizes the list to fit every row plus one extra row height, so 3 entries give 4 ×
            // size50. The dimension is truncated to int before the multiplication.
            params.height = (int) getResources().getDimension(R.dimen.size50) * (showHistoriques.length + 1);
            mHistoListView.setLayoutParams(params);
            mHistoListView.requestLayout();
        }
    }

    @Override
    public void showNombreCoupons(int nb) {
        // Only nb == 1 picks the singular string; 0 and larger counts use msg_nb_coupons, with the
        // count passed as text.
        nombreCoupon.setText(getString(nb == 1 ? R.string.msg_one_coupons : R.string.msg_nb_coupons, "" + nb));
        showCouponsForScane.setVisibility(View.VISIBLE);
        nombreCoupon.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideNombreCoupons() {
        showCouponsForScane.setVisibility(View.GONE);
        nombreCoupon.setVisibility(View.GONE);
    }

    @Override
    public void showConsultBankingOpsLink() {

    }

    @Override
    public void notifyErrorNoHistoriques() {
        showProgressBar(false, true, true, true);
        vsHistorique.setDisplayedChild(NO_VISIT);
    }

    @Override
    public void notifyErrorBadCardBadPass(String card, String err) {
        // Order matters here. notifyErrorEmptyPwd sets the history container to GONE, then
        // showProgressBar sets it and the balance card to INVISIBLE. The code form therefore shows
        // while both areas keep their space.
        notifyError(R.string.bad_code);
        // show code form
        notifyErrorEmptyPwd(card);
        showProgressBar(false, false, false, false);
    }

    @Override
    public void notifyErrorPassword() {
        notifyError(R.string.bad_code);
    }

    @Override
    public void showProgressBar(boolean showProgressBar, boolean showCagnotte, boolean showUtiliser, boolean showListe) {
        // The containers use INVISIBLE so they keep their layout space while hidden, whereas the
        // spinner uses GONE.
        progressBar.setVisibility(showProgressBar ? View.VISIBLE : View.GONE);
        cagnotteContainer.setVisibility(showCagnotte ? View.VISIBLE : View.INVISIBLE);
        historiqueContainer.setVisibility(showListe ? View.VISIBLE : View.INVISIBLE);

    }

    @Override
    public void notifyErrorEmptyCard() {
        // redirect to first login
        if (getActivity() instanceof BaseFidActivity) {
            // Goes back to card entry through whichever of the two host types is present. Any
            // other host gets no redirect.
            getFidActivity().loadFragmentForAddFidCard();
        } else if (getActivity() instanceof PersonalSpaceLoginActivity) {
            ((PersonalSpaceLoginActivity) getActivity()).loadFragmentForAddFidCard();
        }
    }

    @OnClick(R.id.je_change_card)
    public void changeCard() {
        DialogFragment infoDialog = C4SimpleDialogFragment.newInstance(getContext(), R.string.je_change_card, R.string.msg_change_card);
        // REQUEST_CODE_CHANGE_CARD is what onConfirm matches to run proceedChangeCard.
        infoDialog.setTargetFragment(this, C4SimpleDialogFragment.REQUEST_CODE_CHANGE_CARD);
        // The dialog is shown only when the fragment is attached and the host reports running. The
        // host must be a BaseActivity.
        if (isAdded() && ((BaseActivity) getActivity()).isRunning())
            showDialog(infoDialog);
    }

    private void proceedChangeCard() {
        // Clears the card in the presenter and the stored loyalty details. It then starts
        // HomeActivity carrying the card-deleted message, with FLAG_ACTIVITY_NEW_TASK added.
        fidCagnotteActions.clearCardNumber();
        ContextManager.clearLoyaltyCardDetails();
        Intent intent = new Intent(getActivity(), HomeActivity.class);
        BaseActivity.putMsgInIntent(intent, getString(R.string.info_carte_delete));
        startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    public void notifyErrorEmptyPwd(String card) {
        showForCodeContainer(true);
        // Each call adds a further text watcher to the code field, while the button's click
        // listener is replaced.
        initListener();
        fixeMaxLenght();
    }

    public static interface FidCagnotteFragmentCallBack {
        void onNextStep();

        void onPersonalCodeLost();
    }

    public ArrayAdapter<ReleveFideliteLigne> initHistoAdapter() {
        return new ArrayAdapter<ReleveFideliteLigne>(getContext(), R.layout.fidelity_listview_hsitorique_fid) {
            // Reuses the recycled row when one is given, then fills date, place and amount from
            // the item at this position.
            public View getView(int position, View v, ViewGroup parent) {

                ReleveFideliteLigne histo = getItem(position);
                if (v == null) {
                    LayoutInflater inflater = LayoutInflater.from(getContext());
                    v = inflater.inflate(R.layout.fidelity_listview_hsitorique_fid, parent, false);
                }
                TextView date = (TextView) v.findViewById(R.id.date);
                TextView libele = (TextView) v.findViewById(R.id.libele);
                TextView montant = (TextView) v.findViewById(R.id.prix);
                histo.getFormatDate();
                date.setText(histo.getFormatDate());
                // Place names are shown in word case; see upperCaseWords.
                String lib = upperCaseWords(histo.getLieu());
                libele.setText(lib);
                montant.setText(histo.getAvantage());
                return v;
            }

        };
    }

    public String upperCaseWords(String str) {

        // Trims and lowercases the text, then capitalises the first letter of each
        // whitespace-separated token; one-letter tokens are upper-cased whole. Runs of spaces give
        // empty tokens, so inner spacing survives: "  SAINT  DENIS " becomes "Saint  Denis". A
        // null str throws.
        str = str.trim().toLowerCase();
        String[] strArr = str.split("\\s");
        String newstr = "";
        for (int i = 0; i < strArr.length; i++) {
            if (strArr[i].length() > 1) {
                newstr += strArr[i].substring(0, 1).toUpperCase()
                        + strArr[i].substring(1) + " ";
            } else {
                newstr += strArr[i].toUpperCase() + " ";
            }
        }
        return newstr.trim();

    }

    @Override
    public void onDestroyView() {
        // Undoes registerEventBus from onCreateView before the view is torn down.
        fidCagnotteActions.unregisterEventBus();
        super.onDestroyView();
    }

    @Override
    public void onNetworkError() {
        snackError(R.string.network_off);
    }

    @Override
    public void onServiceError() {
        snackError(R.string.service_off);
    }

    // password action
    public void onSubmitLogin(String card, final String code) {
        closeKeyBoard();
        dismissSnack();
        // Hands the card and typed code to the presenter after closing the keyboard and any
        // snackbar.
        fidCagnotteActions.checkAccountForSoldeAndHistorique(card, code);
    }

    @OnClick(R.id.forget_code_btn)
    public void onClickBtnLoseCode() {
        dismissSnack();
        // With a callback, the host handles the lost code. Otherwise the fid activity loads the
        // lost-code screen.
        if (cagnotteCallBack != null) {
            cagnotteCallBack.onPersonalCodeLost();
        } else {
            getFidActivity().loadFragmentForLostCodeCard(true);
        }
    }

    @Override
    public void onConnectivityChange(boolean connected) {
        manageConnectivitySnacking(getView(), connected);
    }

    @Override
    public void onConfirm(int requestCode) {
        // The two request codes are tested independently. A card change clears the card and sends
        // the user home first, then clears the coupons.
        if (requestCode == C4SimpleDialogFragment.REQUEST_CODE_CHANGE_CARD) {
            proceedChangeCard();
            CouponFidInjection.getInstance().clearCoupons();
        }
        if (requestCode == REQUEST_CODE_CONFIRM_CHECKOUT) {
            // The presenter is cast to its concrete class to read isLoadToCard, so
            // fidCagnotteActions must be a FidCagnottePresenter.
            openCheckout(((FidCagnottePresenter) fidCagnotteActions).isLoadToCard);
        }
    }

    @Override
    public void onClose(int requestCode) {

    }


    public void bingShowCard() {
        // Nothing is drawn or tagged when the card number is null. A pass number hides the
        // loyalty-card block and shows the pass image. Any other number picks the card image by
        // card type and renders a 700 × 500 barcode with the number below it.
        String code = getArguments().getString(ARG_CARD_NUMBER);

        if (code != null) {
            if (AccountCard.isPassCardNumber(code)) {
                showFidOrPass(true);
            } else {
                showFidOrPass(false);
                if (AccountCard.isCzamFidCardNumber(code)) {
                    cardFidOrPass.setImageResource(R.drawable.img_ma_carte_czam_big);
                } else {
                    cardFidOrPass.setImageResource(R.drawable.img_ma_carte_carrefour);
                }
                Bitmap bitmap = BarCodeManager.encodeBarCodeAsBitmap(code, 700, 500);
                cardCodeImg.setImageBitmap(bitmap);
                cardCodeText.setText(code);
            }
            C4ZentaTix.getInstance().sendFidScreenTag("fidelite::ma-carte");
        }
    }

    private void showFidOrPass(boolean showPass) {
        cardFidContainer.setVisibility(showPass ? View.GONE : View.VISIBLE);
        // Only the pass image is set here; for a loyalty card, bingShowCard sets the image.
        if (showPass) {
            cardFidOrPass.setImageResource(R.drawable.carte_pass_page);
        }
    }

    // password
    public void showError(String err) {
        codeForm.apparenceError(err);
    }

    private void changeAppearance(String currentText, FormulaireView formView, int nb, boolean showOk) {
        // Only the text length is compared. With showOk false, which is what initListener passes,
        // a length of at least nb gives the action look, 1 to nb−1 characters give the normal
        // look, and an empty field is left unchanged. For example, with nb 4, "abc" gives normal
        // and "abcd" gives action.
        int diff = currentText.length();
        if (diff >= nb) {
            if (showOk) {
                if (AccountCard.isValideCardNumber(currentText)) {
                    formView.apparenceValideOk();
                }
            } else {
                formView.apparenceDoAction();
            }
        } else {
            if (diff > 0)
                formView.apparenceNormal();
        }
    }

    private void fixeMaxLenght() {
        codeForm.getFormEdit().setFilters(filterForMaxCode);
    }

    public void initListener() {

        codeForm.getFormBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The card number is read from the arguments at click time, together with the code
                // typed so far.
                onSubmitLogin(getArguments().getString(ARG_CARD_NUMBER), codeForm.getFormEditText());
            }
        });
        codeForm.getFormEdit().addTextChangedListener(new C4TextWatcher() {
            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                // Re-checks the form's look on every edit, against AccountCard.MAX_CODE_NUMBER.
                changeAppearance(text.toString(), codeForm, AccountCard.MAX_CODE_NUMBER, false);
            }
        });
    }


}
