package app.network;

/**
 * The envelope of every reply of the app's server: a status code (200 is success, 403 means not
 * logged in) and a message; each bean adds its own data.
 */
public class ApiResponse {

    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
