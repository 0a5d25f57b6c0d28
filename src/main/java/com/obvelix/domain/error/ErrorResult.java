/*
 * Wraps an exception as ErrorInfo with a fallback message.
 */
package com.obvelix.domain.error;

import com.obvelix.data.error.ErrorInfo;

public class ErrorResult implements ErrorInfo {
    private static final String UNKNOWN_ERROR = "Unknown error";
    private final Exception exception;

    public ErrorResult(Exception exception) {
        this.exception = exception;
    }

    @Override
    public Exception getException() {
        return exception;
    }

    @Override
    public String getMessage() {
        // new ErrorResult(null) yields "Unknown error"; a non-null exception with no message
        // yields null.
        return exception != null ? exception.getMessage() : UNKNOWN_ERROR;
    }
}
