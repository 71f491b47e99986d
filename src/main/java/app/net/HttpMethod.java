package app.net;

/**
 * <pre>
 *
 * 网络请求类型
 *
 * </pre>
 */
public enum HttpMethod {
    /**
     * RestClient maps each constant to a separate ApiService call.
     */
    GET,
    /**
     * 表单提交
     */
    POST,
    /**
     * 基于raw的请求体
     */
    POST_RAW,
    /**
     * 表单提交
     */
    PUT,
    /**
     * 基于raw的请求体
     */
    PUT_RAW,
    DELETE,
    /**
     * 上传
     */
    UPLOAD
}
