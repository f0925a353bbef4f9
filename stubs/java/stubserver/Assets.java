/*
 * Stand-in for the app's backend, written from the client's code and ../shared/api.md.
 * In-memory state seeded from seed.json. This file: what the server serves besides the API -
 * placeholder images for the seed, uploaded files, and small article and shop pages.
 */
package stubserver;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/** Non-API content: files/seed/*.png placeholders, pages/article/{id} and pages/shop/{id}. */
final class Assets {
    private static final int SIZE = 64;

    private Assets() {
    }

    /** A solid-colour square PNG whose colour follows from the name, so each image differs. */
    static byte[] placeholderPng(String name) {
        int hash = name.hashCode();
        byte r = (byte) (96 + (hash & 0x7f));
        byte g = (byte) (96 + ((hash >> 8) & 0x7f));
        byte b = (byte) (96 + ((hash >> 16) & 0x7f));
        byte[] raw = new byte[SIZE * (1 + SIZE * 3)];
        for (int y = 0, i = 0; y < SIZE; y++) {
            raw[i++] = 0;
            for (int x = 0; x < SIZE; x++) {
                raw[i++] = r;
                raw[i++] = g;
                raw[i++] = b;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream compressed = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        while (!deflater.finished()) {
            compressed.write(buffer, 0, deflater.deflate(buffer));
        }
        deflater.end();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.writeBytes(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteBuffer header = ByteBuffer.allocate(13).putInt(SIZE).putInt(SIZE).put((byte) 8).put((byte) 2)
                .put((byte) 0).put((byte) 0).put((byte) 0);
        chunk(png, "IHDR", header.array());
        chunk(png, "IDAT", compressed.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(typeBytes);
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    /** The web page of an article or shopping-site product, or null when the id is unknown. */
    static String page(State state, Views views, String kind, String id) {
        if (kind.equals("article")) {
            State.Article a = state.article(id);
            return a == null ? null : html(a.title, "<p>" + escape(a.source) + "</p><p>" + escape(a.content) + "</p>");
        }
        if (kind.equals("shop")) {
            State.ShopProduct s = state.shopProduct(id);
            if (s == null) {
                return null;
            }
            State.Site site = state.site(s.siteId);
            return html(s.brand + " " + s.name, "<p>" + escape(site == null ? "" : site.name) + "</p>"
                    + "<img src=\"" + escape(views.url(s.image)) + "\" alt=\"\">"
                    + "<p>NT$ " + Math.round(s.price) + "</p>");
        }
        return null;
    }

    private static String html(String title, String body) {
        return "<!DOCTYPE html><html lang=\"zh-Hant\"><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width\"><title>" + escape(title) + "</title></head>"
                + "<body><h1>" + escape(title) + "</h1>" + body + "</body></html>";
    }

    private static String escape(String s) {
        return s == null ? ""
                : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
