package app.net.response;

import i.m.o;

/**
 * Rx相关的转化操作都在这里
 */
public class RxTransformers
{
    /**
     * Codes 200 and 9090 count as success; any other status becomes a BusinessException carrying
     * the server's code and message.
     */
    public static <T> i.c_2.c_3<ResponseData<T>, T> handleResponse()
    {
        return new i.c_2.c_3<ResponseData<T>, T>()
        {
            @Override
            public i.c_2<T> call(i.c_2<ResponseData<T>> observable)
            {
                return observable
                        .b(
                                new o<ResponseData<T>, T>()
                                {
                                    @Override
                                    @SuppressWarnings("unchecked")
                                    public T call(ResponseData<T> response)
                                    {
                                        // Because the cast is unchecked, a mismatch with the
                                        // caller's T only fails where the value is used.
                                        if ((response.code == 200 || response.code == 9090))
                                        {
                                            // the whole response object is passed on, not only its data
                                            return (T) response;
                                        }
                                        throw new BusinessException(response.code, response.message);
                                    }
                                }
                        )
                        .c(
                                new o<Throwable, i.c_2<? extends T>>()
                                {
                                    @Override
                                    public i.c_2<? extends T> call(Throwable throwable)
                                    {
                                        return i.c_2.a(ExceptionHandler.toApiException(throwable));
                                    }
                                }
                        );
            }
        };
    }

    /**
     * The mapping step passes values through unchanged, and errors get the same ApiException
     * conversion as in handleResponse.
     */
    public static <T> i.c_2.c_3<T, T> applySchedulers()
    {
        return new i.c_2.c_3<T, T>()
        {
            @Override
            public i.c_2<T> call(i.c_2<T> observable)
            {
                return observable
                        .b(new o<T, T>()
                        {
                            @Override
                            public T call(T t)
                            {
                                return t;
                            }
                        })
                        .c(new o<Throwable, i.c_2<? extends T>>()
                        {
                            @Override
                            public i.c_2<? extends T> call(Throwable throwable)
                            {
                                return i.c_2.a(ExceptionHandler.toApiException(throwable));
                            }
                        })
                        .b(i.q.a_2.c())
                        .c(i.q.a_2.c())
                        .b(i.k.b.a_2.b())
                        .a(i.k.b.a_2.b());
            }
        };
    }
}
