/*
 * Stand-in for the app's backend, written from the client's code and ../shared/api.md.
 * In-memory state seeded from seed.json. This file: the failure a handler throws.
 */
package stubserver;

/**
 * A failed call. API errors go out as HTTP 200 with status 400 and error{code,message};
 * authentication failures as HTTP 401 (api.md §2.2, §8).
 */
final class ApiError extends Exception {
    private static final long serialVersionUID = 1L;

    static final int WRONG_PASSWORD = 1;
    static final int NO_ACCOUNT = 2;
    static final int ALREADY_DONE = 2;
    static final int EMAIL_TAKEN = 3;
    static final int NOT_FOUND = 4;
    static final int BAD_INPUT = 5;
    static final int NOT_OWNER = 6;
    static final int WRONG_CODE = 7;
    static final int EMAIL_NOT_REGISTERED = 8;

    final int httpStatus;
    final int status;
    final int code;

    private ApiError(int httpStatus, int status, int code, String message) {
        super(message);
        this.httpStatus = httpStatus;
        this.status = status;
        this.code = code;
    }

    static ApiError api(int code, String message) {
        return new ApiError(200, 400, code, message);
    }

    static ApiError unauthorized(String message) {
        return new ApiError(401, 401, 401, message);
    }

    static ApiError http(int httpStatus, String message) {
        return new ApiError(httpStatus, httpStatus, httpStatus, message);
    }

    String title() {
        switch (status) {
            case 400: return "Bad Request";
            case 401: return "Unauthorized";
            case 404: return "Not Found";
            case 405: return "Method Not Allowed";
            default: return "Error";
        }
    }
}
