/*
 * One-shot navigation outcomes of the success step: cancelled, or PIN saved.
 */
package com.dorlezo.pin.settings.success

internal sealed class PinSettingsSuccessNavigationState {
    data object Cancel : PinSettingsSuccessNavigationState()

    data object Success : PinSettingsSuccessNavigationState()
}
