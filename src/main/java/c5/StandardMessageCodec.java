/*
 * Reads and writes the standard message format. decodeMessage parses any supported type
 * recursively from a ByteBuffer, while encode writes only null, booleans, ints and strings for the
 * envelopes StandardMethodCodec builds. Each decode moves the position past its value, so
 * successive calls read successive values.
 */
package c5;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Standard message codec: a type byte, then the value, little-endian. A size is one byte below
 * 254, else 254 and two bytes, or 255 and four.
 */
public final class StandardMessageCodec {
    public static final StandardMessageCodec INSTANCE = new StandardMessageCodec();

    /** Reads one value at the buffer's position; a null message is null. */
    public static Object decodeMessage(ByteBuffer in) {
        if (in == null) {
            return null;
        }
        // Sets little-endian on the caller's buffer; the setting stays after return and applies to
        // nested calls and to the views made below.
        in.order(ByteOrder.LITTLE_ENDIAN);
        switch (in.get()) {
            case 0:
                return null;
            case 1:
                return Boolean.TRUE;
            case 2:
                return Boolean.FALSE;
            case 3:
                return in.getInt();
            case 4:
                return in.getLong();
            case 6:
                // Doubles start at a multiple of 8, so any padding after the type byte is skipped
                // first.
                return align(in, 8).getDouble();
            case 7:
                byte[] s = new byte[size(in)];
                in.get(s);
                return new String(s, UTF_8);
            case 8:
                byte[] bytes = new byte[size(in)];
                in.get(bytes);
                return bytes;
            case 9:
                int[] ints = new int[size(in)];
                // The view starts at the aligned position and copies the buffer's little-endian
                // order, but reading it does not move the buffer, so the next line advances past
                // the array by hand.
                align(in, 4).asIntBuffer().get(ints);
                in.position(in.position() + 4 * ints.length);
                return ints;
            case 10:
                long[] longs = new long[size(in)];
                align(in, 8).asLongBuffer().get(longs);
                in.position(in.position() + 8 * longs.length);
                return longs;
            case 11:
                double[] doubles = new double[size(in)];
                align(in, 8).asDoubleBuffer().get(doubles);
                in.position(in.position() + 8 * doubles.length);
                return doubles;
            case 12:
                ArrayList<Object> list = new ArrayList<>();
                for (int n = size(in); n > 0; n--) {
                    // Each element is a full typed value, so lists and maps can nest to any depth.
                    list.add(decodeMessage(in));
                }
                return list;
            case 13:
                HashMap<Object, Object> map = new HashMap<>();
                for (int n = size(in); n > 0; n--) {
                    // The key is decoded before the value because Java evaluates arguments left to
                    // right; a repeated key keeps the later value.
                    map.put(decodeMessage(in), decodeMessage(in));
                }
                return map;
            case 14:
                float[] floats = new float[size(in)];
                align(in, 4).asFloatBuffer().get(floats);
                in.position(in.position() + 4 * floats.length);
                return floats;
            default:
                throw new IllegalArgumentException("Message corrupted");
        }
    }

    /** Moves to the next multiple of width, where a typed value starts. */
    private static ByteBuffer align(ByteBuffer in, int width) {
        // Rounds up with a mask, which needs width to be a power of two: position 5 with width 8
        // gives 12 & -8 = 8, and position 8 stays 8.
        return in.position((in.position() + width - 1) & -width);
    }

    private static int size(ByteBuffer in) {
        int n = in.get() & 0xff;
        // Example: byte 10 is a size of 10, and bytes 254, 0x2C, 0x01 read as an unsigned
        // little-endian char, which is 300.
        return n < 254 ? n : n == 254 ? in.getChar() : in.getInt();
    }

    /** head, then each value (null, Boolean, Integer or String). */
    static ByteBuffer encode(int head, Object... values) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(head);
        for (Object v : values) {
            if (v == null) {
                out.write(0);
            } else if (v instanceof Boolean) {
                out.write((Boolean) v ? 1 : 2);
            } else if (v instanceof Integer) {
                out.write(3);
                int32(out, (Integer) v);
            } else if (v instanceof String) {
                byte[] s = ((String) v).getBytes(UTF_8);
                out.write(7);
                // Longer strings always use the 255 marker with four bytes, which decodeMessage
                // also accepts.
                if (s.length < 254) {
                    out.write(s.length);
                } else {
                    out.write(255);
                    int32(out, s.length);
                }
                out.write(s, 0, s.length);
            } else {
                throw new IllegalArgumentException("Unsupported value " + v);
            }
        }
        return ByteBuffer.wrap(out.toByteArray());
    }

    private static void int32(ByteArrayOutputStream out, int v) {
        for (int k = 0; k < 32; k += 8) {
            // write keeps only the low eight bits, so the least significant byte comes first: 300
            // gives 0x2C, 0x01, 0, 0.
            out.write(v >> k);
        }
    }
}
