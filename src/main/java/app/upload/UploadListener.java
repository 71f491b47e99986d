package app.upload;

/**
 * 上传监听器
 */
public interface UploadListener {

    /**
     * 上传成功回调（参数为存储的key）
     */
    void onSuccess(String uploadKey);

    /**
     * 上传失败回调
     */
    void onFailure();

    /**
     * 上传进度回调
     *
     * @param percent 已上传值
     * @param total      总需上传值
     */
    void onProgress(long percent, long total);
}
