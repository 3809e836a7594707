/*
 * Base for presenters. It keeps the view behind a weak reference so the view can be collected, and
 * it gathers every Rx subscription it starts so that clear can cancel them together. Work is
 * subscribed on the io scheduler and delivered on the Android main thread. After clear, any
 * subscription added is unsubscribed at once, as CompositeSubscription does once it has been
 * unsubscribed.
 */
package app.mvp;

import app.net.response.RxTransformers;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

import java.lang.ref.WeakReference;

public abstract class BasePresenter<V extends MvpView> implements Presenter<V> {
    private WeakReference<V> viewRef;

    // 用于 RxJava 生命周期管理
    private CompositeSubscription subscriptions = new CompositeSubscription();

    public void attachView(V view) {
        this.viewRef = new WeakReference<>(view);
    }

    /**
     * Returns null when the view was never attached, has been detached, or has been garbage
     * collected.
     */
    public MvpView getView() {
        return viewRef == null ? null : viewRef.get();
    }

   public boolean isViewAttached() {
       return getView() != null;
    }


    // 解除视图引用，参数未使用
    public void detachView(boolean refreshing) {
        if (viewRef != null) {
            viewRef.clear();
            viewRef = null;
        }
    }

    public void subscribe(Observable observable, Subscriber subscriber) {
        // A null observable is ignored and the subscriber is never called.
        if (observable == null) return;
        subscriptions.add(observable
                .compose(RxTransformers.handleResponse())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(subscriber));
    }

    /**
     * Works like subscribe, but the caller's transformer takes the place of the default response
     * handling.
     */
    public void subscribeWith(Observable observable, Subscriber subscriber, Observable.Transformer transformer) {
        if (observable == null) return;
        subscriptions.add(observable
                .compose(transformer)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(subscriber));
    }

    public void addSubscription(Subscription subscription) {
        subscriptions.add(subscription);
    }

    public void clear() {
        detachView(false);

        subscriptions.unsubscribe();
    }
}
