/*
 * Stand-in for Google's broadcast query library (BBQ, which OpenYOLO ships and no registry serves),
 * under the names that its callers use: an app asks the installed providers of a data type by a
 * broadcast, and each provider answers by a broadcast to the asking app.
 */
package com.google.bbq;

import org.openyolo.a.Wire;
import org.openyolo.a.l;

public final class a_2 {

    /** The query broadcast's action; its category is the data type asked for. */
    public static final String ACTION_QUERY = "com.google.bbq.QUERY";
    /** The query broadcast's extra: the query as {@link Query#f()} wrote it. */
    public static final String EXTRA_QUERY = "com.google.bbq.QUERY";
    /** The answer broadcast's action, sent to the asking app's package. */
    public static final String ACTION_RESPONSE = "com.google.bbq.RESPONSE";
    /** The answer broadcast's extra: the answer as {@link Response#f()} wrote it. */
    public static final String EXTRA_RESPONSE = "com.google.bbq.RESPONSE";

    private a_2() {
    }

    /** A query: who asks, for what data type, under which id, and the data type's own query message. */
    public static final class Query {
        public final String requestingApp;
        public final String dataType;
        public final long requestId;
        public final byte[] queryMessage;

        public Query(String requestingApp, String dataType, long requestId, byte[] queryMessage) {
            this.requestingApp = requestingApp;
            this.dataType = dataType;
            this.requestId = requestId;
            this.queryMessage = queryMessage;
        }

        public byte[] f() {
            return Wire.write(out -> {
                Wire.writeString(out, requestingApp);
                Wire.writeString(out, dataType);
                out.writeLong(requestId);
                Wire.writeBytes(out, queryMessage);
            });
        }

        public static Query a(byte[] bytes) throws l {
            return Wire.read(bytes, in -> new Query(Wire.readString(in), Wire.readString(in), in.readLong(), Wire.readBytes(in)));
        }
    }

    /** A provider's answer to the query of that id; no message means it has nothing to offer. */
    public static final class Response {
        public final long requestId;
        public final String responderApp;
        public final byte[] responseMessage;

        public Response(long requestId, String responderApp, byte[] responseMessage) {
            this.requestId = requestId;
            this.responderApp = responderApp;
            this.responseMessage = responseMessage;
        }

        public byte[] f() {
            return Wire.write(out -> {
                out.writeLong(requestId);
                Wire.writeString(out, responderApp);
                Wire.writeBytes(out, responseMessage);
            });
        }

        public static Response a(byte[] bytes) throws l {
            return Wire.read(bytes, in -> new Response(in.readLong(), Wire.readString(in), Wire.readBytes(in)));
        }
    }
}
