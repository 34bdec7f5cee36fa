/*
 * Stand-in for libgnustl_shared, the GNU C++ runtime that the Android build shipped beside the
 * native core. The core here is C and needs no runtime of its own, so this library holds nothing;
 * it is built so that JniWrapper's loadLibrary("gnustl_shared") finds it.
 */
