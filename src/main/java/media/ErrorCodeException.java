/*
 * IOException that carries an integer error code with its cause.
 */
package media;

import java.io.IOException;

public final class ErrorCodeException extends IOException {

    public final int errorCode;

    public ErrorCodeException(int errorCode, Throwable cause) {
        super(cause);
        this.errorCode = errorCode;
    }
}
