/*
 * Checkout screen listing the user's unburned wishlist coupons, optionally topped by the loyalty
 * card as row 0. A presenter created in onCreateView drives it through the
 * WishlistCheckoutContract.View callbacks, and it listens to the event bus only between onResume
 * and onPause. State flags showCard, indicPassCard and shouldShowBarCode decide the row layout and
 * whether barcodes show, and every change to them or to listCoupons must be followed by
 * notifyDataSetChanged to appear. Tapping the barcode button, after a confirmation dialog when
 * coupons exist, burns all coupons and switches rows to barcode display.
 */
package com.cysanex.carrefouretmoi.wishlist.checkout;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.util.Pair;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cysanex.c4ecoupon.model.ECoupon;
import com.cysanex.carrefouretmoi.application.BaseActivity;
import com.cysanex.carrefouretmoi.application.TypefaceManager;
import com.cysanex.carrefouretmoi.couponfid.data.CouponFidInjection;
import com.cysanex.carrefouretmoi.couponfid.fidelity.ui.view.FidelityCardPassViewHolder;
import com.cysanex.carrefouretmoi.couponfid.fidelity.ui.view.FidelityCardViewHolder;
import com.cysanex.carrefouretmoi.home.HomeActivity;
import com.cysanex.carrefouretmoi.tagging.C4ZentaTix;
import com.cysanex.carrefouretmoi.util.ui.dialog.C4SimpleDialogFragment;
import com.cysanex.carrefouretmoi.wishlist.WishlistInjection;
import com.cysanex.carrefouretmoi.wishlist.checkout.presenter.WishlistCheckoutContract;
import com.cysanex.carrefouretmoi.wishlist.checkout.presenter.WishlistCheckoutPresenter;
import com.cysanex.carrefouretmoi.wishlist.checkout.view.CheckoutViewHolder;
import com.cysanex.carrefouretmoi.wishlist.utils.WishListUtils;
import com.cysanex.fid.android.R;
import com.cysanex.mobile.android.fidelity.model.AccountCard;
import com.cysanex.mobile.android.framework.android.util.C4Fragment;
import com.cysanex.mobile.android.framework.android.util.C4TypefaceUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

public class WishlistCheckoutFragment extends C4Fragment implements WishlistCheckoutContract.View, C4SimpleDialogFragment.EventListener {

    /**
     * Request code set on the confirmation dialog so onConfirm can tell its result apart.
     */
    public static final int REQUEST_CODE_CONFIRM_CHECKOUT = 1337;

    /**
     * View-id to typeface pairs applied to the inflated layout in onCreateView.
     */
    private static final Pair[] fontArray = new Pair[]{
            new Pair<>(R.id.wishlit_checkout_load_to_card_textview, TypefaceManager.Typefaces.ROBOTO_REGULAR),
    };
    WishlistCheckoutContract.ActionsListener actionsListener;

    @Bind(R.id.list_code_bar)
    RecyclerView codeBarList;

    @Bind(R.id.je_consulte_la_liste)
    TextView jeConsulteLaListeTextView;

    @Bind(R.id.showBarCodeTextView)
    TextView showBarCodeTextView;

    private RecyclerView.Adapter checkoutListAdapter;

    private ArrayList<ECoupon> listCoupons = new ArrayList<>();

    /**
     * Both card holders are built once in onCreateView and returned as the single card row, so the
     * row always reuses the same instance.
     */
    private FidelityCardViewHolder fidelityCardViewHolder;
    private FidelityCardPassViewHolder fidelityCardPassViewHolder;
    /**
     * When true, adapter position 0 is the card row and every coupon sits one position lower.
     */
    private boolean showCard = true;
    private boolean indicPassCard = false;
    /**
     * Set once in showBarCode; from then on every coupon row shows its barcode.
     */
    private boolean shouldShowBarCode = false;

    public static WishlistCheckoutFragment newInstance() {
        return new WishlistCheckoutFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.wishlist_fragment_checkout, container, false);
        // Must run before the lines below, which use the bound codeBarList.
        ButterKnife.bind(this, rootView);

