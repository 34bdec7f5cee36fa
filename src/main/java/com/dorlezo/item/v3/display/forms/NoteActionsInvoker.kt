package com.dorlezo.item.v3.display.forms

class NoteActionsInvoker(
    private val actions: NoteActions,
    private val kind: Int
) : Function1<Any?, Unit> {
    // kind 0 forwards a Boolean to the toggle callback, any other kind forwards a String value
    override fun invoke(p0: Any?) {
        // A null argument or one of the wrong type for kind throws ClassCastException.
        when(kind) {
            0 -> actions.onBooleanChange(p0 as Boolean)
            else -> actions.onValueChange(p0 as String)
        }
    }
}
