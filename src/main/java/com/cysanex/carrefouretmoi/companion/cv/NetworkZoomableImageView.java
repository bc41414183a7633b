/*
 * Shows an image fetched with Volley's ImageLoader in a zoomable PhotoView, and can rotate the
 * view and rescale it against a fixed frame size. setImageUrl stores the URL and starts loading.
 * Loading runs again from onLayout once the view has bounds, so a URL set before layout is still
 * fetched. The live request is kept in mImageContainer and is cancelled when the URL changes or
 * the view detaches. Results arrive in MyImageListener, which shows the bitmap or a fallback
 * resource, records the bitmap size and forwards the result to an optional outside listener.
 * initCache must run before setImageUrl, and initSizeForRotation before setRotationAngle, because
 * those later calls read the values they store.
 */
package com.cysanex.carrefouretmoi.companion.cv;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.cysanex.carrefouretmoi.application.ImageManager;
import com.cysanex.carrefouretmoi.indoorgeoloc.cv.RotationGestureDetector;
import com.cysanex.carrefouretmoi.util.log.PLog;

import uk.co.senab.photoview.PhotoView;

public class NetworkZoomableImageView extends PhotoView
{

    private static final String TAG = "NetworkZoomableImageView";

    /**
     * URL most recently passed to setImageUrl; an empty or null value clears the view instead of
     * loading.
     */
    private String                   mUrl;

    private int                      mDefaultImageId;

    private int                      mErrorImageId;

    private ImageLoader              mImageLoader;

    /**
     * Handle for the request now in flight or completed; its request URL is compared with mUrl to
     * skip reloading the same image.
     */
    private ImageLoader.ImageContainer mImageContainer;

    /**
     * Optional outside listener that receives every success and error after this view has handled
     * it.
     */
    private ImageLoader.ImageListener mListener;

    private RotationGestureDetector  mRotationDetector;

    /**
     * Running total of rotation, reduced by each angle passed to setRotationAngle and applied as
     * the view's rotation.
     */
    private float                    mRotationAngle;

    /**
     * Frame width and height (set by initSizeForRotation) that the rotated image must still cover;
     * zero until that call.
     */
    private int                      mInitialWidth;

    private int                      mInitialHeight;

    private int                      mBitmapWidth;

    private int                      mBitmapHeight;

    /**
     * Extra height and width from the last rotation that is not a multiple of 180 degrees; they
     * keep their old values otherwise.
     */
    private int                      verticalRotationExtraHeight;

    private int                      horizontalRotationExtraWidth;

    private long mCacheDelay;

    /**
     * Instantiates a new view.
     *
     * @param context
     *            The context.
     */
    public NetworkZoomableImageView(Context context)
    {
        this(context, null);
    }

    /**
     * Instantiates a new view.
     *
     * @param context
     *            The context.
     * @param attrs
     *            The attr set.
     */
    public NetworkZoomableImageView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public NetworkZoomableImageView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    /**
     * Only stores the delay; it reaches ImageManager when setImageUrl is next called, so a later
     * call has no effect on a URL already set.
     */
    public void initCache( long mCacheDelay ) {
        this.mCacheDelay = mCacheDelay;
    }

    public void initSizeForRotation(int iniW, int iniH){
        mInitialWidth = iniW;
        mInitialHeight = iniH;
    }

    /**
     * Sets URL of the image that should be loaded into this view. Note that calling this will immediately either set the cached
     * image (if available) or the default image specified by {@link #setDefaultImageResId(int)} on the view.
     *
     * @param url
     *            The URL that should be loaded into this ImageView.
     * @param imageLoader
     *            ImageLoader that will be used to make the request.
     */
    public void setImageUrl(String url, ImageLoader imageLoader)
    {
        mUrl = url;

        // The URL and the current mCacheDelay are passed to ImageManager before loading; the delay
        // is 0 if initCache was never called.
        ImageManager.getInstance().saveCacheDelay(mUrl, mCacheDelay);
        mImageLoader = imageLoader;
        // The URL has potentially changed. See if we need to load it.
        loadImageIfNecessary(false);
    }

    /**
     * Sets the default image resource ID to be used for this view until the attempt to load it completes.
     */
    public void setDefaultImageResId(int defaultImage)
    {
        mDefaultImageId = defaultImage;
    }

