/*
 * Holds an operation outcome as a success flag, a message and an integer state, each written and
 * read through plain accessors with no checks or defaults beyond Java's.
 */
package com.welvilin.pig.service.result;

public class Result {

    private boolean Success;
    private String Message;
    private int State;

    public boolean isSuccess() {
        return Success;
    }

    public void setSuccess(boolean success) {
        Success = success;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public int getState() {
        return State;
    }

    public void setState(int state) {
        State = state;
    }
}
