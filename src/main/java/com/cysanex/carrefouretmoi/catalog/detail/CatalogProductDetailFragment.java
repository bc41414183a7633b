/*
 * Displays one product's details in a top-anchored dialog, in one of two modes. In catalog mode,
 * onResume hands the catalog id, product id, position and section to a presenter, which calls back
 * showProduct, updateStock, prepareCallToIndoorGeolocation and the other view methods. In promo
 * mode there is no catalog id: the serialized CustomizedPromoHit is rendered directly, and its
 * wishlist state is kept in a UserNeedProduct saved through ConfigManager preferences. The
 * presenter is built in onActivityCreated and the view holder in onCreateView, so both exist
 * before onResume uses them. Close events and wishlist changes reach the target fragment by
 * posting to that fragment's view, and only while that view still exists.
 */
package com.cysanex.carrefouretmoi.catalog.detail;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.util.Pair;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.cysanex.carrefouretmoi.application.ImageManager;
import com.cysanex.carrefouretmoi.application.TypefaceManager;
import com.cysanex.carrefouretmoi.catalog.data.CatalogInjection;
import com.cysanex.carrefouretmoi.catalog.list.CatalogHelper;
import com.cysanex.carrefouretmoi.catalog.list.CatalogProductListContract;
import com.cysanex.carrefouretmoi.catalog.utils.AnimatedToggleListener;
import com.cysanex.carrefouretmoi.coachmarks.IndoorCoachMarkManager;
import com.cysanex.carrefouretmoi.config.ConfigManager;
import com.cysanex.carrefouretmoi.config.model.UserNeedProduct;
import com.cysanex.carrefouretmoi.indoorgeoloc.StoreMapActivity;
import com.cysanex.carrefouretmoi.indoorgeoloc.data.IndoorGeolocInjection;
import com.cysanex.carrefouretmoi.storelocator.StoreLocatorInjection;
import com.cysanex.carrefouretmoi.tagging.C4ZentaTix;
import com.cysanex.carrefouretmoi.util.ui.LayoutList;
import com.cysanex.fid.android.R;
import com.cysanex.mobile.android.c4catalog.model.CGProductDescription;
import com.cysanex.mobile.android.c4catalog.model.CGProductHeader;
import com.cysanex.mobile.android.c4catalog.model.StockAviaibilityEnum;
import com.cysanex.mobile.android.c4catalog.model.ws.CustomizedPromoHit;
import com.cysanex.mobile.android.framework.android.util.C4BaseViewHolder;
import com.cysanex.mobile.android.indoorgeolocation.domain.Hit;
import com.cysanex.mobile.android.storelocator.domain.StoreLocatorStore;
import com.cysanex.ui.coachmarks.CoachMarkDialog;
import com.cysanex.ui.coachmarks.CoachMarkList;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import me.relex.circleindicator.CircleIndicator;

public class CatalogProductDetailFragment extends DialogFragment implements CatalogProductDetailContract.View {

    /**
     * Argument keys shared by the newInstance factories and the lifecycle methods that read them
     * back. The catalog and product id keys are written inline as string literals instead.
     */
    private static String PRODUCT_SECTION_KEY = "product_section_name";
    private static String HIDE_ACTION = "hide_action";
    private static String STORE_COACHMARK_ID = "id_coarchmark_storelocator";
    private static String HIDE_GEOLOC_PIN = "hide_geoloc_pin";
    private static String CUSTOMIZED_PROMO_KEY = "customized_promo_key";

    /**
     * The promo read from the arguments in onResume; it is null in catalog mode and is only
     * dereferenced on promo paths.
     */
    private CustomizedPromoHit product;
    /**
     * Wishlist needs loaded from preferences; its selectedNeeds decide whether a promo starts as
     * wished.
     */
    private UserNeedProduct userNeedProduct;
    /**
     * Set in onResume from whether the catalog id argument is absent; it picks which rendering
     * path runs.
     */
    private boolean productIsCustomizedPromo = false;
    private TextView stockTextView;

    /**
     * Sorts descriptions by their order value, putting null orders first. For example, orders
     * null, 3, 1 sort to null, 1, 3.
     */
    private static class ProductOrderComparator implements Comparator<CGProductDescription> {

        @Override
        public int compare(CGProductDescription lhs, CGProductDescription rhs) {
            // Stays 0 when both orders are null or hold the same int, so those descriptions count
            // as equal.
            int result = 0;
            if (lhs.getOrder() == null) {
                if (rhs.getOrder() != null) {
                    result = -1;
                }
            } else if (rhs.getOrder() == null) {
                result = 1;
            } else if (lhs.getOrder().intValue() != rhs.getOrder().intValue()) {
                result = lhs.getOrder().intValue() < rhs.getOrder().intValue() ? -1 : 1;
            }
            return result;
        }
    }