    /**
     * Intersects the infinite line through p0 and p1 with the line through p2 and p3, using 2x2
     * determinants, and returns {x, y} or null when the direction determinant is zero. Example:
     * the line (0,0)-(0,10) against (-2,5)-(2,5) gives det01 = 0, det23 = -20 and denom = -40, so
     * x = 0 / -40 = 0 and y = -200 / -40 = 5.
     */
    private static float[] getLineLineIntersection(float p0_x, float p0_y, float p1_x, float p1_y,
                                                   float p2_x, float p2_y, float p3_x, float p3_y)
    {
        float det01 = det(p0_x, p0_y, p1_x, p1_y);
        float det23 = det(p2_x, p2_y, p3_x, p3_y);
        float s01_x = p0_x - p1_x;
        float s01_y = p0_y - p1_y;
        float s23_x = p2_x - p3_x;
        float s23_y = p2_y - p3_y;

        float denom = det(s01_x, s01_y, s23_x, s23_y);
        if (denom == 0)
            return null; // Parallel or collinear lines

        float[] intersect = new float[2];
        intersect[0] = det(det01, s01_x, det23, s23_x) / denom;
        intersect[1] = det(det01, s01_y, det23, s23_y) / denom;
        return intersect;
    }


    /**
     * Cross product of two 2D vectors, so det(1, 2, 3, 4) = 1*4 - 2*3 = -2; a zero result means
     * the vectors are parallel.
     */
    private static float det(float p0_x, float p0_y, float p1_x, float p1_y)
    {
        return p0_x * p1_y - p0_y * p1_x;
    }



