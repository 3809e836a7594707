/*
 * Moves an Observable's subscription work onto the io scheduler and delivers its results on the
 * Android main thread.
 */
package com.lorvino.android.app.my.view.impl

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

internal class SchedulerTransformer<T, R> private constructor() : Observable.Transformer<T, T> {

    override fun call(observable: Observable<T>): Observable<T> {
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    companion object {
        /**
         * One shared instance serves every type. R is never used, and callers cast INSTANCE to
         * their own element type.
         */
        val INSTANCE = SchedulerTransformer<Any, Any>()
    }
}
