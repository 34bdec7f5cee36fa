/*
 * Empty class with no fields or methods of its own.
 */
package com.dorlezo.providers.contacts;

public class Contact {
}