    @SuppressLint ("LongLogTag")
    public void setRotationAngle(float angle)
    {
        // The angle is subtracted, so two calls with 30 leave mRotationAngle at -60.
        mRotationAngle -= angle;
        Rect normalRect = new Rect();
        getDrawingRect(normalRect);
        // The y values are flipped against the parent height so that y grows upward. With a parent
        // 800 high and top 0, the top corners get y = 800. This requires getParent() to be a
        // ViewGroup.
        Point topLeft = new Point(normalRect.left, ((ViewGroup) getParent()).getHeight() - normalRect.top);
        Point topRight = new Point(normalRect.right, ((ViewGroup) getParent()).getHeight() - normalRect.top);
        Point bottomLeft = new Point(normalRect.left, ((ViewGroup) getParent()).getHeight() - normalRect.bottom);
        Point bottomRight = new Point(normalRect.right, ((ViewGroup) getParent()).getHeight() - normalRect.bottom);

        PLog.d(TAG, "topLeftBefore " + topLeft.x + "," + topLeft.y +
                    " topRightBefore " + topRight.x + "," + topRight.y +
                    " bottomLeftBefore " + bottomLeft.x + "," + bottomLeft.y + " bottomRightBefore " + bottomRight.x + "," + bottomRight.y);

        Matrix matrix = new Matrix();
        // The matrix turns the corners opposite to the view rotation, about the centre of the
        // drawing rect, and is only used to compute the corner positions below.
        matrix.setRotate(-mRotationAngle, normalRect.exactCenterX(), normalRect.exactCenterY());
        setRotation(mRotationAngle);


        float[] topLeftAfter = new float[2];
        float[] topRightAfter = new float[2];
        float[] bottomLeftAfter = new float[2];
        float[] bottomRightAfter = new float[2];

        topLeftAfter[0] = topLeft.x;
        topLeftAfter[1] = topLeft.y;
        topRightAfter[0] = topRight.x;
        topRightAfter[1] = topRight.y;
        bottomLeftAfter[0] = bottomLeft.x;
        bottomLeftAfter[1] = bottomLeft.y;
        bottomRightAfter[0] = bottomRight.x;
        bottomRightAfter[1] = bottomRight.y;


        matrix.mapPoints(topLeftAfter);
        matrix.mapPoints(topRightAfter);
        matrix.mapPoints(bottomLeftAfter);
        matrix.mapPoints(bottomRightAfter);
        float[][] coordinateAfter = new float[4][2];
        coordinateAfter[0] = new float[]{topLeftAfter[0], topLeftAfter[1]};
        coordinateAfter[1] = new float[]{topRightAfter[0], topRightAfter[1]};
        coordinateAfter[2] = new float[]{bottomLeftAfter[0], bottomLeftAfter[1]};
        coordinateAfter[3] = new float[]{bottomRightAfter[0], bottomRightAfter[1]};
        PLog.d(TAG, "topLeftAfter " + topLeftAfter[0] + "," + topLeftAfter[1] +
                    " topRightBefore " + topRightAfter[0] + "," + topRightAfter[1] +
                    " bottomLeftBefore " + bottomLeftAfter[0] + "," + bottomLeftAfter[1] + " bottomRightBefore " + bottomRightAfter[0] + "," + bottomRightAfter[1]);

        // Rescaling is only computed when the total angle is not a multiple of 180. For example,
        // 90 % 180 = 90 runs the code, while 180 or -360 skips it and leaves the scale and the
        // extra sizes as they were.
        if (mRotationAngle % 180 != 0) {
            // Picks the first rotated corner with x < 0. The next two loops pick the first corner
            // above mInitialHeight and the first past mInitialWidth. Any search that finds no such
            // corner leaves index 0, the top-left corner.
            int rect1left = 0;
            for (int index = 0; index < coordinateAfter.length; index++) {
                if (coordinateAfter[index][0] < 0) {
                    rect1left = index;
                    break;
                }
            }

            int rect1top = 0;
            for (int index = 0; index < coordinateAfter.length; index++) {
                if (coordinateAfter[index][1] > mInitialHeight) {
                    rect1top = index;
                    break;
                }
            }

            int topTriangleBottomPointRightRectleft = 0;
            for (int index = 0; index < coordinateAfter.length; index++) {
                if (coordinateAfter[index][0] > mInitialWidth) {
                    topTriangleBottomPointRightRectleft = index;
                    break;
                }
            }

            //top left
            float[] leftIntersect = getLineLineIntersection(0, 0, 0,  mInitialHeight,
                                                            coordinateAfter[rect1left][0], coordinateAfter[rect1left][1], coordinateAfter[rect1top][0], coordinateAfter[rect1top][1]);
            // If the left frame edge and the rotated edge are parallel, no rescale happens and the
            // earlier scale stays in place.
            if (leftIntersect == null) {
                return;
            }
            float rect1C = mInitialHeight - leftIntersect[1];
            float[] topIntersect = getLineLineIntersection(0, mInitialHeight, mInitialWidth, mInitialHeight,
                                                           coordinateAfter[rect1left][0], coordinateAfter[rect1left][1], coordinateAfter[rect1top][0], coordinateAfter[rect1top][1]);
            // A rotated edge parallel to the top of the frame is treated as meeting it at the
            // top-right corner of the frame.
            if(topIntersect == null){
                topIntersect = new float[2];
                topIntersect[0] = mInitialWidth;
                topIntersect[1] = mInitialHeight;
            }
            float rect1B = topIntersect[0];
            //leftintersection and topintersection distance
            float distance = (float) Math.sqrt(Math.pow(leftIntersect[0] - topIntersect[0], 2) + Math.pow(leftIntersect[1] - topIntersect[1], 2));
            // Altitude of a triangle with sides distance, rect1B and rect1C onto the side of
            // length distance: h = sqrt(c^2 - ((a^2 - b^2 + c^2) / 2a)^2). Example: a = 5, b = 4,
            // c = 3 gives (25 - 16 + 9) / 10 = 1.8, then sqrt(9 - 3.24) = 2.4.
            float leftTriangleHeight =
                    (float) Math.sqrt(Math.pow(rect1C, 2) - Math.pow((Math.pow(distance, 2) - Math.pow(rect1B, 2) + Math.pow(rect1C, 2)) / (2 * distance), 2));

            //top right


            float[] rightIntersect = getLineLineIntersection(0, mInitialHeight, mInitialWidth, mInitialHeight,
                                                             coordinateAfter[rect1top][0], coordinateAfter[rect1top][1], coordinateAfter[topTriangleBottomPointRightRectleft][0], coordinateAfter[topTriangleBottomPointRightRectleft][1]);
            if (rightIntersect == null) {
                return;
            }
            // The same triangle construction is repeated at the top-right corner, using the top
            // and right frame edges.
            float rect2C = mInitialWidth - rightIntersect[0];

            float[] rightBottomIntersect = getLineLineIntersection(mInitialWidth, 0, mInitialWidth, mInitialHeight,
                                                                   coordinateAfter[topTriangleBottomPointRightRectleft][0], coordinateAfter[topTriangleBottomPointRightRectleft][1], coordinateAfter[rect1top][0], coordinateAfter[rect1top][1]);
            if (rightBottomIntersect == null) {
                return;
            }
            float rect2B = mInitialHeight - rightBottomIntersect[1];
            float distance2 = (float) Math.sqrt(Math.pow(rightIntersect[0] - rightBottomIntersect[0], 2) + Math.pow(rightIntersect[1] - rightBottomIntersect[1], 2));
            // Same altitude formula as leftTriangleHeight, with distance2, rect2B and rect2C as
            // the sides.
            float rightTriangleHeight =
                    (float) Math.sqrt(Math.pow(rect2C, 2) - Math.pow((Math.pow(distance2, 2) - Math.pow(rect2B, 2) + Math.pow(rect2C, 2)) / (2 * distance2), 2));

            PLog.d(TAG, "top left triangle height : " + leftTriangleHeight + "top right triangle height : " +
                        rightTriangleHeight);



            // Each ratio is how much the frame must grow for the region left after cutting the
            // triangles on both sides to fill the full size. Example: a 100x200 frame with heights
            // 10 and 5 gives xRatio = 100 / 80 = 1.25 and yRatio = 200 / 190 ≈ 1.053.
            float xRatio = mInitialWidth / (mInitialWidth - 2 * Math.max(leftTriangleHeight, rightTriangleHeight));
            float yRatio = mInitialHeight / (mInitialHeight - 2 * Math.min(leftTriangleHeight, rightTriangleHeight));
            PLog.d(TAG, "xScaleRatio : " + xRatio + ", yScaleRatio : " + yRatio);

            // One uniform factor, the larger ratio, keeps the aspect ratio and satisfies both
            // axes; in the example above it is 1.25.
            float scaleRatio = Math.max(xRatio, yRatio);
            super.setScaleX(scaleRatio);
            super.setScaleY(scaleRatio);
            // Diagonal of the frame; for 100x200 it is about 223.6.
            float distance3 = (float) Math.sqrt(Math.pow(mInitialWidth, 2) + Math.pow(mInitialHeight, 2));

            // Continuing the example, where xRatio is larger: the extra width is (int)(2*10) = 20
            // and the extra height is (int)((223.6 - 2*5) * 1.25) = 267.
            if (xRatio > yRatio) {
                horizontalRotationExtraWidth = (int) (2 * leftTriangleHeight);
                verticalRotationExtraHeight = (int) ((distance3 - 2 * rightTriangleHeight) * xRatio);
            } else {

                verticalRotationExtraHeight = (int) (2 * rightTriangleHeight);
                horizontalRotationExtraWidth = (int) ((distance3 - 2 * leftTriangleHeight) * yRatio);
            }
        }
    }

