package network;

/**
 * Why a request failed, as a message.
 */
public class RequestError {
    private final String message;

    public RequestError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
