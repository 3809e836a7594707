/*
 * Exception that wraps a cause and carries a numeric code plus an optional message.
 */
package app.net.response;

/**
 * 接口请求异常
 */
public class ApiException extends Exception
{
    public int code;
    public String message;

    public ApiException(Throwable throwable, int code)
    {
        super(throwable);
        this.code = code;
    }
}
