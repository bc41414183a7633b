package com.cysanex.carrefouretmoi.indoorgeoloc.cv;

import android.view.MotionEvent;
import android.view.View;

import com.cysanex.carrefouretmoi.companion.cv.NetworkZoomableImageView;

import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * Wraps PhotoViewAttacher so that drag and scale also report visible-area changes, and passes
 * rotation angles from the rotation detector to the map view.
 */
public class MapViewAttacher extends PhotoViewAttacher implements RotationGestureDetector.OnRotationGestureListener {


    private String TAG = MapViewAttacher.class.getName();
    private NetworkZoomableImageView mMapView;
    private RotationGestureDetector mRotationDetector;

    private MapViewListener mListener;
    /**
     * Instantiate a new instance of a PhotoViewAttacher<br/>
     * Self-sets as the View's OnTouchListener
     *
     * @param imageView - View to have gestures attached to
     */
    public MapViewAttacher(NetworkZoomableImageView imageView) {
        super(imageView);


        mMapView = imageView;
        init();
    }

    /**
     * Instantiate a new instance of a PhotoViewAttacher<br/>
     * Self-sets as the View's OnTouchListener
     *
     * @param imageView - View to have gestures attached to
     * @param zoomable  - Whether to attach for zoom gestures
     */
    public MapViewAttacher(NetworkZoomableImageView imageView, boolean zoomable) {
        super(imageView, zoomable);

        mMapView = imageView;
        init();
    }

    private void init() {
        mRotationDetector = new RotationGestureDetector(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent ev) {
        mRotationDetector.onTouchEvent(ev);
        return super.onTouch(v, ev);
    }

    @Override
    public void onDrag(float dx, float dy) {
        super.onDrag(dx, dy);
        // The listener is optional and stays null until setListener is called. It is notified
        // after super has applied the drag.
        if (mListener != null) {
            mListener.onVisibleRectChange();
        }
    }

    /**
     * Overridden without calling super, so a fling does not move the map and no visible-area
     * change is reported.
     */
    @Override
    public void onFling(float startX, float startY, float velocityX, float velocityY) {

    }

    @Override
    public void onScale(float scaleFactor, float focusX, float focusY) {
        super.onScale(scaleFactor, focusX, focusY);
        if (mListener != null) {
            mListener.onVisibleRectChange();
        }
    }

    public void setListener(MapViewListener l) {
        mListener = l;
    }

    public interface MapViewListener {
        void onVisibleRectChange();
    }


    /**
     * The detector's angle is passed unchanged to the map view.
     */
    @Override
    public void OnRotation(RotationGestureDetector rotationDetector) {
        float angle = rotationDetector.getAngle();
        mMapView.setRotationAngle(angle);
    }
}
