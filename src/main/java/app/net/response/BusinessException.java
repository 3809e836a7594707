/*
 * Unchecked exception that carries a server status code and message, and also passes the message
 * to the superclass.
 */
package app.net.response;

/**
 * 服务器异常
 */
public class BusinessException extends RuntimeException
{
    public int code;
    public String message;

    public BusinessException(int code, String message)
    {
        super(message);
        this.code = code;
        this.message = message;
    }
}
