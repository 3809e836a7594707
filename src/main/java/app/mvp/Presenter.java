package app.mvp;

/**
 * A presenter bound to an MvpView type.
 */
public interface Presenter<V extends MvpView> {
}
