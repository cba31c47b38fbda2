package im.wangchao.mhttp;

/**
 * Handle for one request, created by IHttpClient.newCall from an HttpRequest.
 */
public interface IHttpCall {

    /**
     * execute http request
     */
    public IHttpCall execute();

    /**
     * cancel http request
     */
    public IHttpCall cancel();
}
