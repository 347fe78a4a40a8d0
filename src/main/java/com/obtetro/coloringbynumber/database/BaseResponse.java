/*
 * Three public fields and no logic; nothing here compares code, so a caller that reads data does
 * its own check first.
 */
package com.obtetro.coloringbynumber.database;

/**
 * The server's reply envelope. code "6000" means success; data holds the payload.
 */
public class BaseResponse<T> {

    public String code;
    public String msg;
    public T data;
}
