package com.dorlezo.ui

/**
 * What the older screens' presenters share of the UI; they hold it and ask nothing of it yet.
 */
class UiDependencies
