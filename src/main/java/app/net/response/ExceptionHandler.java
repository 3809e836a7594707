/*
 * Turns any Throwable from a request pipeline into an ApiException whose code classifies the
 * failure: HTTP status, server business code, parse failure, refused connection, TLS or
 * certificate failure, timeout, or anything else. Each result wraps the original throwable as its
 * cause. Most branches also fill the message from a string resource. Parse failures also call
 * showToast with the parse-error text.
 */
package app.net.response;

import android.net.ParseException;
import android.util.Log;

import com.google.gson.JsonParseException;
import com.vallavo.common.config.CommonConfigHolder;
import com.obvivia.framework.R;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.security.cert.CertificateException;

import javax.net.ssl.SSLHandshakeException;

import org.json.JSONException;

import retrofit2.adapter.rxjava.HttpException;

import app.util.ResourceUtils;

public class ExceptionHandler
{
    public static ApiException toApiException(Throwable e)
    {
        // The full stack trace is logged first, whatever the branch taken below.
        CommonConfigHolder.log("ResponseExceptionHandler -> " + Log.getStackTraceString(e));
        ApiException apiException = null;
        if ((e instanceof HttpException))
        {
            // HTTP 401 is remapped to 1004, 9090 and 9999 keep their value, and every other status
            // becomes 1003, e.g. a 500 response yields code 1003 with no message.
            switch (((HttpException) e).code())
            {
                case 401:
                    apiException = new ApiException(e, 1004);
                    break;
                case 9090:
                    apiException = new ApiException(e, 9090);
                    break;
                case 9999:
                    apiException = new ApiException(e, 9999);
                    break;
                default:
                    apiException = new ApiException(e, 1003);
                    break;
            }
        }
        else if ((e instanceof BusinessException))
        {
            BusinessException exception = (BusinessException) e;
            // Codes 9999 and 9090 are passed on without a message. Any other code besides 200
            // keeps the server's own code and message, e.g. BusinessException(500, "x") becomes
            // ApiException code 500 with message "x".
            if (exception.code == 9999)
            {
                apiException = new ApiException(e, 9999);
            }
            else if (exception.code != 200)
            {
                if (exception.code == 9090)
                {
                    apiException = new ApiException(e, 9090);
                }
                else
                {
                    apiException = new ApiException(e, exception.code);
                    String error = exception.message;
                    ResourceUtils.getString(error);
                    apiException.message = error;
                }
            }
        }
        else if (((e instanceof JsonParseException)) ||
                ((e instanceof JSONException)) ||
                ((e instanceof ParseException)))
        {
            apiException = new ApiException(e, 1001);
            CommonConfigHolder.showToast(ResourceUtils.getString(R.string.net_parse_error));
        }
        else if ((e instanceof ConnectException))
        {
            apiException = new ApiException(e, 1002);
            apiException.message = ResourceUtils.getString(R.string.net_unavailable);
        }
        else if (((e instanceof SSLHandshakeException)) || ((e instanceof CertificateException)))
        {
            apiException = new ApiException(e, 1005);
            apiException.message = ResourceUtils.getString(R.string.net_connection_error);
        }
        else if ((e instanceof SocketTimeoutException))
        {
            apiException = new ApiException(e, 1006);
            apiException.message = ResourceUtils.getString(R.string.net_time_out_error);
        }
        else
        {
            // Anything not matched above falls here as code 1000 with the network-unavailable
            // text, e.g. a plain IOException or an already converted ApiException.
            apiException = new ApiException(e, 1000);
            apiException.message = ResourceUtils.getString(R.string.net_unavailable);
        }
        return apiException;
    }
}
