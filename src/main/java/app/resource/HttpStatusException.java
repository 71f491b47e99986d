/*
 * IOException that carries an HTTP status code, with UNKNOWN (-1) used when only a message is
 * given. Every constructor ends in the four-argument one.
 */
package app.resource;

import java.io.IOException;

/**
 * <pre>
 *
 * 携带Http状态码的请求失败异常
 *
 * </pre>
 */
public final class HttpStatusException extends IOException {

    private static final long serialVersionUID = 1L;

    private final int statusCode;

    public static final int UNKNOWN = -1;

    /**
     * Builds the message from the code; for example, 404 gives "Http request failed with status
     * code: 404".
     */
    public HttpStatusException(int statusCode) {
        this("Http request failed with status code: " + statusCode, statusCode);
    }

    public HttpStatusException(String message) {
        this(message, UNKNOWN);
    }

    public HttpStatusException(String message, int statusCode) {
        this(message, statusCode, null);
    }

    public HttpStatusException(String message, int statusCode, Throwable cause) {
        super(message, cause);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
