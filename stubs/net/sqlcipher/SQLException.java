package net.sqlcipher;

/**
 * Stand-in for SQLCipher's SQLException: the app's database is Android's own SQLite, so this is
 * Android's SQLException under SQLCipher's name.
 */
public class SQLException extends android.database.SQLException {
    public SQLException(String message) {
        super(message);
    }
}
