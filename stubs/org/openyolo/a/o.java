/*
 * Stand-in for OpenYOLO's protocol library (org.openyolo:protocol), which no registry serves, under
 * the names that its callers use: the protocol's messages as they go between the apps, each written
 * to bytes by f() and read back by a(byte[]).
 */
package org.openyolo.a;

import com.google.protobuf.ByteString;

import java.util.HashMap;
import java.util.Map;

public final class o {

    private o() {
    }

    /**
     * The result of a credential request, in the picker's result extra
     * "org.openyolo.credential.retrieve.result".
     */
    public static final class m {

        public final int resultCode;
        /** The credential as {@code Credential.a()} wrote it, or null. */
        public final byte[] credential;
        public final Map<String, byte[]> additionalProps;

        private m(int resultCode, byte[] credential, Map<String, byte[]> additionalProps) {
            this.resultCode = resultCode;
            this.credential = credential;
            this.additionalProps = additionalProps;
        }

        public static b_2 b() {
            return new b_2();
        }

        public byte[] f() {
            return Wire.write(out -> {
                out.writeInt(resultCode);
                Wire.writeBytes(out, credential);
                out.writeInt(additionalProps.size());
                for (Map.Entry<String, byte[]> prop : additionalProps.entrySet()) {
                    out.writeUTF(prop.getKey());
                    Wire.writeBytes(out, prop.getValue());
                }
            });
        }

        public static m a(byte[] bytes) throws l {
            return Wire.read(bytes, in -> {
                int resultCode = in.readInt();
                byte[] credential = Wire.readBytes(in);
                Map<String, byte[]> props = new HashMap<>();
                for (int i = in.readInt(); i > 0; i--) {
                    props.put(in.readUTF(), Wire.readBytes(in));
                }
                return new m(resultCode, credential, props);
            });
        }

        public static final class b_2 {
            private int resultCode;
            private byte[] credential;
            private final Map<String, byte[]> additionalProps = new HashMap<>();

            public b_2 a(int resultCode) {
                this.resultCode = resultCode;
                return this;
            }

            public b_2 a(Map<String, byte[]> additionalProps) {
                this.additionalProps.putAll(additionalProps);
                return this;
            }

            /** The credential as {@code Credential.a()} wrote it. */
            public b_2 a(byte[] credential) {
                this.credential = credential;
                return this;
            }

            public m d() {
                return new m(resultCode, credential, new HashMap<>(additionalProps));
            }
        }
    }

    /**
     * A provider's answer to a credential query: the intent (flattened by a Parcel) that the asking
     * app starts to let the user pick a credential.
     */
    public static final class i_2 {

        public final ByteString retrieveIntent;

        private i_2(ByteString retrieveIntent) {
            this.retrieveIntent = retrieveIntent;
        }

        public static b_2 b() {
            return new b_2();
        }

        public byte[] f() {
            return Wire.write(out -> Wire.writeBytes(out, retrieveIntent == null ? null : retrieveIntent.toByteArray()));
        }

        public static i_2 a(byte[] bytes) throws l {
            return Wire.read(bytes, in -> {
                byte[] intent = Wire.readBytes(in);
                return new i_2(intent == null ? null : ByteString.copyFrom(intent));
            });
        }

        public static final class b_2 {
            private ByteString retrieveIntent;

            /** A copy of this builder. */
            public b_2 g() {
                b_2 copy = new b_2();
                copy.retrieveIntent = retrieveIntent;
                return copy;
            }

            public b_2 a(ByteString retrieveIntent) {
                this.retrieveIntent = retrieveIntent;
                return this;
            }

            public i_2 d() {
                return new i_2(retrieveIntent);
            }
        }
    }
}
