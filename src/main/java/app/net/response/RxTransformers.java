/*
 * Reusable RxJava transformers for request streams. handleResponse passes envelopes with codes 200
 * and 9090 and raises a BusinessException for any other code. It then converts every error, that
 * one included, into an ApiException via ExceptionHandler. applySchedulers applies the same error
 * conversion and moves work onto the io scheduler, with results delivered on the Android main
 * thread.
 */
package app.net.response;

import rx.functions.Func1;

/**
 * Rx相关的转化操作都在这里
 */
public class RxTransformers
{
    public static <T> rx.Observable.Transformer<ResponseData<T>, T> handleResponse()
    {
        return new rx.Observable.Transformer<ResponseData<T>, T>()
        {
            @Override
            public rx.Observable<T> call(rx.Observable<ResponseData<T>> observable)
            {
                return observable
                        .map(
                                new Func1<ResponseData<T>, T>()
                                {
                                    @Override
                                    @SuppressWarnings("unchecked")
                                    public T call(ResponseData<T> response)
                                    {
                                        // e.g. status 500 throws BusinessException(500, message),
                                        // which onErrorResumeNext below turns into an ApiException
                                        // with code 500 and the same message.
                                        if ((response.code == 200 || response.code == 9090))
                                        {
                                            // the whole response object is passed on, not only its data
                                            return (T) response;
                                        }
                                        throw new BusinessException(response.code, response.message);
                                    }
                                }
                        )
                        .onErrorResumeNext(
                                new Func1<Throwable, rx.Observable<? extends T>>()
                                {
                                    @Override
                                    public rx.Observable<? extends T> call(Throwable throwable)
                                    {
                                        return rx.Observable.error(ExceptionHandler.toApiException(throwable));
                                    }
                                }
                        );
            }
        };
    }

    public static <T> rx.Observable.Transformer<T, T> applySchedulers()
    {
        return new rx.Observable.Transformer<T, T>()
        {
            @Override
            public rx.Observable<T> call(rx.Observable<T> observable)
            {
                return observable
                        .map(new Func1<T, T>()
                        {
                            @Override
                            public T call(T t)
                            {
                                return t;
                            }
                        })
                        .onErrorResumeNext(new Func1<Throwable, rx.Observable<? extends T>>()
                        {
                            @Override
                            public rx.Observable<? extends T> call(Throwable throwable)
                            {
                                // An error that is already an ApiException matches none of the
                                // specific branches in ExceptionHandler and so comes out as code
                                // 1000.
                                return rx.Observable.error(ExceptionHandler.toApiException(throwable));
                            }
                        })
                        .subscribeOn(rx.schedulers.Schedulers.io())
                        .unsubscribeOn(rx.schedulers.Schedulers.io())
                        .subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
            }
        };
    }
}
