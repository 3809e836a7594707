package com.lorvino.android.app.my.view

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Subscribes on the io scheduler and observes on the main thread.
 */
internal class SchedulerTransformer<T, R> : Observable.Transformer<T, T> {
    override fun call(trendingEventObservable: Observable<T>): Observable<T> {
        return trendingEventObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    companion object {

        /**
         * Holds no state, so one instance serves every element type.
         */
        val INSTANCE = SchedulerTransformer<Any, Any>()
    }
}
