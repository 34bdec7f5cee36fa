package com.dorlezo.vpn.server

import com.northghost.caketube.pojo.ServerItem

/**
 * The VPN server that the user chose.
 */
class ServerSelection(@JvmField val server: ServerItem)
