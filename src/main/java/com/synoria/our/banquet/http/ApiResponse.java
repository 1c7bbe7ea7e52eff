/*
 * Generic over the payload type T. It has only getters, so its private fields can be filled only
 * by reflection, such as by a JSON parser.
 */
package com.synoria.our.banquet.http;

/**
 * The server's envelope: code 1 is success, msg its message, data the answer.
 */
public class ApiResponse<T> {

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
