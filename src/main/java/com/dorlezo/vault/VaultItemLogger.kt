package com.dorlezo.vault

import javax.inject.Inject

/** The usage logs of the vault's items; the attachment screen is handed it. */
class VaultItemLogger @Inject constructor()
