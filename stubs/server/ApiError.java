// Stands for an error answer of the app's backend: HTTP status = code, body {"error":{"code","message"}}.
package stubs.server;

final class ApiError extends RuntimeException {
    final int code;

    ApiError(int code, String message) {
        super(message);
        this.code = code;
    }
}
