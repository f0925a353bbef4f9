/*
 * Stand-in for the app's backend, written from the client's code and ../shared/api.md.
 * In-memory state seeded from seed.json. This file: a small multipart/form-data parser.
 */
package stubserver;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Splits a multipart/form-data body into its parts (RFC 7578), keeping repeated names. */
final class Multipart {
    /** One ";name=value" or ";name=\"quoted value\"" parameter of a header. */
    private static final Pattern PARAM =
            Pattern.compile(";\\s*([A-Za-z*]+)\\s*=\\s*(?:\"((?:[^\"\\\\]|\\\\.)*)\"|([^;\\s]*))");

    /** One form field or file. {@code filename} is null for a plain text field. */
    static final class Part {
        final String name;
        final String filename;
        final String contentType;
        final byte[] data;

        Part(String name, String filename, String contentType, byte[] data) {
            this.name = name;
            this.filename = filename;
            this.contentType = contentType;
            this.data = data;
        }

        String text() {
            return new String(data, StandardCharsets.UTF_8);
        }

        boolean isFile() {
            return filename != null;
        }
    }

    private Multipart() {
    }

    /** The value of a parameter such as boundary or name in a header value, or null. */
    static String param(String headerValue, String name) {
        if (headerValue == null) {
            return null;
        }
        Matcher m = PARAM.matcher(";" + headerValue.substring(Math.max(0, headerValue.indexOf(';'))));
        while (m.find()) {
            if (m.group(1).equalsIgnoreCase(name)) {
                return m.group(2) != null ? m.group(2).replace("\\\"", "\"") : m.group(3);
            }
        }
        return null;
    }

    static List<Part> parse(byte[] body, String contentType) throws ApiError {
        String boundary = param(contentType, "boundary");
        if (boundary == null || boundary.isEmpty()) {
            throw ApiError.api(ApiError.BAD_INPUT, "multipart body without boundary");
        }
        byte[] first = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] next = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        List<Part> parts = new ArrayList<>();
        int pos = indexOf(body, first, 0);
        if (pos < 0) {
            throw ApiError.api(ApiError.BAD_INPUT, "multipart boundary not found");
        }
        pos += first.length;
        while (pos + 1 < body.length && !(body[pos] == '-' && body[pos + 1] == '-')) {
            pos = skipLine(body, pos);
            int headerEnd;
            int dataStart;
            if (startsWith(body, pos, "\r\n".getBytes(StandardCharsets.ISO_8859_1))) {
                headerEnd = pos;
                dataStart = pos + 2;
            } else {
                headerEnd = indexOf(body, blank, pos);
                if (headerEnd < 0) {
                    throw ApiError.api(ApiError.BAD_INPUT, "multipart part without header end");
                }
                dataStart = headerEnd + blank.length;
            }
            int dataEnd = indexOf(body, next, dataStart);
            if (dataEnd < 0) {
                throw ApiError.api(ApiError.BAD_INPUT, "multipart part without closing boundary");
            }
            String name = null;
            String filename = null;
            String type = null;
            for (String line : new String(body, pos, headerEnd - pos, StandardCharsets.UTF_8).split("\r\n")) {
                int colon = line.indexOf(':');
                if (colon < 0) {
                    continue;
                }
                String key = line.substring(0, colon).trim().toLowerCase(Locale.ROOT);
                String value = line.substring(colon + 1).trim();
                if (key.equals("content-disposition")) {
                    name = param(value, "name");
                    filename = param(value, "filename");
                } else if (key.equals("content-type")) {
                    type = value;
                }
            }
            if (name != null) {
                parts.add(new Part(name, filename, type, Arrays.copyOfRange(body, dataStart, dataEnd)));
            }
            pos = dataEnd + next.length;
        }
        return parts;
    }

    /** Moves past the rest of the boundary line (transport padding and CRLF). */
    private static int skipLine(byte[] body, int pos) {
        while (pos < body.length && body[pos] != '\n') {
            pos++;
        }
        return pos + 1;
    }

    private static boolean startsWith(byte[] body, int at, byte[] what) {
        if (at + what.length > body.length) {
            return false;
        }
        for (int i = 0; i < what.length; i++) {
            if (body[at + i] != what[i]) {
                return false;
            }
        }
        return true;
    }

    private static int indexOf(byte[] body, byte[] what, int from) {
        for (int i = Math.max(0, from); i + what.length <= body.length; i++) {
            if (startsWith(body, i, what)) {
                return i;
            }
        }
        return -1;
    }
}
