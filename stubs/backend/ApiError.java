package backend;

/**
 * Stand-in backend (see BackendServer): a failed operation, answered as the envelope
 * {"code":code,"msg":message} with HTTP status 200.
 */
public class ApiError extends RuntimeException {

    public final int code;

    public ApiError(int code, String message) {
        super(message);
        this.code = code;
    }
}
