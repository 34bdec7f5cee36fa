package com.dorlezo.udf

/**
 * What happens to a screen: a user action or the result of a use case, fed to its state machine.
 */
interface Event