    /**
     * Values from the last rescaling rotation; they are 0 until one has happened.
     */
    public int getVerticalRotationExtraHeight() {
        return verticalRotationExtraHeight;
    }

    public int getHorizontalRotationExtraWidth() {
        return horizontalRotationExtraWidth;
    }

    /**
     * Sets the error image resource ID to be used for this view in the event that the image requested fails to load.
     */
    public void setErrorImageResId(int errorImage)
    {
        mErrorImageId = errorImage;
    }

    /**
     * Loads the image for the view if it isn't already loaded.
     *
     * @param isInLayoutPass
     *            True if this was invoked from a layout pass, false otherwise.
     */
    void loadImageIfNecessary(final boolean isInLayoutPass)
    {
        // if the view's bounds aren't known yet, hold off on loading the image.
        if (!checkViewBoundsReady())
        {
            return;
        }

        // If there is no url don't bother
        if (!checkUrlNotEmpty())
        {
            return;
        }

        ImageLoader.ImageContainer current = mImageContainer;
        if (current != null)
        {
            // Show default image if it's a different imageURL
            if (current.getRequestUrl() != null)
            {
                // A different URL cancels the old request and shows the default image until the
                // new one arrives. The same URL returns early, so repeated layout passes do not
                // refetch. A container with a null request URL falls through and is reloaded.
                if (!current.getRequestUrl().equals(mUrl))
                {
                    current.cancelRequest();
                    setDefaultImageOrNull();
                }
                else
                {
                    // Current request is the same as the new request, don't do anything.
                    return;
                }
            }

        }

        // The pre-existing content of this view didn't match the current URL.
        // Load the new image from the network.

        Canvas mCanvas = new Canvas();
        // The decode bounds are one eighth of the largest bitmap size a Canvas reports, which
        // keeps the decoded bitmap well below that limit.
        int maxWidth = mCanvas.getMaximumBitmapWidth()/8;
        int maxHeight = mCanvas.getMaximumBitmapHeight()/8;
        ImageView.ScaleType scaleType = getScaleType();
        // The call may deliver a cached bitmap right away, through onResponse with isImmediate
        // true, before mImageContainer is updated below.
        ImageLoader.ImageContainer newContainer = mImageLoader.get(mUrl,
                                                                   new MyImageListener(isInLayoutPass), maxWidth,
                                                                   maxHeight, scaleType);

        // update the ImageContainer to be the new bitmap container.
        mImageContainer = newContainer;
    }

