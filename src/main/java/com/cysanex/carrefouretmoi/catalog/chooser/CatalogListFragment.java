/*
 * Shows the catalogs of one list type in a horizontal strip that snaps the nearest item to the
 * screen centre, with the name, validity dates and format picture of the item in view shown above
 * it. On a fresh start a CatalogListPresenter loads the headers and calls back into showCatalogs;
 * after recreation the list and scroll offset come from saved state. allPixels, the running
 * horizontal scroll offset, is shared by the scroll listener, the snap logic and the saved state.
 * Taps mark a catalog as opened and ask the presenter to load it; the host activity must implement
 * OnViewInteractionListener.
 */
package com.cysanex.carrefouretmoi.catalog.chooser;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cysanex.carrefouretmoi.application.BaseActivity;
import com.cysanex.carrefouretmoi.catalog.CatalogUIHelper;
import com.cysanex.carrefouretmoi.catalog.data.CatalogInjection;
import com.cysanex.carrefouretmoi.catalog.data.event.CatalogEvent;
import com.cysanex.carrefouretmoi.catalog.page.CatalogPagesFragment;
import com.cysanex.carrefouretmoi.catalog.utils.Helpers;
import com.cysanex.carrefouretmoi.tagging.C4ZentaTix;
import com.cysanex.carrefouretmoi.util.log.PLog;
import com.cysanex.fid.android.R;
import com.cysanex.mobile.android.c4catalog.model.CatalogHeader;
import com.cysanex.mobile.android.framework.android.util.C4Fragment;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * fragment that display a list of the available catalogs
 */
public class CatalogListFragment extends C4Fragment implements CatalogListContract.View {

  @Bind(R.id.catalog_list_rv)
  RecyclerView mCatalogHeaderList;

  @Bind(R.id.catalog_format_picture)
  ImageView selectedCatalogFormatPicture;

  @Bind(R.id.catalog_name)
  TextView selectedCatalogName;

  @Bind(R.id.validity_date)
  TextView selectedCatalogValidityDate;

  private static final String TAG = "CatalogListFragment";
  private static final String ARG_CATALOG_LIST_TYPE = "catalog_list_type";
  private static final String ARG_CATALOG_LIST_DESCRIPTION = "catalog_list_description";
  private static final String BUNDLE_CATALOGS = "catalog_list";
  private static final String BUNDLE_LIST_PIXELS = "allPixels";

  /**
   * One of CatalogListPresenter's CATALOG_LIST_TYPE_* values, read from the arguments; it chooses
   * both the query and which presenter load method a tap calls.
   */
  private int mCatalogListType;
  private String mCatalogListDescription;
  private List<CatalogHeader> mCatalogList;
  /**
   * Per-catalog new flags from the presenter, indexed like mCatalogList, which the click handler
   * reads at adapter position minus one.
   */
  private boolean[] mIsNewFlags;

  private CatalogListContract.UserActionsListener mUserActionsListener;
  private float padding;
  private float itemWidth;
  private ProgressDialog progressDialog;
  private float firstItemWidth;
  private OnViewInteractionListener mOnViewInteractionListener;
  private CatalogHeaderAdapter adapter=null;

  /**
   * Sum of every dx seen by onScrolled, so the number of pixels the list has scrolled toward later
   * items. It is zeroed in onCreateView and restored in onActivityCreated.
   */
  private float allPixels;

  /**
   * Stores the list type and description in the arguments, which onActivityCreated reads back.
   * getArguments() returns null when no arguments were set, so the fragment is meant to be built
   * here.
   */
  public static CatalogListFragment newInstance(int catalogTypeList, String catalogDescription) {

    CatalogListFragment fragment = new CatalogListFragment();
    Bundle bundle = new Bundle();
    bundle.putInt(ARG_CATALOG_LIST_TYPE, catalogTypeList);
    bundle.putString(ARG_CATALOG_LIST_DESCRIPTION, catalogDescription);
    fragment.setArguments(bundle);
    return fragment;
  }

  public CatalogListFragment() {
    super();
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // Runs after onCreateView, so the views are already bound and setUpDisplayParameters has
    // already zeroed allPixels before the saved value below overwrites it.
    mCatalogListType = getArguments().getInt(ARG_CATALOG_LIST_TYPE);
    mCatalogListDescription = getArguments().getString(ARG_CATALOG_LIST_DESCRIPTION);
    // A new presenter is made each time the activity is created; it keeps this view and calls back
    // into it.
    mUserActionsListener = new CatalogListPresenter(this, CatalogInjection.getCatalogManager());


    if (savedInstanceState != null) {
      // Restores the list saved in onSaveInstanceState and rebuilds the adapter without a new
      // load. The list may be null if none had arrived before saving, which leads to the error
      // snack in setUpRecyclerViewAdapter.
      mCatalogList = (List<CatalogHeader>) savedInstanceState.getSerializable(BUNDLE_CATALOGS);
      allPixels = savedInstanceState.getFloat(BUNDLE_LIST_PIXELS);
      setContent();
    } else {
      // retrieve catalogList to be displayed
      mUserActionsListener.loadCatalogs(mCatalogListType);
    }


  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.catalog_list_fragment, container, false);

