package app.mvp;

/**
 * Marker for every view a presenter can be attached to.
 */
public interface MvpView {
}