    /**
     * For an empty or null URL, cancels and drops any request, shows the default image (or
     * nothing) and returns false.
     */
    private boolean checkUrlNotEmpty()
    {
        boolean isURLNotEmpty = true;
        if (TextUtils.isEmpty(mUrl))
        {
            if (mImageContainer != null)
            {
                mImageContainer.cancelRequest();
                mImageContainer = null;
            }
            setDefaultImageOrNull();

            isURLNotEmpty = false;
        }
        return isURLNotEmpty;
    }

    /**
     * Returns false only when width and height are both 0 and the view is not wrap_content on both
     * axes. For example, 0x0 with MATCH_PARENT is not ready, while 0x0 with WRAP_CONTENT on both
     * axes is ready.
     */
    private boolean checkViewBoundsReady()
    {
        int width = getWidth();
        int height = getHeight();

        boolean wrapWidth=false;
        boolean wrapHeight=false;

        if(this.getLayoutParams() != null){
            wrapWidth = this.getLayoutParams().width == ViewGroup.LayoutParams.WRAP_CONTENT;
            wrapHeight = this.getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        if (width == 0 && height == 0 && !(wrapWidth && wrapHeight))
        {
            return false;
        }
        return true;
    }

    /**
     * A default ID of 0 means none was set, so the drawable is cleared instead.
     */
    private void setDefaultImageOrNull()
    {
        if (mDefaultImageId != 0)
        {
            setImageResource(mDefaultImageId);
        }
        else
        {
            setImageBitmap(null);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom)
    {
        super.onLayout(changed, left, top, right, bottom);
        // Passing true marks the call as made during layout, so an immediate cache hit is posted
        // instead of applied at once.
        loadImageIfNecessary(true);
    }

    @Override
    protected void onDetachedFromWindow()
    {
        // Cancelling and nulling the container makes the next layout after reattachment load the
        // image again.
        if (mImageContainer != null)
        {
            // If the view was bound to an image request, cancel it and clear
            // out the image from the view.
            mImageContainer.cancelRequest();
            setImageBitmap(null);
            // also clear out the container so we can reload the image if necessary.
            mImageContainer = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void drawableStateChanged()
    {
        super.drawableStateChanged();
        // Redraws after a drawable state change so that the new state shows at once.
        invalidate();
    }

    /**
     * Receives results for one request; isInLayoutPass records whether that request was started
     * from onLayout.
     */
    private class MyImageListener implements ImageLoader.ImageListener
    {
        private final boolean isInLayoutPass;

        public MyImageListener(boolean isInLayoutPass)
        {
            this.isInLayoutPass = isInLayoutPass;
        }

        @Override
        public void onErrorResponse(VolleyError error)
        {
            // On failure, the error resource is shown only if one was set; otherwise the current
            // image stays.
            if (mErrorImageId != 0)
            {
                setImageResource(mErrorImageId);
            }
            if(mListener != null)
            {
                mListener.onErrorResponse(error);
            }
        }

        @Override
        public void onResponse(final ImageLoader.ImageContainer response, boolean isImmediate)
        {
            // If this was an immediate response that was delivered inside of a layout
            // pass do not set the image immediately as it will trigger a requestLayout
            // inside of a layout. Instead, defer setting the image by posting back to
            // the main thread.
            if (isImmediate && isInLayoutPass)
            {
                // The posted task calls onResponse again with isImmediate false, so it passes this
                // check and the outside listener also sees false.
                post(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        onResponse(response, false);
                    }
                });
                return;
            }

            // A null bitmap (for example, the first immediate reply for an uncached URL) shows the
            // default resource if one is set. The recorded size stays unchanged in that case.
            if (response.getBitmap() != null)
            {
                setImageBitmap(response.getBitmap());
                // Records the size of the decoded bitmap, which the decode bounds may have reduced
                // below the source size; the getters return 0 before the first bitmap arrives.
                mBitmapHeight = response.getBitmap().getHeight();
                mBitmapWidth = response.getBitmap().getWidth();
            }
            else if (mDefaultImageId != 0)
            {
                setImageResource(mDefaultImageId);
            }

            if(mListener != null)
            {
                mListener.onResponse(response, isImmediate);
            }

        }
    }

    /**
     * Set it before loading starts, or results delivered earlier will not reach it.
     */
    public void setListener(ImageLoader.ImageListener mListener)
    {
        this.mListener = mListener;
    }


    public int getBitmapHeight(){
        return mBitmapHeight;
    }

    public int getBitmapWidth(){
        // Logs both stored dimensions; it reads fields only and starts no request.
        PLog.d(TAG,"the resize bitmap width = "+mBitmapWidth+"\n height = "+mBitmapHeight);
        return mBitmapWidth;
    }
}
