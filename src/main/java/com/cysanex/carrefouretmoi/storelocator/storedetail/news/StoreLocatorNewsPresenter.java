package com.cysanex.carrefouretmoi.storelocator.storedetail.news;

import com.cysanex.carrefouretmoi.util.log.PLog;
import com.cysanex.mobile.android.framework.android.util.C4Exception;
import com.cysanex.mobile.android.storelocator.domain.StoreNews;
import com.cysanex.mobile.android.storelocator.manager.StoreLocatorManager;

import java.util.List;
import java.util.regex.Pattern;

/**
 * Implements business logic to retrieve store news/actu and display the result in the view.
 */
public class StoreLocatorNewsPresenter implements StoreLocatorNewsContract.UserActionsListener {

	/** The {@link StoreLocatorNewsActivity} target view. */
	private StoreLocatorNewsContract.View mStoreLocatorActuView;
	/** The {@link StoreLocatorManager} instance to execute service related to store locator. */
	private StoreLocatorManager mStoreLocatorManager;

	/**
	 * The non-greedy group removes each script block on its own, so text between blocks is kept.
	 * For example, "<script>a</script>x<script>b</script>" gives "x".
	 */
	private static final String REGEX = "<script[^>]*>(.*?)</script>";

	/**
	 * DOTALL lets a script body span several lines, and CASE_INSENSITIVE also matches tags such as
	 * <SCRIPT>.
	 */
	private static int flags = Pattern.DOTALL | Pattern.MULTILINE | Pattern.CASE_INSENSITIVE;
	private static final Pattern pattern = Pattern.compile(REGEX, flags);

	/**
	 * Constructor for the class
	 *
	 * @param view the presenter's views (the screen)
	 * @param storeLocatorManager the instance of {@link StoreLocatorManager}
	 */
	public StoreLocatorNewsPresenter(StoreLocatorNewsContract.View view, StoreLocatorManager storeLocatorManager) {

		// sets the store locator manager instance
		mStoreLocatorManager = storeLocatorManager;
		// sets the screen's instance
		mStoreLocatorActuView = view;
	}

	/**
	 * Retrieves news for the given store.
	 *
	 * @param storeID the id of the store
	 */
	@Override
	public void loadNews(String storeID) {

        StoreLocatorManager.GetStoreNewsCallback callback = new StoreLocatorManager.GetStoreNewsCallback() {
            @Override
            public void onGetStoreNewsSuccess(List<StoreNews> lsEvents, List<StoreNews> lsNonEvents) {
               // Both lists are passed on as received and may be null. The view handles null and
               // empty lists.
               mStoreLocatorActuView.showNews(lsEvents, lsNonEvents);
            }

            @Override
            public void onFailed(C4Exception mC4Exception) {
                // On failure only a log line is written, and the view is never called, so no list
                // is shown.
                PLog.e("NEWS ERROR", "Failed to get the news");
            }
        };
        mStoreLocatorManager.getStoreNews(storeID, callback, false);
	}

    /**
     * Removes the &lt;script&gt;&lt;/script&gt; tags and their content from a String.
     *
     * @param data the text to clean
     * @return the text without script tags
     */
    public static String removeScriptTags(String data) {
        // data must not be null, because Pattern.matcher throws on null input.
        return pattern.matcher(data).replaceAll("");
    }

}