    /**
     * Holds the detail layout's views, looked up once from the inflated root so the show methods
     * can fill them without repeated lookups.
     */
    private static class ProductViewHolder extends C4BaseViewHolder {


        /**
         * All the textviews we need to set typeface on
         */
        private static final Pair[] fontArray = new Pair[]{
                new Pair(R.id.catalog_detail_unit_price, TypefaceManager.Typefaces.ROBOTO_BOLD),
                new Pair(R.id.catalog_detail_eco_participation, TypefaceManager.Typefaces.ROBOTO_REGULAR),
                new Pair(R.id.catalog_detail_copying_remuneration, TypefaceManager.Typefaces.ROBOTO_REGULAR),
                new Pair(R.id.catalog_detail_brand, TypefaceManager.Typefaces.ROBOTO_REGULAR),
        };
        /**
         * The three picto slots; showProduct fills at most this many images.
         */
        private static final int[] PICTOS_ID = {
                R.id.catalog_detail_picto0,
                R.id.catalog_detail_picto1,
                R.id.catalog_detail_picto2};


        /**
         * Sized from PICTOS_ID so that each slot id has exactly one matching view.
         */
        private NetworkImageView[] mProductPictos = new NetworkImageView[PICTOS_ID.length];
        private NetworkImageView mProductMecanic;
        private NetworkImageView mProductImageView;
        private TextView mProductUnitPrice;
        private TextView mProductEcoParticipation;
        private TextView mProductCopyingRemuneration;
        private TextView mProductBrand;
        private ViewPager mProductViewPager;
        private CircleIndicator mProductViewPagerIndicator;
        private LayoutList mProductDescriptionLayoutList;
        private ImageButton mWishlistButtonOn;
        private ImageButton mWishlistButtonOff;
        private View mIndoorGeolocButton;

        public ProductViewHolder(View v) {
            for (int i = 0; i < PICTOS_ID.length; i++) {
                mProductPictos[i] = (NetworkImageView) v.findViewById(PICTOS_ID[i]);
            }
            mProductViewPager = (ViewPager) v.findViewById(R.id.catalog_detail_image_pager);
            mProductViewPagerIndicator = (CircleIndicator) v.findViewById(R.id.catalog_detail_image_pager_indicator);
            mProductMecanic = (NetworkImageView) v.findViewById(R.id.catalog_detail_mecanic);
            mProductImageView = (NetworkImageView) v.findViewById(R.id.productNetworkImageView);
            mProductUnitPrice = (TextView) v.findViewById(R.id.catalog_detail_unit_price);
            mProductEcoParticipation = (TextView) v.findViewById(R.id.catalog_detail_eco_participation);
            mProductCopyingRemuneration = (TextView) v.findViewById(R.id.catalog_detail_copying_remuneration);
            mProductBrand = (TextView) v.findViewById(R.id.catalog_detail_brand);
            mProductDescriptionLayoutList = new LayoutList((ViewGroup) v.findViewById(R.id.catalog_detail_description_layout));
            mWishlistButtonOn = (ImageButton) v.findViewById(R.id.wishlist_button_on);
            mWishlistButtonOff = (ImageButton) v.findViewById(R.id.wishlist_button_off);
            mIndoorGeolocButton = v.findViewById(R.id.catalog_product_indoor_geoloc_button);

            // Applies the typefaces listed in fontArray to their text views once the views have
            // been found.
            applyFonts(v, fontArray);
        }

        @Override
        public void init(ImageLoader imageLoader) {
            // Clears every field before a product is shown, so values from an earlier render do
            // not linger; the GONE pass below then hides them until they are filled again.
            setStringValue(null,
                    imageLoader,
                    mProductPictos,
                    mProductMecanic,
                    mProductUnitPrice,
                    mProductEcoParticipation,
                    mProductCopyingRemuneration,
                    mProductBrand);
            setVisibility(View.GONE,
                    mProductPictos,
                    mProductMecanic,
                    mProductUnitPrice,
                    mProductEcoParticipation,
                    mProductCopyingRemuneration,
                    mProductBrand);

        }

        /**
         * Formats with the French locale, so 3.5 becomes "3,50 €" with a decimal comma; a null
         * price gives an empty string.
         */
        private String decimalToStringPriceWithEuros(BigDecimal price) {
            return price == null ? "" : String.format(Locale.FRENCH, "%1$.2f €", price);
        }
    }

