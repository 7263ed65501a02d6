/*
 * Encodes a stream's onMetaData properties as an AMF0 ECMA array and provides static AMF0 value
 * encoding and decoding. Properties are collected through the put overloads and emitted in
 * insertion order by writeTo. writeValue and readValue pick the encoding from the Java type or the
 * leading marker byte, and recurse through writeProperties and readProperties for nested objects.
 * Both sides use the same layout: each key is a length-prefixed UTF-8 string, each value has its
 * own marker, and an empty key plus an end marker closes every object and ECMA array.
 */
package com.mivevik.streaming.rtmp.amf;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The stream's onMetaData properties, written as an AMF0 ECMA array. The static helpers encode and
 * decode the AMF0 values RTMP commands are made of.
 */
public class MetaData {
    /**
     * All keys and string values are encoded in UTF-8, so a length prefix counts encoded bytes
     * rather than chars.
     */
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * AMF0 type markers. One of them is the first byte of every encoded value and tells the reader
     * how to parse the bytes that follow.
     */
    private static final int AMF0_NUMBER = 0;
    private static final int AMF0_BOOLEAN = 1;
    private static final int AMF0_STRING = 2;
    private static final int AMF0_OBJECT = 3;
    private static final int AMF0_NULL = 5;
    private static final int AMF0_UNDEFINED = 6;
    private static final int AMF0_ECMA_ARRAY = 8;
    private static final int AMF0_OBJECT_END = 9;
    private static final int AMF0_STRICT_ARRAY = 10;

    /**
     * Insertion order decides write order. Putting an existing key again replaces its value but
     * keeps its first position.
     */
    private final Map<String, Object> properties = new LinkedHashMap<>();

    public void put(String key, int value) {
        // AMF0 has only one number type, an 8-byte double, so put("width", 640) is stored and
        // written as 640.0.
        properties.put(key, (double) value);
    }

    public void put(String key, boolean value) {
        properties.put(key, value);
    }

    public void put(String key, String value) {
        properties.put(key, value);
    }

    public void writeTo(DataOutputStream out) throws IOException {
        out.writeByte(AMF0_ECMA_ARRAY);
        // The declared entry count. readValue discards it and relies on the empty-key terminator
        // instead.
        out.writeInt(properties.size());
        writeProperties(out, properties);
    }

    /**
     * Writes a Number, Boolean, String, Map (as an object), MetaData or null.
     */
    public static void writeValue(DataOutputStream out, Object value) throws IOException {
        // Null must be handled before the type checks, because the final branch calls getClass and
        // would fail on null.
        if (value == null) {
            out.writeByte(AMF0_NULL);
        } else if (value instanceof Number) {
            out.writeByte(AMF0_NUMBER);
            // Any Number is widened to double, so long values above 2^53 lose precision.
            out.writeDouble(((Number) value).doubleValue());
        } else if (value instanceof Boolean) {
            out.writeByte(AMF0_BOOLEAN);
            out.writeByte((Boolean) value ? 1 : 0);
        } else if (value instanceof String) {
            out.writeByte(AMF0_STRING);
            writeString(out, (String) value);
        } else if (value instanceof MetaData) {
            ((MetaData) value).writeTo(out);
        } else if (value instanceof Map) {
            // A Map uses the same pair layout as the ECMA array but has no count field. A
            // non-String key fails with a ClassCastException when writeProperties reads it.
            out.writeByte(AMF0_OBJECT);
            @SuppressWarnings("unchecked")
            Map<String, Object> map = (Map<String, Object>) value;
            writeProperties(out, map);
        } else {
            throw new IllegalArgumentException("no AMF0 type for " + value.getClass());
        }
    }

    /**
     * Reads one value: a Double, Boolean, String, Map (object or ECMA array), List or null.
     */
    public static Object readValue(DataInputStream in) throws IOException {
        // Unsigned read, so a marker byte is compared as 0 to 255.
        int type = in.readUnsignedByte();
        switch (type) {
            case AMF0_NUMBER:
                return in.readDouble();
            case AMF0_BOOLEAN:
                // Any nonzero byte is read as true.
                return in.readUnsignedByte() != 0;
            case AMF0_STRING:
                return readString(in);
            case AMF0_OBJECT:
                return readProperties(in);
            case AMF0_NULL:
            // Undefined collapses to null, so writing it back emits a null marker.
            case AMF0_UNDEFINED:
                return null;
            case AMF0_ECMA_ARRAY:
                // The count is skipped. Pairs are read until the terminator, so a wrong count does
                // not desync the stream.
                in.readInt();
                return readProperties(in);
            case AMF0_STRICT_ARRAY:
                // A strict array is a count followed by that many marked values. A negative count
                // makes the ArrayList constructor throw IllegalArgumentException.
                int count = in.readInt();
                List<Object> list = new ArrayList<>(count);
                for (int i = 0; i < count; i++) {
                    list.add(readValue(in));
                }
                return list;
            default:
                // An unknown marker aborts the read, because the reader cannot tell how many bytes
                // the value spans.
                throw new IOException("unsupported AMF0 type " + type);
        }
    }

    /**
     * Keys are written without a marker and values with one. A zero-length key followed by the end
     * marker closes the object.
     */
    private static void writeProperties(DataOutputStream out, Map<String, Object> properties) throws IOException {
        for (Map.Entry<String, Object> entry : properties.entrySet()) {
            writeString(out, entry.getKey());
            writeValue(out, entry.getValue());
        }
        out.writeShort(0);
        out.writeByte(AMF0_OBJECT_END);
    }

    /**
     * Reads pairs until an empty key. A repeated key keeps its last value.
     */
    private static Map<String, Object> readProperties(DataInputStream in) throws IOException {
        Map<String, Object> map = new LinkedHashMap<>();
        while (true) {
            String key = readString(in);
            if (key.isEmpty()) {
                // Consumes the end marker without checking its value.
                in.readUnsignedByte(); // object end
                return map;
            }
            map.put(key, readValue(in));
        }
    }

    private static void writeString(DataOutputStream out, String value) throws IOException {
        byte[] bytes = value.getBytes(UTF_8);
        out.writeShort(bytes.length);
        out.write(bytes);
    }

    private static String readString(DataInputStream in) throws IOException {
        // The unsigned length allows 0 to 65535 bytes. readFully throws EOFException if the stream
        // ends early.
        byte[] bytes = new byte[in.readUnsignedShort()];
        in.readFully(bytes);
        return new String(bytes, UTF_8);
    }
}
