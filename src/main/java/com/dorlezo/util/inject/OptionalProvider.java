/*
 * Supplies a value of type T on demand through a single get() call.
 */
package com.dorlezo.util.inject;

public interface OptionalProvider<T> {

    T get();

}
