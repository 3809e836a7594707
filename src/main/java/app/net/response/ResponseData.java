/*
 * Gson model of the server envelope: a status code, a message and a typed payload read from the
 * attachment key.
 */
package app.net.response;

import com.google.gson.annotations.SerializedName;

public class ResponseData<T>
{
    @SerializedName("status")
    public int code;
    @SerializedName("message")
    public String message;
    @SerializedName("attachment")
    public T data;
}
