package im.wangchao.mhttp;

/**
 * Desc：Response Handler 钩子
 * 支持同步和异步、可以根据相应的回调进行自定义处理
 */

public interface ResponseHandlerHook {

    /**
     * 请求开始
     * @return true 拦截 反之让事件传递到onStart
     */
    public boolean doStart();

    /**
     * 请求成功
     * @return true 拦截 反之让事件传递到onSuccess
     */
    public boolean doSuccess(HttpResponse resp);

    /**
     * 当失败的时候
     * 如果需要处理自定义错误码的时候可以拦截处理
     * @return true 拦截 反之让事件传递到onFailure
     */
    public boolean doFailure(HttpResponse resp);

    /**
     * 进度变更
     * @return true 拦截 反之让事件传递到onProgress
     */
    public boolean doProgress(int current, int total);

    /**
     * 取消操作
     * @return true 拦截 反之让事件传递到onCancel
     */
    public boolean doCancel();

    /**
     * 请求结束
     * @return true 拦截 反之让事件传递到onFinish
     */
    public boolean doFinish();
}
