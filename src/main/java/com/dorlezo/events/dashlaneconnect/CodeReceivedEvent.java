package com.dorlezo.events.dashlaneconnect;

/**
 * The companion connect code came from the server; the connect screens show it.
 */
public class CodeReceivedEvent {

    private final String code;

    public CodeReceivedEvent(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
