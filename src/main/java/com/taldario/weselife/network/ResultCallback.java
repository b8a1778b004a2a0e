/*
 * Receives a request's outcome: a parsed result or an error text.
 */
package com.taldario.weselife.network;

public abstract class ResultCallback<T> {
    public abstract void returnResult(T result);

    public abstract void returnError(String message);
}
