/*
 * Gesture handler that turns double taps and confirmed single taps into actions on a
 * PhotoViewAttacher. A double tap cycles the zoom through medium, maximum and minimum scale,
 * animated around the tap point. When a photo-tap listener and a display rectangle exist, a single
 * tap inside the image is reported to that listener as a fraction of the image's width and height,
 * and a tap outside it calls a() on that listener. Taps not on the image then pass their raw
 * coordinates to any view-tap listener. With no attacher set, both tap callbacks do nothing and
 * return false.
 */
package uk.co.senab.photoview;

import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

public class DefaultOnDoubleTapListener implements GestureDetector.OnDoubleTapListener {
    private PhotoViewAttacher photoViewAttacher;

    public DefaultOnDoubleTapListener(PhotoViewAttacher attacher) {
        setPhotoViewAttacher(attacher);
    }

    public void setPhotoViewAttacher(PhotoViewAttacher newAttacher) {
        this.photoViewAttacher = newAttacher;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        if (null == photoViewAttacher) {
            return false;
        }
        try {
            final float scale = photoViewAttacher.getScale();
            final float x = e.getX(), y = e.getY();
            // Scale steps through levels: below the medium scale it goes to the medium scale, from the
            // medium up to the maximum it goes to the maximum, and at or above the maximum it returns
            // to the minimum.
            if (scale < photoViewAttacher.getMediumScale()) {
                photoViewAttacher.setScale(photoViewAttacher.getMediumScale(), x, y, true);
            } else if (scale >= photoViewAttacher.getMediumScale() && scale < photoViewAttacher.getMaximumScale()) {
                photoViewAttacher.setScale(photoViewAttacher.getMaximumScale(), x, y, true);
            } else {
                photoViewAttacher.setScale(photoViewAttacher.getMinimumScale(), x, y, true);
            }
        } catch (ArrayIndexOutOfBoundsException e2) {

        }

        // True marks the double tap as consumed whenever an attacher is set.
        return true;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        if (null == photoViewAttacher) {
            return false;
        }
        final ImageView imageView = photoViewAttacher.getImageView();
        if (null != photoViewAttacher.getOnPhotoTapListener()) {
            final RectF displayRect = photoViewAttacher.getDisplayRect();
            if (null != displayRect) {
                final float x = e.getX(), y = e.getY();
                // Check to see if the user tapped on the photo
                if (displayRect.contains(x, y)) {

                    // For a display rectangle from left 100 to 500 (width 400) and a tap at x 300,
                    // xResult is (300 - 100) / 400 = 0.5, so values run from 0 to 1 across the
                    // image.
                    float xResult = (x - displayRect.left)
                            / displayRect.width();
                    float yResult = (y - displayRect.top)
                            / displayRect.height();

                    photoViewAttacher.getOnPhotoTapListener().onPhotoTap(imageView,
                            xResult, yResult);
                    // Returning here means a tap on the photo never reaches the view-tap listener.
                    return true;

                } else {
                    photoViewAttacher.getOnPhotoTapListener().a();
                }
            }
        }
        if (null != photoViewAttacher.getOnViewTapListener()) {
            photoViewAttacher.getOnViewTapListener().onViewTap(imageView,
                    e.getX(), e.getY());
        }
        // Returns false even after notifying the view-tap listener, leaving the event unconsumed.
        return false;
    }
}
