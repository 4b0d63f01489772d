/*
 * Read-only holder for an API error's numeric code and message.
 */
package com.lanlenor.pabs.utils;

public class APIError {
    private int code;
    private String message;

    public String message() {
        return message;
    }

    public int statusCode() {
        return code;
    }
}