    // Fills the @Bind fields; the setup calls below need mCatalogHeaderList to be set.
    ButterKnife.bind(this, rootView);

    // initialisation of the display parameters and of the list
    setUpDisplayParameters();
    setUpRecyclerView();

    return rootView;
  }

  private void setUpDisplayParameters() {

    Display display = getActivity().getWindowManager().getDefaultDisplay();
    Point size = new Point();
    display.getSize(size);

    itemWidth = getResources().getDimension(R.dimen.item_width);
    // Left inset that centres one item. For a screen 1080 px wide and an item 360 px wide, padding
    // = (1080 - 360) / 2 = 360.
    padding = (float) ((size.x - itemWidth) / (2.));
    firstItemWidth = getResources().getDimension(R.dimen.padding_item_width);
    // A fresh view starts unscrolled; a saved offset is restored later in onActivityCreated.
    allPixels = 0;

  }

  private void setUpRecyclerView() {

    LinearLayoutManager linearManager =
        new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
    mCatalogHeaderList.setLayoutManager(linearManager);
    mCatalogHeaderList.setHasFixedSize(true);

    // The listener keeps allPixels and the header texts in step with scrolling, and snaps the list
    // when scrolling stops.
    mCatalogHeaderList.addOnScrollListener(new MyOnScrollListener());
  }


  /**
   * Called on restore and when the presenter delivers headers. The header texts show the first
   * catalog only when the list has at least one.
   */
  private void setContent() {

    setUpRecyclerViewAdapter();
    if (mCatalogList != null && !mCatalogList.isEmpty()) {
      showCatalogNameValidityDateAndFormatInformation();
    }
  }

  private void setUpRecyclerViewAdapter() {
    // The flags are recomputed on every call, but the adapter is built only the first time. A null
    // list gives an error snack and no adapter.
    mIsNewFlags = mUserActionsListener.checkNewCatalogs(mCatalogList);

    if (adapter==null) {
      if (mCatalogList != null) {
        adapter =
            new CatalogHeaderAdapter(getContext(), mCatalogList, mIsNewFlags);
        mCatalogHeaderList.setAdapter(adapter);
        adapter.setOnItemClickListener(new CatalogListOnItemClickListener());
      } else {
        showSnack(R.string.error_unknown);
      }
    }
  }

  public void showCatalogOpenError() {
    showSnack(R.string.error_unknown);
  }

  private void showCatalogNameValidityDateAndFormatInformation() {
    refreshCatalogNameAndValidityDate(mCatalogList.get(0));
    int catalogFormatPictureId =
        CatalogUIHelper.getCatalogFormatPictureId(mCatalogList.get(0).getStoreFormat());
    setImageFromDrawable(catalogFormatPictureId);
  }

  private void setImageFromDrawable(int drawable) {
    selectedCatalogFormatPicture.setBackgroundResource(drawable);
  }

  private void refreshCatalogNameAndValidityDate(CatalogHeader catalogHeader) {
    selectedCatalogName.setText(catalogHeader.getName());

    String startDate = Helpers.dateWithoutHourMinuteSecond(catalogHeader.getValidityStartDate());

    String endDate = Helpers.dateWithoutHourMinuteSecond(catalogHeader.getValidityEndDate());

    // Concatenates the two validity resource strings with the dates; the only space added is the
    // one after the first resource.
    selectedCatalogValidityDate.setText(
        getContext().getResources().getString(R.string.validity_du) + " " + startDate + getContext()
            .getResources().getString(R.string.validity_au) + endDate);

    int catalogFormatPictureId =
        CatalogUIHelper.getCatalogFormatPictureId(catalogHeader.getStoreFormat());
    setImageFromDrawable(catalogFormatPictureId);
  }

  @Override
  public void onResume() {

    super.onResume();

    final RecyclerView catalogList = mCatalogHeaderList;
    ViewTreeObserver vto = catalogList.getViewTreeObserver();
    // Defers the first snap until the list has been laid out, so the scroll is computed on
    // measured items.
    vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

      @Override
      public void onGlobalLayout() {
        //note: We need to remove the Listener or else we will get into loop since we will
        // update the layout in this onGlobalLayout
        catalogList.getViewTreeObserver().removeGlobalOnLayoutListener(this);

        calculatePositionAndScroll(catalogList);
      }
    });

    if (getActivity() != null && isAdded()) {
      C4ZentaTix.getInstance().sendCatalogsScreenTag("catalogues::liste_catalogues");
    }

    if (adapter!=null) {
      // Redraws every item on each resume once an adapter exists.
      adapter.notifyDataSetChanged();
    }

    switchToSingListViewIfNeeded();
  }

  /**
   * test to know if a catalog list view switch is needed and ask the activity to perform it
   */
  private void switchToSingListViewIfNeeded() {
    // Only a non-null, empty store list triggers the switch. While the first load is still
    // pending, mCatalogList is null and nothing happens, and this check runs only on resume.
    boolean needSwitch =
            mCatalogList != null && mCatalogList.size() == 0 && mCatalogListType == CatalogListPresenter.CATALOG_LIST_TYPE_STORE;
    if (needSwitch) {
      // mOnViewInteractionListener is set in onAttach, so this relies on the fragment being
      // attached.
      mOnViewInteractionListener.onRequestSwitchToSingListView();
    }
  }

  private void calculatePositionAndScroll(RecyclerView recyclerView) {
    // Rounds the current offset to the nearest item index. With padding 360, firstItemWidth 360
    // and itemWidth 360, allPixels 500 gives round(500 / 360) = 1.
    int expectedPosition = Math.round((allPixels + padding - firstItemWidth) / itemWidth);

    // An index of -1 is raised to 0. Otherwise an index at or past itemCount - 2 is moved back by
    // one: with itemCount 5, index 3 becomes 2.
    if (expectedPosition == -1) {
      expectedPosition = 0;
    } else {
      final RecyclerView.Adapter adapter = recyclerView.getAdapter();
      if (adapter != null && expectedPosition >= adapter.getItemCount() - 2) {
        expectedPosition--;
      }
    }

    scrollListToPosition(recyclerView, expectedPosition);
  }

  private void scrollListToPosition(RecyclerView recyclerView, int expectedPosition) {
    // Offset at which that item's left edge sits padding pixels from the left. Continuing the
    // example, 1 * 360 + 360 - 360 = 360, so missingPx = 360 - 500 = -140 and the list scrolls 140
    // px back.
    float targetScrollPos = expectedPosition * itemWidth + firstItemWidth - padding;
    float missingPx = targetScrollPos - allPixels;

    // When the list is already aligned no scroll starts. This ends the snap cycle, because
    // smoothScrollBy leads to another idle state and another call to this method.
    if (missingPx != 0) {
      recyclerView.smoothScrollBy((int) missingPx, 0);
    }
  }

  @Override
  public void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);

    // Obtain the updated positions when the screen is rotated
    outState.putFloat(BUNDLE_LIST_PIXELS, allPixels);

    // save the catalog list
    outState.putSerializable(BUNDLE_CATALOGS, (Serializable) mCatalogList);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    try {
      // A host that does not implement OnViewInteractionListener fails here, with its own name in
      // the message, rather than later on first use.
      mOnViewInteractionListener = (OnViewInteractionListener) getActivity();
    } catch (ClassCastException ex) {
      throw new ClassCastException(
          getActivity().toString() + " must implement OnViewInteractionListener");
    }
  }

  @Override
  public void onDetach() {
    super.onDetach();
    // Dismisses rather than hides, so the dialog window does not outlive the departing activity.
    if (progressDialog != null) {
      progressDialog.dismiss();
    }
  }

  @Override
  public void showCatalogs(List<CatalogHeader> catalogHeaders) {

    // Results that arrive after the fragment is detached are dropped; otherwise the new list
    // replaces mCatalogList and the views are filled.
    if (isAdded()) {
      mCatalogList = catalogHeaders;
      setContent();
    }
  }

  @Override
  public void showLoadErrorMessage() {
    showSnack(R.string.catalog_list_error);
  }

  private void showSnack(int stringId) {
    // No snack is shown once the view is gone, for example when a load fails after the screen was
    // left.
    if (getView() != null) {
      BaseActivity.showSystemSnackbar(getActivity(), getString(stringId));
    }
  }

  @Override
  public void openCatalog(CatalogHeader catalogHeader, boolean catalogHasProducts) {
    PLog.d(TAG, "prepare to open catalog");
    if (isAdded()) {
      // The pages screen receives the inverted flag, which is true when the catalog has no
      // products.
      CatalogPagesFragment.openCatalog(getActivity(), catalogHeader.getId(), !catalogHasProducts);
    }
  }

  @Override
  public void showError() {
    if (isAdded()) {
      showCatalogOpenError();
    }
  }

  @Override
  public void showProgressBar() {
    if (progressDialog == null) {
      // Created on first use as an indeterminate, cancelable dialog with a transparent window and
      // a custom layout. Later calls reshow the same instance, since hideProgressBar only hides
      // it.
      progressDialog = ProgressDialog.show(getActivity(), null, null, true, true);
      progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
      progressDialog.setContentView(R.layout.c4_progressdialog);
    } else {
      progressDialog.show();
    }
  }

  @Override
  public void hideProgressBar() {
    if (isAdded() && progressDialog != null && progressDialog.isShowing()) {
      progressDialog.hide();
    }
  }

  @Override
  public void hideSingleListView() {
    // ask to parent
    mOnViewInteractionListener.onRequestHideSingleListView();
  }

  /**
   * Tracks the scroll offset and the current catalog while the list moves, and snaps to the
   * nearest item once it settles.
   */
  private class MyOnScrollListener extends RecyclerView.OnScrollListener {

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
      // Add the IF condition so that it centers the item only at the end of the scrolling
      // This means it avoids aligning the item if it has been dragged / released
      super.onScrollStateChanged(recyclerView, newState);
      synchronized (this) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
          calculatePositionAndScroll(recyclerView);
        }
      }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
      super.onScrolled(recyclerView, dx, dy);
      // dx is positive when scrolling toward later items, so allPixels grows in that direction.
      allPixels += dx;

      LinearLayoutManager mLinearLayoutManager =
          (LinearLayoutManager) recyclerView.getLayoutManager();
      int displayedPosition = mLinearLayoutManager.findFirstVisibleItemPosition();

      CatalogHeaderAdapter adapter = (CatalogHeaderAdapter) recyclerView.getAdapter();
      // This is the adapter count minus two. With the check below, only first-visible positions 0
      // to itemCount - 3 update the header texts.
      int rightSizeOfList = adapter.getItemCount() - 2;

      if (displayedPosition <=  (rightSizeOfList - 1) && displayedPosition >= 0) {
        CatalogHeader catalogHeader =
            ((CatalogHeaderAdapter) recyclerView.getAdapter()).getCatalogAtPosition(
                displayedPosition);
        refreshCatalogNameAndValidityDate(catalogHeader);
      }
    }
  }

  /**
   * Requests this fragment sends to its host activity, which onAttach requires to implement this
   * interface.
   */
  public interface OnViewInteractionListener {
    void onRequestHideSingleListView();

    void onRequestSwitchToSingListView();
  }

  private class CatalogListOnItemClickListener implements CatalogHeaderAdapter.OnItemClickListener {

    @Override
    public synchronized void onItemClick(View v, int position, boolean landscapeCatalog) {
      // Positions 0 and size + 1 are ignored, and position p maps to mCatalogList[p - 1], so these
      // two positions are the end slots around the catalogs.
      if (mCatalogList != null && !mCatalogList.isEmpty() && (
          position != 0 && position != mCatalogList.size() + 1)) {
        if (position >= 1) {
          CatalogHeader catalogHeader = mCatalogList.get(position - 1);
          if (mIsNewFlags[position - 1]){
            // The first-open event is posted before the flag is cleared below, so it uses the flag
            // as it was before this tap.
            EventBus.getDefault().post(new CatalogEvent.FirstTimeCatalogOpenedEvent());
          }
          setCatalogOpened(catalogHeader,position);
          // An unknown list type opens nothing, though the catalog is already marked as opened.
          switch (mCatalogListType) {
            case CatalogListPresenter.CATALOG_LIST_TYPE_ALL: {
              mUserActionsListener.loadCatalogFromAll(catalogHeader);
              break;
            }

            case CatalogListPresenter.CATALOG_LIST_TYPE_STORE: {
              mUserActionsListener.loadCatalogFromStore(catalogHeader);
              break;
            }

            case CatalogListPresenter.CATALOG_LIST_TYPE_OTHERS: {
              mUserActionsListener.loadCatalogFromOthers(catalogHeader);
              break;
            }
          }
        }
      }
    }

    /**
     * Marks the catalog opened through the presenter, then clears its new flag in the adapter's
     * array at index position - 1 and redraws the list.
     */
    private void setCatalogOpened(CatalogHeader catalogHeader,int position){
      mUserActionsListener.setCatalogOpened(catalogHeader);
      boolean[] newFlag =adapter.getmIsNewFlags();
      newFlag[position-1]=false;
      adapter.setmIsNewFlags(newFlag);
      adapter.notifyItemChanged(position);
      adapter.notifyDataSetChanged();
    }
  }

}
