/*
 * Offers no navigation actions: the private constructor blocks instances and the companion is
 * empty.
 */
package com.dorlezo.item.delete

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
class DeleteVaultItemFragmentDirections private constructor() {
    companion object
}
