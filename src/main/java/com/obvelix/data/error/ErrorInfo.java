/*
 * Exposes an error's message and the exception behind it.
 */
package com.obvelix.data.error;

public interface ErrorInfo {
    String getMessage();

    Exception getException();
}
