/*
 * Turns any request failure into a ResponeException that carries a numeric code and a short
 * Chinese message for the user. getErrorMessage logs the error, then tests its type in a fixed
 * order, and the first match picks the code and text. One shared instance is reached through
 * getInstance.
 */
package com.velvarel.jinzhuang.net;

import com.bratanix.study.latte.utils.LoggerUtils;
import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.util.concurrent.TimeoutException;

import javax.net.ssl.SSLHandshakeException;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * 请求错误捕获类
 */
public class RxErrorHolder {
    private static final String TAG = RxErrorHolder.class.getSimpleName();

    /**
     * App-level codes from 1000 to 1005, kept apart from HTTP status values; every HTTP failure
     * shares HTTP_ERROR whatever its status.
     */
    class Error {
        public static final int UNKNOWN = 1000;
        public static final int PARSE_ERROR = 1001;
        public static final int NETWORD_ERROR = 1002;
        public static final int HTTP_ERROR = 1003;
        public static final int TIME_OUT = 1004;
        public static final int SSL_ERROR = 1005;
    }

    /**
     * A ServerException's own code and message are copied straight into the result, so a
     * server-defined code passes through unchanged.
     */
    class ServerException extends RuntimeException {
        int code;
        String message;
    }

    private static final int UNAUTHORIZED = 401;
    private static final int FORBIDDEN = 403;
    private static final int NOT_FOUND = 404;
    private static final int REQUEST_TIMEOUT = 408;
    private static final int INTERNAL_SERVER_ERROR = 500;
    private static final int BAD_GATEWAY = 502;
    private static final int SERVICE_UNAVAILABLE = 503;
    private static final int GATEWAY_TIMEOUT = 504;

    /**
     * The public message field is separate from Throwable's detail message; getMessage() still
     * returns the wrapped cause's text, because the constructor sets it from the cause.
     */
    public static class ResponeException extends Exception {
        public int code;
        public String message;

        public ResponeException(Throwable throwable, int code) {
            super(throwable);
            this.code = code;
        }
    }

    public static RxErrorHolder getInstance() {
        return Holder.RX_ERROR_HOLDER;
    }


    /**
     * The nested holder is loaded only on the first getInstance call, so the JVM builds the single
     * instance lazily and once.
     */
    private static final class Holder {
        private static final RxErrorHolder RX_ERROR_HOLDER = new RxErrorHolder();
    }

    public ResponeException getErrorMessage(Throwable e) {
        // Every error is logged before it is classified, including errors whose message is null.
        LoggerUtils.e(TAG, "Netword Error: " + e.getMessage());
        if (e instanceof HttpException) {
            HttpException hex = (HttpException) e;
            ResponeException ex = new ResponeException(e, Error.HTTP_ERROR);
            // The status only selects the text: for example 404 gives "接口异常", while 502 or 503
            // falls to the default and gives "网络错误", both under code 1003.
            switch (hex.code()) {
                case UNAUTHORIZED:
                case FORBIDDEN:
                case NOT_FOUND:
                case REQUEST_TIMEOUT:
                case GATEWAY_TIMEOUT:
                case INTERNAL_SERVER_ERROR:
                    ex.message = "接口异常";
                    break;
                default:
                    ex.message = "网络错误";
                    break;
            }
            return ex;
        } else if (e instanceof ServerException) {
            ServerException resultException = (ServerException) e;
            ResponeException ex = new ResponeException(resultException, resultException.code);
            ex.message = resultException.message;
            return ex;
        } else if (e instanceof JsonParseException
                || e instanceof JSONException) {
            ResponeException ex = new ResponeException(e, Error.PARSE_ERROR);
            ex.message = "解析错误";//均视为解析错误
            return ex;
        } else if (e instanceof ConnectException) {
            ResponeException ex = new ResponeException(e, Error.NETWORD_ERROR);
            ex.message = "连接失败";//均视为网络错误
            return ex;
        } else if (e instanceof SSLHandshakeException) {
            ResponeException ex = new ResponeException(e, Error.SSL_ERROR);
            ex.message = "证书验证失败";
            return ex;
        } else if (e instanceof TimeoutException) {
            ResponeException ex = new ResponeException(e, Error.TIME_OUT);
            ex.message = "连接超时";
            return ex;
        } else {
            // Any type not matched above, including every other RuntimeException, ends here with
            // code 1000.
            ResponeException ex = new ResponeException(e, Error.UNKNOWN);
            ex.message = "未知错误";//未知错误
            return ex;
        }
    }
}
