package net.sqlcipher;

/** Stand-in for SQLCipher's Cursor: Android's own Cursor under SQLCipher's name. */
public interface Cursor extends android.database.Cursor {
}
