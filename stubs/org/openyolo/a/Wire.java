/*
 * Stand-in for OpenYOLO's protocol library (org.openyolo:protocol), which no registry serves: how
 * the stand-in's messages are written to bytes and read back (in place of the library's protobuf
 * messages). Strings may be null.
 */
package org.openyolo.a;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Writes messages to bytes through a DataOutputStream and reads them back: a string as a presence
 * flag then modified UTF-8, a byte array as its length (-1 for null) then its bytes; any read
 * failure becomes l.
 */
public final class Wire {

    /** Writes a message. */
    public interface Writer {
        void write(DataOutputStream out) throws IOException;
    }

    /** Reads a message. */
    public interface Reader<T> {
        T read(DataInputStream in) throws IOException;
    }

    private Wire() {
    }

    public static byte[] write(Writer writer) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (DataOutputStream out = new DataOutputStream(bytes)) {
            writer.write(out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    public static <T> T read(byte[] bytes, Reader<T> reader) throws l {
        try (DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes))) {
            return reader.read(in);
        } catch (IOException | RuntimeException e) {
            throw new l("Malformed message", e);
        }
    }

    public static void writeString(DataOutputStream out, String value) throws IOException {
        out.writeBoolean(value != null);
        if (value != null) {
            out.writeUTF(value);
        }
    }

    public static String readString(DataInputStream in) throws IOException {
        return in.readBoolean() ? in.readUTF() : null;
    }

    public static void writeBytes(DataOutputStream out, byte[] value) throws IOException {
        out.writeInt(value == null ? -1 : value.length);
        if (value != null) {
            out.write(value);
        }
    }

    public static byte[] readBytes(DataInputStream in) throws IOException {
        int length = in.readInt();
        if (length < 0) {
            return null;
        }
        byte[] value = new byte[length];
        in.readFully(value);
        return value;
    }
}
