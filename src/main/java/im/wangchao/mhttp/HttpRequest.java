/*
 * Immutable request: the URL, a tag that is later passed to cancelHook to cancel it, and the hook
 * that receives callbacks.
 */
package im.wangchao.mhttp;

/**
 * Desc：GET request for IHttpClient.newCall
 */
public final class HttpRequest {
    public final String url;
    public final Object tag;
    public final ResponseHandlerHook hook;

    public HttpRequest(String url, Object tag, ResponseHandlerHook hook) {
        this.url = url;
        this.tag = tag;
        this.hook = hook;
    }
}