        codeBarList.setLayoutManager(new LinearLayoutManager(getContext()));
        codeBarList.setNestedScrollingEnabled(false);
        codeBarList.setAdapter(checkoutListAdapter = getCheckoutListAdapter());
        // The presenter is created here, so actionsListener is null until the view exists;
        // onResume relies on it.
        actionsListener = new WishlistCheckoutPresenter(this, WishlistInjection.getCatalogManager());
        fidelityCardViewHolder = FidelityCardViewHolder.newInstance(container, getActivity());
        fidelityCardPassViewHolder = FidelityCardPassViewHolder.newInstance(container);
        C4TypefaceUtil.applyFonts(rootView, fontArray);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void updateViewWithLoadToCard(boolean isPassCard) {
        indicPassCard = isPassCard;
        TextView messageLoadToCard = (TextView) getView().findViewById(R.id.wishlit_checkout_load_to_card_textview);
        messageLoadToCard.setVisibility(View.VISIBLE);
        if (indicPassCard) {
            messageLoadToCard.setText(R.string.wishlist_checkout_load_to_card_passcard_message);
        } else {
            messageLoadToCard.setText(R.string.wishlist_checkout_load_to_card_message);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration comes before startCheckout so events the checkout posts reach the
        // presenter.
        actionsListener.registerEventBus();
        actionsListener.startCheckout(false);
        // A screen tag is sent on every resume, not only on first display.
        C4ZentaTix.getInstance().sendWhistListScreenTag("liste::-ean-coupons", null);
    }

    @Override
    public void onPause() {
        actionsListener.unregisterEventBus();
        super.onPause();
    }

    private RecyclerView.Adapter getCheckoutListAdapter() {
        return new RecyclerView.Adapter() {

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Type 0 only reaches here when the card row is shown; the pass holder is chosen
                // when indicPassCard is set.
                if (viewType == 0 && showCard) {
                    return indicPassCard ? fidelityCardPassViewHolder : fidelityCardViewHolder;
                }
                return CheckoutViewHolder.newInstance(parent);
            }


            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

                // Example: showCard true and 3 coupons give 4 rows; position 2 binds
                // listCoupons.get(1) labelled "2/3", and position 0 is skipped.
                int shift = isCardVisible() ? 1 : 0;
				/* if the current row is the first one and if fid card is displayed
                 * do nothing
				 */
                if ((position != 0 || !isCardVisible())) {

                    final ECoupon coupon = listCoupons.get(position - shift);
                    String numberOfCoupons = (position + 1 - shift) + "/" + listCoupons.size();
                    String productPrice = coupon.getValue();
                    String productName = WishListUtils.getRealLabelForCoupons(coupon.getLabel());
                    String barcodeNumber = coupon.getEan();
                    Date validityDate = coupon.getValidityEndDate();

                    // On (re)bind les informations avec la view
                    ((CheckoutViewHolder) holder).bindCheckout(productPrice, productName, barcodeNumber, validityDate, numberOfCoupons);

                    // Once barcodes are shown, the burn date, when present, replaces the validity
                    // end date.
                    if (shouldShowBarCode) {
                        ((CheckoutViewHolder) holder).setBarcodeVisibility(View.VISIBLE);
                        if (coupon.getDateBurn() != null) {
                            ((CheckoutViewHolder) holder).updateValidityDate(coupon.getDateBurn());
                        }
                    } else {
                        ((CheckoutViewHolder) holder).setBarcodeVisibility(View.GONE);
                    }
                }
            }

            @Override
            public int getItemCount() {
                // One extra row for the card when it is visible.
                return listCoupons.size() + (isCardVisible() ? 1 : 0);
            }

            @Override
            public int getItemViewType(int position) {
                return position == 0 && isCardVisible() ? 0 : 1;
            }

            private boolean isCardVisible() {
                return showCard;
            }
        };

    }

    @Override
    public void showListCoupons(Collection<ECoupon> listWishlist) {
        // Copied so the filtering below works on a list this fragment owns; nothing changes if the
        // fragment is detached.
        final List<ECoupon> buffList = new ArrayList<>();
        buffList.addAll(listWishlist);
        if (isAdded()) {

            updateCouponList(buffList);

            // Example: two coupons that are both burned leave listCoupons empty, so the card says
            // no coupon and switches to its choose-coupon state because the input was not empty.
            if (listCoupons.size() == 0) {
                fidelityCardViewHolder.bindCouponNumber(getString(R.string.aucun_coupon));
                if (listWishlist.size() != 0) {
                    fidelityCardViewHolder.changeToChooseCoupon(getActivity());
                }
            } else {
                fidelityCardViewHolder.bindCouponNumber(getResources().getQuantityString(R.plurals.coupons_added_to_wishlist, listCoupons.size(), listCoupons.size()));
            }

            ((BaseActivity) getActivity()).updateToolBarText(getString(R.string.carte_fid_carrefour));
        }
    }

    /**
     * Keeps only coupons not yet burned, replacing the whole previous list, then refreshes every
     * row.
     */
    private void updateCouponList(List<ECoupon> buffList) {

        listCoupons.clear();

        for (int i = 0; i < buffList.size(); i++) {
            if (!buffList.get(i).isBurned()) {
                listCoupons.add(buffList.get(i));
            }
        }
        checkoutListAdapter.notifyDataSetChanged();
    }

    @Override
    public void showStandardFidCard() {
        if (isAdded()) {
            fidelityCardViewHolder.showFidCard();
        }
    }

    @Override
    public void showCzamCard() {
        if (isAdded()) {
            fidelityCardViewHolder.showCzamCard();
        }
    }

    @Override
    public void showPassCard() {
        if (isAdded()) {
            fidelityCardViewHolder.showPassCard();
        }
    }

    @Override
    public void showCardNumber(String cardNumber) {
        // Only the flag and the card code change here; the rows are not refreshed by this call.
        showCard = true;
        if (isAdded()) {
            fidelityCardViewHolder.bindCode(cardNumber);
        }
    }

    @Override
    public void hideCardNumber() {
        // Refreshing removes the card row and shifts every coupon up one position.
        showCard = false;
        checkoutListAdapter.notifyDataSetChanged();
    }

    @Override
    public void showError() {
        // Uses getView rather than isAdded, so no snackbar appears once the view is destroyed.
        if (getView() != null) {
            BaseActivity.showSystemSnackbar(getActivity(), getString(com.cysanex.ui.R.string.c4_snackbar_generic_error_message));
        }
    }

    @Override
    public void informBurnSuccessful() {
        if (isAdded()) {
            BaseActivity.showInfoSnackbar(getActivity(), getString(R.string.wishlist_checkout_burn_successful));
        }
        if (getActivity() != null) {
            // Built from the application context now, since the activity may be gone when the
            // delayed task runs.
            final Intent intent = new Intent(getActivity().getApplicationContext(), HomeActivity.class);
            Handler handler = new Handler();
            // After 2000 ms the home screen opens only if the activity still exists and reports
            // itself running, so leaving the screen during the delay cancels the jump.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    BaseActivity baseActivity = (BaseActivity) getActivity();
                    if (baseActivity != null) {
                        if (baseActivity.isRunning())
                            startActivity(intent);
                    }
                }
            }, 2000);
        }

    }

    @OnClick(R.id.je_passe_caisse)
    public void onClickCheckoutTerminated() {
        actionsListener.checkoutTerminated();
    }

    @OnClick(R.id.je_consulte_la_liste)
    public void onClickConsultList() {

        // Opens a fixed web page in whatever app handles ACTION_VIEW for it.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.retailer.example/services/loyalty-card/coupon-loading#non-participating-stores "));
        startActivity(browserIntent);
    }

    @OnClick(R.id.showBarCodeTextView)
    public void onClickShowBarCode() {
        // With no coupons the barcode view opens at once; otherwise the user must confirm first,
        // with the message pluralised by coupon count.
        if (this.listCoupons.isEmpty()) {
            showBarCode();
        } else {
            DialogFragment readyFragment = C4SimpleDialogFragment.newInstance(getResources().getDimensionPixelSize(R.dimen.wishlist_list_dialog_width),
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    getString(R.string.wishlist_list_confirm_checkout_dialog_title),
                    getResources().getQuantityString(R.plurals.wishlist_list_confirm_checkout_dialog_message, this.listCoupons.size()),
                    getString(R.string.wishlist_list_confirm_checkout_dialog_ok_label));
            // The target fragment and request code route the dialog's confirm back to onConfirm
            // here.
            readyFragment.setTargetFragment(this, REQUEST_CODE_CONFIRM_CHECKOUT);
            showDialog(readyFragment);
        }
    }

    @Override
    public void onConfirm(int requestCode) {
        // Only the checkout confirmation triggers the barcode view; other codes are ignored.
        if (requestCode == REQUEST_CODE_CONFIRM_CHECKOUT) {
            showBarCode();
        }
    }

    @Override
    public void onClose(int requestCode) {

    }

    /**
     * Hides both action buttons so the barcode view cannot be requested twice, then asks the
     * presenter to burn all coupons and update the list with their burned state.
     */
    private void showBarCode() {
        this.jeConsulteLaListeTextView.setVisibility(View.GONE);
        this.showBarCodeTextView.setVisibility(View.GONE);
        shouldShowBarCode = true;

        actionsListener.burnAllCoupons();
        actionsListener.updateListWithBurnedCoupons(listCoupons);

        // For a pass card number the card row is removed and the toolbar shows the coupon count,
        // with a singular text when exactly one coupon remains.
        if (AccountCard.isPassCardNumber(CouponFidInjection.getInstance().getBackUpCardNumber())) {
            fidelityCardViewHolder.setVisibility(View.GONE);
            fidelityCardPassViewHolder.setVisibility(View.GONE);
            showCard=false;
            if (this.listCoupons.size() == 1) {
                ((BaseActivity) getActivity()).updateToolBarText(String.format(getString(R.string.menu_one_coupons), listCoupons.size()));
            } else {
                ((BaseActivity) getActivity()).updateToolBarText(String.format(getString(R.string.menu_nb_coupons), listCoupons.size()));
            }
        }

        // Needed so rows rebind with barcodes visible and, for pass cards, without the card row.
        checkoutListAdapter.notifyDataSetChanged();
    }
}
