/*
 * Stand-in for the VPN SDK (com.northghost.caketube), which no registry serves: one VPN server,
 * known by its country code.
 */
package com.northghost.caketube.pojo;

public final class ServerItem {
    private final String country;

    public ServerItem(String country) {
        this.country = country;
    }

    public String getCountry() {
        return country;
    }
}
