/*
 * AggregatedDeps metadata that adds the VpnThirdPartyFragment generated injector as an entry point
 * of Hilt's FragmentComponent; the class is empty.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.dorlezo.vpn.thirdparty.VpnThirdPartyFragment_GeneratedInjector")
public class _com_dorlezo_vpn_thirdparty_VpnThirdPartyFragment_GeneratedInjector {
}
