/*
 * Adapts one OkHttp client to IHttpClient: the setter methods configure timeouts, cookies, cache
 * and SSL on the single client that every call from newCall uses. newCall builds an OkHttp request
 * with the request's tag, and returns a wrapper whose execute blocks the calling thread. execute
 * streams the body while reporting progress, then invokes the hook in order: start, progress, then
 * success, failure or cancel, and finally finish.
 */
package im.wangchao.mhttp;

import android.content.Context;

import com.squareup.okhttp.Cache;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.File;
import java.io.IOException;
import java.net.CookieHandler;
import java.util.concurrent.TimeUnit;

import javax.net.SocketFactory;
import javax.net.ssl.SSLSocketFactory;

import okio.Buffer;
import okio.BufferedSource;

/**
 * Desc：IHttpClient implemented with OkHttp 2
 */
public class OkHttpClientImpl implements IHttpClient<OkHttpClient> {
    private final OkHttpClient client = new OkHttpClient();

    @Override
    public void setTimeoutHook(long timeout, TimeUnit unit) {
        // One value sets both the connect and read timeouts.
        client.setConnectTimeout(timeout, unit);
        client.setReadTimeout(timeout, unit);
    }

    @Override
    public void cancelHook(Object tag) {
        // Cancels the calls whose request carried this tag.
        client.cancel(tag);
    }

    @Override
    public IHttpCall newCall(HttpRequest request) {
        Call call = client.newCall(new Request.Builder().url(request.url).tag(request.tag).build());
        return new IHttpCall() {
            @Override
            public IHttpCall execute() {
                ResponseHandlerHook hook = request.hook;
                hook.doStart();
                try {
                    Response response = call.execute();
                    BufferedSource source = response.body().source();
                    long total = response.body().contentLength();
                    Buffer buffer = new Buffer();
                    // Each read adds up to 4096 bytes, so progress is cumulative: a 10000-byte
                    // body reports rising sizes up to 10000 out of 10000. total is -1 when the
                    // length is unknown.
                    while (source.read(buffer, 4096) != -1) {
                        hook.doProgress((int) buffer.size(), (int) total);
                    }
                    HttpResponse resp = new HttpResponse(response.code(), buffer.readUtf8());
                    // Non-2xx responses still deliver their body, through doFailure.
                    if (response.isSuccessful()) {
                        hook.doSuccess(resp);
                    } else {
                        hook.doFailure(resp);
                    }
                } catch (IOException e) {
                    // A cancel from cancel or cancelHook also surfaces as IOException, so this
                    // check tells it apart from a network error.
                    if (call.isCanceled()) {
                        hook.doCancel();
                    } else {
                        hook.doFailure(new HttpResponse(0, e.getMessage()));
                    }
                }
                // Runs after success, failure or cancel alike.
                hook.doFinish();
                return this;
            }

            @Override
            public IHttpCall cancel() {
                call.cancel();
                return this;
            }
        };
    }

    @Override
    public void setCookieHandlerHook(CookieHandler cookieHandler) {
        client.setCookieHandler(cookieHandler);
    }

    @Override
    public void cache(Context cxt, String dir) {
        // The cache uses a subdirectory of the app cache dir and holds at most 10 * 1024 * 1024 =
        // 10485760 bytes.
        client.setCache(new Cache(new File(cxt.getCacheDir(), dir), 10 * 1024 * 1024));
    }

    @Override
    public void setSslSocketFactoryHook(SocketFactory sslSocketFactory) {
        // The factory passed in must be an SSLSocketFactory, otherwise this cast throws
        // ClassCastException.
        client.setSslSocketFactory((SSLSocketFactory) sslSocketFactory);
    }

    @Override
    public OkHttpClient getHttpClient() {
        return client;
    }
}