    /**
     * Short form that keeps the wishlist and geoloc actions visible and shows the geoloc pin.
     */
    public static CatalogProductDetailFragment newInstance(String catalogId, String productId, int position, String sectionName) {
        return newInstance(catalogId, productId, position, sectionName, false, false);
    }

    /**
     * Stores a catalog id in the arguments; that non-null id is what makes onResume choose catalog
     * mode over promo mode.
     */
    public static CatalogProductDetailFragment newInstance(String catalogId, String productId, int position, String sectionName, boolean hideAction, boolean hideGeolocPin) {
        CatalogProductDetailFragment fragment = new CatalogProductDetailFragment();
        Bundle args = new Bundle();
        args.putString("key.catalog.id", catalogId);
        args.putString("key.product.id", productId);
        args.putInt("key.position", position);
        args.putString(PRODUCT_SECTION_KEY, sectionName);
        args.putBoolean(HIDE_ACTION, hideAction);
        args.putBoolean(HIDE_GEOLOC_PIN, hideGeolocPin);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Puts no catalog id in the arguments, so onResume reads null and switches to promo mode. The
     * geoloc pin is always hidden for promos.
     */
    public static CatalogProductDetailFragment newInstance(CustomizedPromoHit product) {
        CatalogProductDetailFragment fragment = new CatalogProductDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable(CUSTOMIZED_PROMO_KEY, product);
        args.putBoolean(HIDE_ACTION, false);
        args.putBoolean(HIDE_GEOLOC_PIN, true);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Supplies one ImagePageFragment per product image. In catalog mode it builds each page's
     * image URL from the product header; in promo mode it reuses a single URL.
     */
    private static class ImagePagerAdapter extends FragmentStatePagerAdapter {
        private CGProductHeader mProductHeader;

        private String urlImage;

        /**
         * Chooses in getItem between the shared promo URL and a URL computed per position.
         */
        private boolean isCustomizedPromo = false;

        public ImagePagerAdapter(FragmentManager fm, CGProductHeader productHeader) {
            super(fm);
            mProductHeader = productHeader;
        }

        /**
         * Promo constructor; it leaves mProductHeader unset.
         */
        public ImagePagerAdapter(FragmentManager fm, String url, boolean isCustomizedPromo) {
            super(fm);
            urlImage = url;
            this.isCustomizedPromo = isCustomizedPromo;
        }


        @Override
        public Fragment getItem(int position) {
            CatalogProductDetailFragment.ImagePageFragment imagePageFragment = new CatalogProductDetailFragment.ImagePageFragment();
            Bundle fragmentArgs = new Bundle();
            // In promo mode every page gets the same urlImage, whatever its position.
            if (isCustomizedPromo) {
                fragmentArgs.putString(CatalogProductDetailFragment.ImagePageFragment.IMAGE_URL_KEY, urlImage);
            } else {
                fragmentArgs.putString(CatalogProductDetailFragment.ImagePageFragment.IMAGE_URL_KEY, getURLForImageAt(position));
            }

            imagePageFragment.setArguments(fragmentArgs);
            return imagePageFragment;
        }

        @Override
        public int getCount() {
            // A null image count is treated as zero pages.
            return mProductHeader.getImagesNum() == null ? 0 : mProductHeader.getImagesNum();
        }

        /**
         * Builds the image URL from the configured catalog image base, the header's catalog id,
         * its product id and the page index.
         */
        private String getURLForImageAt(int position) {
            return CatalogHelper.ProductHeaderWrapper.getImageUrl(
                    CatalogInjection.getConfiguration().getCatalogProductImageUrl(),
                    mProductHeader.getCatalogId(),
                    mProductHeader.getId(),
                    position);
        }
    }

    /**
     * A single pager page that shows one network image, using the catalog placeholder both while
     * loading and on error.
     */
    public static class ImagePageFragment extends Fragment {

        public static final String IMAGE_URL_KEY = "image.url";

        @Override
        public View onCreateView(LayoutInflater inflater,
                                 ViewGroup container,
                                 Bundle savedInstanceState) {
            // Reads the URL that ImagePagerAdapter.getItem put into the arguments.
            String imageUrl = this.getArguments().getString(IMAGE_URL_KEY);
            NetworkImageView imageView = new NetworkImageView(getActivity());
            imageView.setDefaultImageResId(R.drawable.placeholder_catalogue_produit);
            imageView.setErrorImageResId(R.drawable.placeholder_catalogue_produit);
            imageView.setImageUrl(imageUrl, ImageManager.getImageLoader());
            return imageView;
        }
    }

    /**
     * The presenter; it is created in onActivityCreated, so the click handlers set up in
     * onCreateView only use it once a user taps.
     */
    private CatalogProductDetailContract.UserActionsListener mActionsListener;
    private CatalogProductDetailFragment.ProductViewHolder mViewHolder;
    private ImageButton mCloseButton;
    /**
     * Product passed to the store map when the indoor button is clicked; it stays null until
     * prepareCallToIndoorGeolocation is called.
     */
    private Hit mProductForIndoorGeoloc;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the style in onCreate so that it is in place before onCreateDialog builds the
        // dialog.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.catalog_dialog_popup);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Wires the presenter to the catalog and indoor-geoloc managers, to this view and to the
        // tagging instance.
        mActionsListener = new CatalogProductDetailPresenter(
                CatalogInjection.getCatalogManager(),
                IndoorGeolocInjection.getIndoorGeolocManager(),
                this,
                C4ZentaTix.getInstance());
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().getAttributes().windowAnimations = R.style.catalog_dialog_animation;
        // TOP and CENTER_HORIZONTAL use separate bits, so adding them is the same as OR-ing them:
        // the dialog sits at the top, centred horizontally.
        dialog.getWindow().getAttributes().gravity = Gravity.TOP + Gravity.CENTER_HORIZONTAL;
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching to the container; the DialogFragment places the view itself.
        View root = inflater.inflate(R.layout.catalog_activity_productlist_detail_fragment, container, false);
        mCloseButton = (ImageButton) root.findViewById(R.id.catalog_detail_close_button);
        mViewHolder = new ProductViewHolder(root);
        mCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActionsListener.closeProduct();
            }
        });
        // Loaded once per view creation; addNeedProduct and doRemoveProductWishList reload it
        // before they write.
        userNeedProduct = ConfigManager.getConfigManager().loadUserNeedProductFromPref();
        stockTextView = (TextView) root.findViewById(R.id.catalog_detail_stock);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();

        String catalogId = this.getArguments().getString("key.catalog.id");
        String productId = this.getArguments().getString("key.product.id");
        String section = this.getArguments().getString(PRODUCT_SECTION_KEY);
        // Null in catalog mode, because that factory never stores this key.
        product = (CustomizedPromoHit) this.getArguments().getSerializable(CUSTOMIZED_PROMO_KEY);

        // Whether the catalog id is missing is the only thing that decides the mode.
        if (catalogId == null) {
            productIsCustomizedPromo = true;
        } else {
            productIsCustomizedPromo = false;
        }

        // The window is the screen height minus the margin80 dimension; for example, a 1920 px
        // screen with a margin resolving to 240 px gives a 1680 px tall window.
        int height = getResources().getDisplayMetrics().heightPixels - getResources().getDimensionPixelSize(R.dimen.margin80);

        final Dialog currentDialog = this.getDialog();
        if (currentDialog != null) {
            final Window currentWindow = currentDialog.getWindow();
            if (currentWindow != null) {
                currentWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, height);
                // FLAG_NOT_TOUCH_MODAL lets touches outside the dialog's bounds go to the windows
                // behind it, instead of being consumed by the dialog.
                currentWindow.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            }
        }
        // If the target fragment's view has been destroyed, the dialog closes. In that case
        // close() skips the onClose callback, because it needs that view to post the callback.
        if (getTargetFragment() != null && getTargetFragment().getView() == null) {
            this.close();
        }

        if (productIsCustomizedPromo) {
            if (userNeedProduct == null) {
                userNeedProduct = new UserNeedProduct();
            }
            // A promo starts as wished when its product name is among the saved selected needs.
            showCustomizedProduct(userNeedProduct.selectedNeeds.contains(product.getProductName()));
        } else {
            // Passes the list position through, so that wishlist changes can later be reported
            // back with informWishlistState.
            int position = this.getArguments().getInt("key.position");
            boolean showPin = !this.getArguments().getBoolean(HIDE_GEOLOC_PIN);
            mActionsListener.openProduct(catalogId, productId, position, section, showPin);
        }

    }

    /**
     * Uses INVISIBLE rather than GONE, so the hidden buttons keep their space in the layout.
     */
    public void hideActionIfNecessary() {
        boolean hideAction = this.getArguments().getBoolean(HIDE_ACTION);
        if (hideAction) {
            mViewHolder.mWishlistButtonOff.setVisibility(View.INVISIBLE);
            mViewHolder.mWishlistButtonOn.setVisibility(View.INVISIBLE);
            mViewHolder.mIndoorGeolocButton.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void close() {
        // Does nothing once the fragment is no longer added, which also prevents a second dismiss.
        if (isAdded()) {
            if (getTargetFragment() != null &&
                    getTargetFragment() instanceof CatalogProductDetailContract.EventListener &&
                    getTargetFragment().getView() != null) {
                // Posting to the target's view defers onClose to that view's message queue, so it
                // runs after this call and the dismiss below have returned.
                getTargetFragment().getView().post(new Runnable() {
                    @Override
                    public void run() {
                        ((CatalogProductDetailContract.EventListener) getTargetFragment()).onClose();
                    }
                });
            }
            dismiss();
        }
    }

    @Override
    public void showProduct(CGProductHeader productHeader, boolean addedToWishlist) {
        // Ignores late presenter callbacks after the fragment has been removed, and ignores a null
        // header.
        if (isAdded() && productHeader != null) {
            ImageLoader imageLoader = ImageManager.getImageLoader();
            // Resets all fields first, so that any field left unfilled for this product stays
            // hidden.
            mViewHolder.init(imageLoader);

            mViewHolder.setTextAndShowButIfEmpty(mViewHolder.mProductBrand, productHeader.getBrand(), "", View.GONE);
            mViewHolder.setTextAndShowButIfEmpty(mViewHolder.mProductUnitPrice, productHeader.getUnitPrice(), "", View.GONE);
            mViewHolder.mProductMecanic.setImageUrl(productHeader.getPromoImage(), imageLoader);
            mViewHolder.mProductMecanic.setErrorImageResId(R.drawable.placeholder_mecanique);
            mViewHolder.mProductMecanic.setVisibility(View.VISIBLE);
            // With no promo type the mechanic image gets a border drawable; otherwise its
            // background is cleared.
            if (productHeader.getPromoType() == null) {
                mViewHolder.mProductMecanic.setBackgroundResource(R.drawable.border_mecanique);
            } else {
                mViewHolder.mProductMecanic.setBackgroundDrawable(null);
            }

            // Eco contribution and copying remuneration go through the same helper, and each is
            // hidden when empty or zero.
            showEcoContributionOrCopyingRemuneration(productHeader.getEcoContribution(), mViewHolder.mProductEcoParticipation, R.string.catalog_detail_eco_participation);
            showEcoContributionOrCopyingRemuneration(productHeader.getCopyingRemuneration(), mViewHolder.mProductCopyingRemuneration, R.string.catalog_detail_copying_remuneration);

            // Only the first description's images are used as pictos.
            if (productHeader.getDescriptions() != null && productHeader.getDescriptions().length > 0) {
                CGProductDescription description = productHeader.getDescriptions()[0];
                List<String> pictos = description.getImages();
                if (pictos != null) {
                    // Limited to three slots; for example, five pictos show the first three and
                    // one picto shows only slot 0.
                    for (int i = 0; i < Math.min(pictos.size(), 3); i++) {
                        mViewHolder.loadImageAndShowButIfEmpty(imageLoader, pictos.get(i), mViewHolder.mProductPictos[i], View.GONE);
                    }
                }
            }

            // Uses the child fragment manager so the page fragments are nested inside this dialog
            // fragment.
            mViewHolder.mProductViewPager.setAdapter(new CatalogProductDetailFragment.ImagePagerAdapter(this.getChildFragmentManager(), productHeader));
            // The indicator served follows AndroidX pagers only: it is told the pages and the page shown.
            mViewHolder.mProductViewPagerIndicator.createIndicators(mViewHolder.mProductViewPager.getAdapter().getCount(),
                    mViewHolder.mProductViewPager.getCurrentItem());
            // Keeps the indicator's highlighted dot in step with page swipes.
            mViewHolder.mProductViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    mViewHolder.mProductViewPagerIndicator.animatePageSelected(position);
                }
            });
            // The indicator shows only when there is more than one page; one image, or a null
            // count read as 0 pages, hides it.
            mViewHolder.mProductViewPagerIndicator.setVisibility((mViewHolder.mProductViewPager.getAdapter().getCount() > 1 ? View.VISIBLE : View.GONE));

            //Initialise wishlist
            AnimatedToggleListener listener = new WishlistAnimatedToggleListener().attachTo(mViewHolder.mWishlistButtonOn, mViewHolder.mWishlistButtonOff);
            // Sets the initial toggle state to match what the presenter reported; user toggles
            // then go to toggleWishlist through WishlistAnimatedToggleListener.
            if (addedToWishlist) {
                listener.setToOn();
            } else {
                listener.setToOff();
            }

            //Hide Geoloc and wishlist button if required
            hideActionIfNecessary();

            // The listener reads mProductForIndoorGeoloc when clicked, not now, so it uses
            // whatever hit the presenter has supplied by then.
            mViewHolder.mIndoorGeolocButton.setOnClickListener(new CatalogProductDetailFragment.IndoorButtonOnClickListener());

            // Displays product's descriptions
            this.showDescriptions(productHeader, imageLoader);
        }
    }

    /**
     * Renders the promo from the product field without going through the presenter. It shows one
     * static image instead of the pager, and handles wishlist clicks locally.
     */
    @Override
    public void showCustomizedProduct(boolean addedToWishlist) {
        if (isAdded()) {
            ImageLoader imageLoader = ImageManager.getImageLoader();
            mViewHolder.init(imageLoader);

            mViewHolder.setTextAndShowButIfEmpty(mViewHolder.mProductBrand, product.getBrand(), "", View.GONE);
            mViewHolder.setTextAndShowButIfEmpty(mViewHolder.mProductBrand, product.getBrand(), "", View.GONE);
            // The price is joined with " €" as a plain string, with no locale formatting.
            mViewHolder.setTextAndShowButIfEmpty(mViewHolder.mProductUnitPrice, product.getPrice() + " €", "", View.GONE);

            mViewHolder.mProductImageView.setVisibility(View.VISIBLE);
            mViewHolder.mProductImageView.setImageUrl(product.getVignette(), imageLoader);
            mViewHolder.mProductViewPager.setVisibility(View.GONE);

            String productID = product.getProductID();
            // The mechanic image name comes from the second underscore-separated part of the
            // product id; for example, an id "A_123" gives "123".
            String[] idParts = productID.split("_");
            String fluxURL = "http://promo-images.example/uploads/flux/" + idParts[1] + ".jpg";


            mViewHolder.mProductMecanic.setImageUrl(fluxURL, imageLoader);
            mViewHolder.mProductMecanic.setErrorImageResId(R.drawable.placeholder_mecanique);
            mViewHolder.mProductMecanic.setVisibility(View.VISIBLE);
            mViewHolder.mProductMecanic.setBackgroundResource(R.drawable.border_mecanique);


            // The two wishlist buttons are kept mutually exclusive: exactly one of them is
            // visible.
            if (addedToWishlist) {
                mViewHolder.mWishlistButtonOn.setVisibility(View.VISIBLE);
                mViewHolder.mWishlistButtonOff.setVisibility(View.GONE);
            } else {
                mViewHolder.mWishlistButtonOn.setVisibility(View.GONE);
                mViewHolder.mWishlistButtonOff.setVisibility(View.VISIBLE);
            }

            // Each button swaps the visibility of the two buttons, then writes the change to
            // preferences. The presenter is not involved.
            mViewHolder.mWishlistButtonOn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mViewHolder.mWishlistButtonOn.setVisibility(View.GONE);
                    mViewHolder.mWishlistButtonOff.setVisibility(View.VISIBLE);
                    doRemoveProductWishList(product.getProductName());
                }
            });
            // Adding is stored under the product name, the same key that onResume checks against
            // selectedNeeds.
            mViewHolder.mWishlistButtonOff.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mViewHolder.mWishlistButtonOff.setVisibility(View.GONE);
                    mViewHolder.mWishlistButtonOn.setVisibility(View.VISIBLE);
                    addNeedProduct(product.getProductName());
                }
            });

            //Hide Geoloc and wishlist button if required
            hideActionIfNecessary();

            this.showCustomizedPromoDescriptions(imageLoader);
        }
    }

    @Override
    public void informWishlistState(Boolean addedToWhishlist, final int position) {
        // Reports a wishlist change only to a target fragment that implements the list contract
        // and still has its view.
        if (isAdded() &&
                getTargetFragment() != null &&
                getTargetFragment() instanceof CatalogProductListContract.EventListener &&
                getTargetFragment().getView() != null) {
            // Posted to the target's view so that onToggleWishlist runs on that view's message
            // queue after this call returns.
            getTargetFragment().getView().post(new Runnable() {
                @Override
                public void run() {
                    ((CatalogProductListContract.EventListener) getTargetFragment()).onToggleWishlist(position);
                }
            });
        }
    }

    @Override
    public void setIndoorGeolocationButtonVisibility(boolean visible) {
        // Does nothing when there is no view, for example when the presenter answers after the
        // view has been destroyed.
        if (getView() != null) {
            View indoorGeolocationButton = getView().findViewById(R.id.catalog_product_indoor_geoloc_button);

            // Replaces the click listener that showProduct set, with the same action: open the
            // store map for the favourite store and the prepared hit.
            indoorGeolocationButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StoreLocatorStore favoriteStore = StoreLocatorInjection.getStoreLocatorManager().getFavoriteStore();
                    StoreMapActivity.startActivityStoreMap(getActivity(), favoriteStore, mProductForIndoorGeoloc);
                }
            });
            indoorGeolocationButton.setVisibility(visible ? View.VISIBLE : View.GONE);

            if (visible) {
                // A coach mark is queued only when the button becomes visible, anchored to that
                // button with the coach_cata text, and the list is then run.
                CoachMarkDialog coachMarkDialog = new CoachMarkDialog(getActivity(), indoorGeolocationButton,
                        0, Gravity.END, true, "indoorGeolocationButton",
                        "", this.getString((R.string.coach_cata)));

                CoachMarkList coachMarkList = new CoachMarkList();
                coachMarkList.add(coachMarkDialog);
                coachMarkList.run();
            }
        }
    }

    /**
     * Stores the hit for later use by the indoor button's click handler.
     */
    @Override
    public void prepareCallToIndoorGeolocation(Hit product) {
        mProductForIndoorGeoloc = product;
    }

    @Override
    public void updateStock(StockAviaibilityEnum availableStock) {
        // Skips updates after the fragment is detached or removed, and ignores a null state.
        if (isAlive() && availableStock != null) {
            stockTextView.setVisibility(View.VISIBLE);
            // The three known states each set their own text, color and leading icon, with 5 dp of
            // padding; the error state and any other value hide the view again.
            switch (availableStock) {
                case NO_STOCK:
                    stockTextView.setText(getString(R.string.unavailable));
                    stockTextView.setTextColor(getResources().getColor(com.cysanex.ui.R.color.red));
                    stockTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.picto_unavailable, 0, 0, 0);
                    stockTextView.setCompoundDrawablePadding(dpToPixels(getContext(), 5));
                    break;
                case STOCK_AVIAIBLE:
                    stockTextView.setText(getString(R.string.available));
                    stockTextView.setTextColor(getResources().getColor(com.cysanex.ui.R.color.Green));
                    stockTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.picto_available, 0, 0, 0);
                    stockTextView.setCompoundDrawablePadding(dpToPixels(getContext(), 5));
                    break;
                case LIMITED_STOCK:
                    stockTextView.setText(getString(R.string.limited_stock));
                    stockTextView.setTextColor(getResources().getColor(com.cysanex.ui.R.color.Orange));
                    stockTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.picto_warning, 0, 0, 0);
                    stockTextView.setCompoundDrawablePadding(dpToPixels(getContext(), 5));
                    break;
                case ERROR_STOCK:
                    stockTextView.setVisibility(View.GONE);
                    break;
                default:
                    stockTextView.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * Converts dp to pixels using the screen density; for example, 5 dp at density 2.0 gives 10
     * px.
     */
    private int dpToPixels(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Assumes onCreateView has already run, since stockTextView is assigned there.
     */
    @Override
    public void hideStockView() {
        stockTextView.setVisibility(View.GONE);
    }

    private void showEcoContributionOrCopyingRemuneration(String value, TextView textView, int strId) {
        // Empty or "0" values become null so the helper hides the view. Any other value is put
        // into the format string; for example, "0.50" is passed to the strId text as its argument.
        value = (TextUtils.isEmpty(value) || "0".equals(value)) ? null : getString(strId, value);
        mViewHolder.setTextAndShowButIfEmptyOrValue(textView, value, new String[]{"0"}, "", View.GONE);
    }

    /**
     * Builds the sorted description list, names its first entry after the product, optionally
     * appends legal info, then hands the list to the layout adapter.
     */
    private void showDescriptions(CGProductHeader productHeader, ImageLoader imageLoader) {
        List<CGProductDescription> listOfDescriptions = getDescriptions(productHeader);
        // initializes the first description with the name of the product
        listOfDescriptions.get(0).setLibelle(productHeader.getName());

        // The legal info is added as an extra description
        if (!TextUtils.isEmpty(productHeader.getLegalInfo())) {
            // The legal-info entry gets the order size + 1; for example, with two descriptions it
            // gets order 3. It is appended after sorting, so it always comes last in the list.
            CGProductDescription description = new CGProductDescription();
            description.setDescription(productHeader.getLegalInfo());
            description.setLibelle(getString(R.string.catalog_detail_legal_info));
            description.setOrder(listOfDescriptions.size() + 1);
            listOfDescriptions.add(description);
        }

        // Set the adapter
        mViewHolder.mProductDescriptionLayoutList.setAdapter(
                new CatalogProductDetailDescriptionAdapter(getContext(), listOfDescriptions, imageLoader));
    }

    /**
     * Promos always show exactly one description, titled with the product name.
     */
    private void showCustomizedPromoDescriptions(ImageLoader imageLoader) {
        List<CGProductDescription> listOfDescriptions = new ArrayList<>();
        CGProductDescription description = new CGProductDescription();
        description.setDescription(product.getDescritpion());
        description.setLibelle(product.getProductName());
        // The list is still empty at this point, so the order is always 1.
        description.setOrder(listOfDescriptions.size() + 1);
        listOfDescriptions.add(description);

        // Set the adapter
        mViewHolder.mProductDescriptionLayoutList.setAdapter(
                new CatalogProductDetailDescriptionAdapter(getContext(), listOfDescriptions, imageLoader));

    }

    /**
     * Always returns at least one entry, which lets showDescriptions safely call get(0).
     */
    private List<CGProductDescription> getDescriptions(CGProductHeader productHeader) {
        List<CGProductDescription> listOfDescriptions = new ArrayList<>();

        // Copies the array into a new list before sorting, so the header's own array is left in
        // its original order.
        if (productHeader.getDescriptions() != null && productHeader.getDescriptions().length != 0) {
            Collections.addAll(listOfDescriptions, productHeader.getDescriptions());
            Collections.sort(listOfDescriptions, new CatalogProductDetailFragment.ProductOrderComparator());
        } else {
            // Create an empty description if none returned in the json, it will help us to initialize its
            // label with the name of the product
            CGProductDescription productDescription = new CGProductDescription();
            // The placeholder gets order 1 so it has a definite position if more entries are added
            // after it.
            productDescription.setOrder(1);
            listOfDescriptions.add(productDescription);
        }
        return listOfDescriptions;
    }

    @Override
    public void showStringError(String error) {
        // Skips the toast once the fragment is no longer attached, so it is never shown against a
        // missing activity.
        if (isAlive()) {
            Toast.makeText(getActivity(), error, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Reloads the needs from preferences before adding, as removal does, so an entry removed
     * elsewhere is not saved back.
     */
    public void addNeedProduct(String products) {
        // Both the null check and the save go through the field, so the field holds the saved
        // state afterwards.
        userNeedProduct = ConfigManager.getConfigManager().loadUserNeedProductFromPref();
        if (userNeedProduct == null) {
            userNeedProduct = new UserNeedProduct();
        }
        userNeedProduct.addInSelectedNeeds(products);
        ConfigManager.getConfigManager().saveUserNeedProductFromPref(userNeedProduct);
    }

    private void doRemoveProductWishList(String key) {
        // Works on a local copy loaded from preferences, so the userNeedProduct field is left
        // unchanged by removal.
        UserNeedProduct userNeedProduct = ConfigManager.getConfigManager().loadUserNeedProductFromPref();
        if (userNeedProduct == null) {
            userNeedProduct = new UserNeedProduct();
        }
        userNeedProduct.delete(key);
        ConfigManager.getConfigManager().saveUserNeedProductFromPref(userNeedProduct);
    }

    @Override
    public void checkDisplayCoachMark() {
        // Passes the child fragment manager so the indoor coach mark is shown inside this dialog.
        IndoorCoachMarkManager.getInstance(getActivity()).checkDisplayIndoorCoachmark(getChildFragmentManager(), 0);
    }

    /**
     * Stricter than isAdded() alone; the stock and error callbacks use it to guard UI work.
     */
    protected boolean isAlive() {
        return isAdded() && !isDetached();
    }

    /**
     * Class to act as a listener for the Wishlist ON and Wishlist OFF button
     */
    private class WishlistAnimatedToggleListener extends AnimatedToggleListener {
        /**
         * Both directions call the same toggleWishlist; the presenter, not this listener, decides
         * the resulting state.
         */
        @Override
        public void onOn() {
            mActionsListener.toggleWishlist();
        }

        @Override
        public void onOff() {
            mActionsListener.toggleWishlist();
        }
    }

    /**
     * Opens the store map for the favourite store with the hit prepared by the presenter, or with
     * null if none has been set yet.
     */
    private class IndoorButtonOnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            StoreLocatorStore favoriteStore = StoreLocatorInjection.getStoreLocatorManager().getFavoriteStore();
            StoreMapActivity.startActivityStoreMap(getActivity(), favoriteStore, mProductForIndoorGeoloc);
        }
    }
}
