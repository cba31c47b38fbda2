package im.wangchao.mhttp;

import android.content.Context;

import java.net.CookieHandler;
import java.util.concurrent.TimeUnit;

import javax.net.SocketFactory;

/**
 * Desc：Http Client Abstract Layer
 */

public interface IHttpClient<T> {

    /**
     * set default connect timeout and read timeout
     */
    public void setTimeoutHook(long timeout, TimeUnit unit);

    /**
     * support cancel the specific http request
     *
     * @param tag request tag
     */
    public void cancelHook(Object tag);

    /**
     * wrap interface function to a Call object
     */
    public IHttpCall newCall(HttpRequest request);

    /**
     * set default cookie handler
     */
    public void setCookieHandlerHook(CookieHandler cookieHandler);

    /**
     * respond to cache
     */
    public void cache(Context cxt, String dir);

    /**
     * support https
     */
    public void setSslSocketFactoryHook(SocketFactory sslSocketFactory);

    /**
     * @return raw http client object
     */
    public T getHttpClient();

}
