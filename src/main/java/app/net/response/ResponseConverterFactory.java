/*
 * Retrofit converter factory that handles only responses declared as EmptyBody: the body is closed
 * unread and null is returned. For every other type, and for request bodies and strings, it
 * returns null, which lets Retrofit try the next registered factory.
 */
package app.net.response;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class ResponseConverterFactory extends Converter.Factory
{
    private ResponseConverterFactory()
    {
    }

    public static final ResponseConverterFactory create()
    {
        return new ResponseConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit)
    {
        // The type must equal EmptyBody exactly, so a subclass or a generic wrapper around it is
        // not matched.
        if (EmptyBody.class.equals(type))
            return new Converter<ResponseBody, EmptyBody>()
            {
                @Override
                public EmptyBody convert(ResponseBody value) throws IOException
                {
                    // Closing releases the underlying response resources, since the body is never
                    // read.
                    value.close();
                    return null;
                }
            };
        return null;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit)
    {
        return null;
    }

    @Override
    public Converter<?, String> stringConverter(Type type, Annotation[] annotations, Retrofit retrofit)
    {
        return null;
    }

    public class EmptyBody
    {
    }
}
