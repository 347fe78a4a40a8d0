/*
 * Base I/O exception for network errors whose reported code is the caller's code plus ten million.
 */
package com.hihonor.hm.networkkit.exception;

import androidx.annotation.NonNull;

import error.BusinessException;

import java.io.IOException;

public abstract class AbsNetworkException extends IOException implements BusinessException {
    /**
     * Math.pow(10, 7) is exactly 1.0E7, so the cast yields 10000000.
     */
    private static final int BASE_CODE = (int) Math.pow(10.0, 7.0);
    private final int code;

    public AbsNetworkException(int code, String msg) {
        this(code, msg, null);
    }

    public AbsNetworkException(int code, Throwable e) {
        // Passes a null message to super, so getMessage() returns null and toString prints "[code]
        // null".
        this(code, null, e);
    }

    public AbsNetworkException(int code, String msg, Throwable e) {
        super(msg, e);

        // For example, code 5 is stored as 10000005 and toString gives "[10000005] msg".
        this.code = BASE_CODE + code;
    }

    @Override
    public int getCode() {
        return code;
    }

    @NonNull
    @Override
    public String toString() {
        return "[" + getCode() + "] " + this.getMessage();
    }
}
