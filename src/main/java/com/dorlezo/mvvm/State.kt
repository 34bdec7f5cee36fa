package com.dorlezo.mvvm

/**
 * A screen's state: a [View] is drawn and carries the screen's data, a [SideEffect] is a one-time
 * outcome (navigation, a message) handed to the screen once.
 */
interface State {
    interface View : State
    interface SideEffect : State
}
