/*
 * code is final; data is null after the one-argument constructor and, having no setter, never
 * changes once the event is built.
 */
package com.obtetro.coloringbynumber.database;

/**
 * An event posted between screens: a code from MessageCode and an optional payload.
 */
public class MessageEvent<T> {

    private final int code;
    private T data;

    public MessageEvent(int code) {
        this.code = code;
    }

    public MessageEvent(int code, T data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }
}
