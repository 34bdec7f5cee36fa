/*
 * An immutable SELECT description: the table is fixed when the Builder is created, and columns,
 * order and limit are set on the Builder. build copies them into the query that
 * Database.query(SqlQuery) runs.
 */
package com.dorlezo.storage.userdata;

/**
 * A SELECT on one table, built step by step and run by Database.query.
 */
public class SqlQuery {

    /**
     * Package-private so that Database.query can read the fields directly.
     */
    final String table;
    final String[] columns;
    final String orderBy;
    final String limit;

    private SqlQuery(Builder builder) {
        table = builder.table;
        columns = builder.columns;
        orderBy = builder.orderBy;
        limit = builder.limit;
    }

    /**
     * Fields left unset stay null: null columns select all columns, a null orderBy leaves the
     * order to SQLite, and a null limit returns every row.
     */
    public static class Builder {
        private final String table;
        private String[] columns;
        private String orderBy;
        private String limit;

        public Builder(String table) {
            this.table = table;
        }

        public Builder columns(String... columns) {
            this.columns = columns;
            return this;
        }


        public Builder orderBy(String orderBy) {
            this.orderBy = orderBy;
            return this;
        }

        public Builder limit(String limit) {
            this.limit = limit;
            return this;
        }

        public SqlQuery build() {
            return new SqlQuery(this);
        }
    }
}
