package com.dorlezo.storage.userdata;

/**
 * The tables of the user's item database, as the item types define them.
 */
final class UserDataTables {

    static final String[] CREATE_STATEMENTS = {
    };

    private UserDataTables() {
    }
}
