package com.dorlezo.vpn.thirdparty

import com.dorlezo.logging.usage.LogEventBuilder
import javax.inject.Inject

/** Usage logs of the partner VPN's screen: what the user did there. */
class VpnThirdPartyLogger @Inject constructor() {
    fun log(action: String) = LogEventBuilder.create().setType("vpn_third_party").setAction(action).send(false)
}
