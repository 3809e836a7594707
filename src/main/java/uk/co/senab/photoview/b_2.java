package uk.co.senab.photoview;

import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

public class b_2 implements GestureDetector.OnDoubleTapListener {
    private d_2 a;

    public b_2(d_2 attacher) {
        a(attacher);
    }

    public void a(d_2 newAttacher) {
        this.a = newAttacher;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        // With no attacher, the tap is left unconsumed.
        if (null == a) {
            return false;
        }
        try {
            final float scale = a.l();
            final float x = e.getX(), y = e.getY();
            // Scale steps through levels: below a.h() it goes to a.h(), from a.h() up to a.g() it
            // goes to a.g(), and at or above a.g() it returns to a.i().
            if (scale < a.h()) {
                a.a(a.h(), x, y, true);
            } else if (scale >= a.h() && scale < a.g()) {
                a.a(a.g(), x, y, true);
            } else {
                a.a(a.i(), x, y, true);
            }
        } catch (ArrayIndexOutOfBoundsException e2) {

        }

        // Consumed whenever an attacher exists, even if the zoom call threw.
        return true;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        if (null == a) {
            return false;
        }
        final ImageView imageView = a.f();
        if (null != a.j()) {
            final RectF displayRect = a.d();
            if (null != displayRect) {
                final float x = e.getX(), y = e.getY();
                // Check to see if the user tapped on the photo
                if (displayRect.contains(x, y)) {

                    // The tap is normalised within the drawn rect. For example, x=150, left=100
                    // and width=200 give 0.25.
                    float xResult = (x - displayRect.left)
                            / displayRect.width();
                    float yResult = (y - displayRect.top)
                            / displayRect.height();

                    a.j().onPhotoTap(imageView,
                            xResult, yResult);
                    // A photo tap consumes the event, so the view-tap listener is skipped. Taps
                    // outside the rect reach both listeners.
                    return true;

                } else {
                    a.j().a();
                }
            }
        }
        if (null != a.k()) {
            a.k().onViewTap(imageView,
                    e.getX(), e.getY());
        }
        return false;
    }
}
