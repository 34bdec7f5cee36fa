/*
 * An empty class whose annotation registers the named AutofillApiInternalEntryPoint type with Hilt
 * as an early entry point.
 */
package dagger.hilt.android.internal.earlyentrypoint.codegen;

import dagger.hilt.android.internal.earlyentrypoint.AggregatedEarlyEntryPoint;

@AggregatedEarlyEntryPoint(earlyEntryPoint = "com.dorlezo.autofill.dagger.AutofillApiInternalEntryPoint")
public class _com_dorlezo_autofill_dagger_AutofillApiInternalEntryPoint {
}
