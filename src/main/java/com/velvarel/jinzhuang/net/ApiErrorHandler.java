/*
 * Turns any Throwable from a network call into an ApiException whose code classifies it and whose
 * message field is what callers show. toApiException logs the error, then tests its type in a
 * fixed order: HTTP errors, ServerException, JSON parse errors, connection, SSL handshake and
 * timeout failures, with anything else given the unknown code. Only the ServerException branch can
 * carry a non-empty message.
 */
package com.velvarel.jinzhuang.net;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.util.concurrent.TimeoutException;

import javax.net.ssl.SSLHandshakeException;

import org.json.JSONException;

import app.util.common.LogUtils;

import retrofit2.HttpException;

public class ApiErrorHandler {

    private static final String TAG = ApiErrorHandler.class.getSimpleName();

    /**
     * Lazy holder: the JVM creates INSTANCE when getInstance first touches this class, and class
     * initialisation makes that creation happen once even across threads.
     */
    private static final class InstanceHolder {
        private static final ApiErrorHandler INSTANCE = new ApiErrorHandler();
    }

    public static ApiErrorHandler getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public ApiException toApiException(Throwable e) {
        LogUtils.error(TAG,"Netword Error: " + e.getMessage());
        ApiException apiException;
        // Every HTTP status gets code 1003 whatever its value; the listed cases and default share
        // one branch, so 401 and 500 both end with an empty message.
        if (e instanceof HttpException) {
            HttpException exception = (HttpException) e;
            apiException = new ApiException(e, ERROR.HTTP_ERROR);
            int code = exception.code();
            switch (code) {
                case HTTP_401:
                case HTTP_408:
                case HTTP_500:
                case HTTP_504:
                case HTTP_403:
                case HTTP_404:
                default:
                    apiException.message = "";
                    break;
            }
            return apiException;
        }
        // A ServerException keeps its own code and message, so a message that was never assigned
        // stays null here.
        if (e instanceof ServerException) {
            ServerException serverException = (ServerException) e;
            apiException = new ApiException(e, serverException.code);
            apiException.message = serverException.message;
            return apiException;
        }
        // Both Gson's and org.json's parse failures share code 1001.
        if (e instanceof JsonParseException || e instanceof JSONException) {
            apiException = new ApiException(e, ERROR.NETWORD_ERROR);
            apiException.message = "";
            return apiException;
        } else if (e instanceof ConnectException) {
            apiException = new ApiException(e, ERROR.NETWORK_CONNECTION_ERROR);
            apiException.message = "";
            return apiException;
        } else if (e instanceof SSLHandshakeException) {
            apiException = new ApiException(e, ERROR.NETWORK_SSL_HANDSHAKE_ERROR);
            apiException.message = "";
            return apiException;
        } else if (e instanceof TimeoutException) {
            apiException = new ApiException(e, ERROR.NETWORK_TIMEOUT_ERROR);
            apiException.message = "";
            return apiException;
        } else {
            apiException = new ApiException(e, ERROR.NETWORK_UNKNOW_ERROR);
            apiException.message = "";
            return apiException;
        }
    }

    public static class ApiException extends Exception {

        /**
         * The public message field is separate from getMessage(), which comes from the wrapped
         * cause passed to super.
         */
        public int code;
        public String message;

        public ApiException(Throwable throwable, int code) {
            super(throwable);
            this.code = code;
        }

    }

    /**
     * Being a non-static inner class, it can only be constructed with an enclosing ApiErrorHandler
     * instance; its fields start as 0 and null.
     */
    class ServerException extends RuntimeException {
        int code;
        String message;
    }

    /**
     * http error code
     */
    private static final int HTTP_401 = 401;
    private static final int HTTP_403 = 403;
    private static final int HTTP_404 = 404;
    private static final int HTTP_408 = 408;
    private static final int HTTP_500 = 500;
    private static final int HTTP_504 = 504;

    /**
     * error type
     */
    private class ERROR {
        /**
         * Codes run from 1000 to 1005, with HTTP errors at 1003 between the parse and timeout
         * codes.
         */
        static final int HTTP_ERROR = 1003;

        /**
         * 未知错误
         */
        static final int NETWORK_UNKNOW_ERROR = 1000;
        /**
         * 解析错误
         */
        static final int NETWORD_ERROR = 1001;
        /**
         * 网络连接错误
         */
        static final int NETWORK_CONNECTION_ERROR = 1002;
        /**
         * 连接超时错误
         */
        static final int NETWORK_TIMEOUT_ERROR = 1004;
        /**
         * SSL证书验证错误
         */
        static final int NETWORK_SSL_HANDSHAKE_ERROR = 1005;
    }


}
