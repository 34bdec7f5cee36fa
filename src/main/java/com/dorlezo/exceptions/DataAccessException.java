package com.dorlezo.exceptions;

/**
 * An error reading or writing the app's stored data; unchecked, like the other errors of the app.
 */
public class DataAccessException extends DorlezoException {

    public DataAccessException(String message, Throwable cause) {
        super(message, cause);
    }
}
