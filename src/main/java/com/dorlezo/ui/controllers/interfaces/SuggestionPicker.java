/*
 * A callback that receives the index of a picked suggestion, which the suggestions adapter takes
 * from the row position tag.
 */
package com.dorlezo.ui.controllers.interfaces;

public interface SuggestionPicker {
    void pick(int i);
}
