/*
 * Empty public class in the animations package, with no members.
 */
package com.dorlezo.animations;

public class DecipheringAnimation {
}
