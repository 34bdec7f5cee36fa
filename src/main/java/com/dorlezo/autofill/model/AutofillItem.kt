package com.dorlezo.autofill.model

import com.dorlezo.vault.model.VaultItem

/**
 * A vault item to fill in an autofill answer; [matchedDomain] is the domain that it was matched on,
 * null when it was picked by id.
 */
class AutofillItem(val item: VaultItem<*>, val matchedDomain: String?)
