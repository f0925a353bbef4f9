/*
 * Stand-in for the app's backend, written from the client's code and ../shared/api.md.
 * In-memory state seeded from seed.json. This file: one parsed HTTP request.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSyntaxException;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The query string (URL-decoded UTF-8), the JSON body or the multipart parts of one call, with
 * lenient accessors: JSON keys may be given with aliases, multipart names match exactly first and
 * then ignoring case.
 */
final class Request {
    final Views views;
    /** The caller, for routes that send Authorization; null on the others. */
    final State.User user;

    private final Map<String, List<String>> query = new LinkedHashMap<>();
    private final JsonObject json;
    private final List<Multipart.Part> parts;

    Request(HttpExchange exchange, Views views, State.User user) throws IOException, ApiError {
        this.views = views;
        this.user = user;
        parseQuery(exchange.getRequestURI().getRawQuery());
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.toLowerCase(Locale.ROOT).startsWith("multipart/")) {
            this.parts = Multipart.parse(body, type);
            this.json = new JsonObject();
        } else {
            this.parts = Collections.emptyList();
            this.json = parseJson(body);
        }
    }

    private void parseQuery(String raw) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            query.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static JsonObject parseJson(byte[] body) throws ApiError {
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) {
            return new JsonObject();
        }
        try {
            JsonElement e = Json.GSON.fromJson(text, JsonElement.class);
            if (!e.isJsonObject()) {
                throw ApiError.api(ApiError.BAD_INPUT, "the body must be a JSON object");
            }
            return e.getAsJsonObject();
        } catch (JsonSyntaxException e) {
            throw ApiError.api(ApiError.BAD_INPUT, "the body is not valid JSON");
        }
    }

    /** The token of an "Authorization: Bearer <token>" header; "" when absent or empty. */
    static String bearerToken(HttpExchange exchange) {
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        if (authorization == null) {
            return "";
        }
        String value = authorization.trim();
        if (value.regionMatches(true, 0, "Bearer", 0, 6)) {
            value = value.substring(6).trim();
        }
        return value;
    }

    // ----- query string

    /** The first value of a query parameter, or null when it is absent. */
    String query(String name) {
        List<String> values = query.get(name);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    int queryInt(String name, int fallback) throws ApiError {
        return toInt(name, query(name), fallback);
    }

    // ----- JSON body

    /** The first non-empty string among the given keys, or null. Numbers are given as text. */
    String str(String... keys) {
        for (String key : keys) {
            JsonElement e = json.get(key);
            if (e != null && e.isJsonPrimitive()) {
                String s = e.getAsString().trim();
                if (!s.isEmpty()) {
                    return s;
                }
            }
        }
        return null;
    }

    /** A string that must be present and non-empty. */
    String required(String... keys) throws ApiError {
        String s = str(keys);
        if (s == null) {
            throw ApiError.api(ApiError.BAD_INPUT, "missing " + keys[0]);
        }
        return s;
    }

    int integer(String key, int fallback) throws ApiError {
        return toInt(key, str(key), fallback);
    }

    Boolean bool(String key) {
        JsonElement e = json.get(key);
        if (e == null || !e.isJsonPrimitive()) {
            return null;
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        return p.isBoolean() ? p.getAsBoolean() : Boolean.valueOf("true".equalsIgnoreCase(p.getAsString().trim()));
    }

    // ----- multipart parts

    /** Text values of every non-file part with this name (exact name first, else ignoring case). */
    List<String> texts(String name) {
        List<String> exact = new ArrayList<>();
        List<String> loose = new ArrayList<>();
        for (Multipart.Part p : parts) {
            if (!p.isFile() && p.name.equalsIgnoreCase(name)) {
                (p.name.equals(name) ? exact : loose).add(p.text().trim());
            }
        }
        return exact.isEmpty() ? loose : exact;
    }

    /** The first non-empty text part with this name, or null. */
    String text(String name) {
        for (String s : texts(name)) {
            if (!s.isEmpty()) {
                return s;
            }
        }
        return null;
    }

    String requiredText(String name) throws ApiError {
        String s = text(name);
        if (s == null) {
            throw ApiError.api(ApiError.BAD_INPUT, "missing part " + name);
        }
        return s;
    }

    /** File parts; those named {@code preferred} when there are any, otherwise all of them. */
    List<Multipart.Part> files(String preferred) {
        List<Multipart.Part> named = new ArrayList<>();
        List<Multipart.Part> all = new ArrayList<>();
        for (Multipart.Part p : parts) {
            if (p.isFile()) {
                all.add(p);
                if (p.name.equalsIgnoreCase(preferred)) {
                    named.add(p);
                }
            }
        }
        return named.isEmpty() ? all : named;
    }

    static int toInt(String name, String value, int fallback) throws ApiError {
        if (value == null || value.trim().isEmpty()) {
            return fallback;
        }
        try {
            return (int) Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            throw ApiError.api(ApiError.BAD_INPUT, name + " is not a number");
        }
    }

    static Double toNumber(String name, String value) throws ApiError {
        if (value == null || value.trim().isEmpty()) {
            return null;
        }
        try {
            double d = Double.parseDouble(value.trim());
            if (d < 0 || Double.isNaN(d) || Double.isInfinite(d)) {
                throw new NumberFormatException();
            }
            return d;
        } catch (NumberFormatException e) {
            throw ApiError.api(ApiError.BAD_INPUT, name + " is not a valid price");
        }
    }
}
