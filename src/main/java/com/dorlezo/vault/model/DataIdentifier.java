/*
 * Declares the copy-with-edited-attributes contract for records and holds the default attribute
 * spec that the EMPTY constants are built from.
 */
package com.dorlezo.vault.model;

import app.vault.model.attributes.Copyable;
import app.vault.model.attributes.DataIdentifierEditor;
import app.vault.model.attributes.DataIdentifierSpec;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface DataIdentifier extends Copyable {

    public static final DataIdentifierDefaults Companion = DataIdentifierDefaults.INSTANCE;

    public static final class DataIdentifierDefaults {
        public static final DataIdentifierDefaults INSTANCE = new DataIdentifierDefaults();
        /**
         * Built once and shared by every record made from getDefaultAttrs, such as Company.EMPTY
         * and Email.EMPTY.
         */
        public static final DataIdentifierSpec defaultAttrs = new DataIdentifierSpec("", "", 0, null, null, null, false, null, null, null, null, null, 4092);

        public final DataIdentifierSpec getDefaultAttrs() {
            return defaultAttrs;
        }
    }

    DataIdentifier copyWithAttrs(Function1<? super DataIdentifierEditor, Unit> function1);
}
