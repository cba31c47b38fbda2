/*
 * Immutable result handed to the hook; code 0 means an I/O error, with its message as the body.
 */
package im.wangchao.mhttp;

/**
 * Desc：Response passed to ResponseHandlerHook
 */
public final class HttpResponse {
    public final int code;
    public final String body;

    public HttpResponse(int code, String body) {
        this.code = code;
        this.body = body;
    }
}
