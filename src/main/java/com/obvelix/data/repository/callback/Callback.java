/*
 * Lifecycle hooks an operation can report: start, success, error and completion.
 */
package com.obvelix.data.repository.callback;

public interface Callback {

    void onStart();

    void onSuccess();

    void onError();

    void onComplete();
}
