package com.dorlezo.gcm;

/**
 * A push message as the push services hand it in: who it is for and from, its code, its text and
 * its data, and the URI of the intent that carried it.
 */
public class GcmMessage {
    private String uri;
    private String data;
    private String login;
    private String from;
    private String code;
    private String message;

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "GcmMessage{login=" + login + ", from=" + from + ", code=" + code + ", message=" + message + ", data=" + data + "}";
    }
}
