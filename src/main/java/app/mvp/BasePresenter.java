package app.mvp;

import app.net.response.RxTransformers;

import i.c_2;
import i.i_2;
import i.j;
import i.s.b_2;

import java.lang.ref.WeakReference;

public abstract class BasePresenter<V extends MvpView> implements Presenter<V> {
    /**
     * Held weakly so the presenter does not keep a destroyed view alive.
     */
    private WeakReference<V> viewRef;

    // 用于 RxJava 生命周期管理
    private b_2 subscriptions = new b_2();

    public void attachView(V view) {
        this.viewRef = new WeakReference<>(view);
    }

    public MvpView getView() {
        // Null before attachView, after clear, or once the view has been collected.
        return viewRef == null ? null : viewRef.get();
    }

    public MvpView hideLoading2() {
        return getView();
    }

   /**
    * True only while a view is attached.
    */
   public boolean showEmpty() {
       boolean isEmpty=false;
       if (getView() != null) isEmpty=true;
       return isEmpty;
    }


    // 解除视图引用，参数未使用
    public void setRefreshing(boolean refreshing) {
        if (viewRef != null) {
            viewRef.clear();
            viewRef = null;
        }
    }

    /**
     * A null observable is ignored. Every subscription is added to subscriptions so that clear
     * cancels it.
     */
    public void subscribe(c_2 observable, i_2 subscriber) {
        if (observable == null) return;
        subscriptions.a(observable
                .a(RxTransformers.handleResponse())
                .b(i.q.a_2.c())
                .a(i.k.b.a_2.b())
                .a(subscriber));
    }

    public void subscribeWith(c_2 observable, i_2 subscriber, c_2.c_3 transformer) {
        if (observable == null) return;
        subscriptions.a(observable
                .a(transformer)
                .b(i.q.a_2.c())
                .a(i.k.b.a_2.b())
                .a(subscriber));
    }

    public void addSubscription(j subscription) {
        subscriptions.a(subscription);
    }

    /**
     * Drops the view reference first, then cancels all tracked subscriptions.
     */
    public void clear() {
        setRefreshing(false);

        subscriptions.unsubscribe();
    }
}
