/*
 * Holds one parsed request and the reply that a handler sets for it. The constructor puts the
 * query string into params. readBody then reads a body, either by length or chunked, and adds its
 * form, multipart or JSON-object fields to that same map, so a body field replaces a query field
 * of the same name. Every reply method ends in reply, which overwrites the status, type and body,
 * so the last call wins. If no handler replies, the request keeps a 200 status with an empty body.
 */
package standin.server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Part of the stand-in news server (see NewsServer): one HTTP request as the handlers see it
 * (host, path, parameters from the query and the form or multipart body, uploaded files) and the
 * reply they set.
 */
public class Exchange {
    static final Gson GSON = new Gson();

    public final String method;
    public final String host;
    public final String path;
    public final Map<String, String> headers = new LinkedHashMap<>();
    public final Map<String, String> params = new LinkedHashMap<>();
    public final Map<String, Upload> files = new LinkedHashMap<>();
    /** Every file of a multipart form by field name, in order (a name like "file[]" may come several times). */
    public final Map<String, List<Upload>> fileLists = new LinkedHashMap<>();

    int status = 200;
    String contentType = "application/json; charset=utf-8";
    byte[] body = new byte[0];

    /** A file sent in a multipart form. */
    public static class Upload {
        public final String filename;
        public final byte[] data;

        Upload(String filename, byte[] data) {
            this.filename = filename;
            this.data = data;
        }
    }

    Exchange(String method, String host, String path, String query) {
        this.method = method;
        this.host = host;
        this.path = path;
        parseUrlEncoded(query);
    }

    public String param(String name) {
        String value = params.get(name);
        return value == null ? "" : value;
    }

    public int intParam(String name, int fallback) {
        try {
            return Integer.parseInt(param(name).trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    public void reply(int status, String contentType, byte[] body) {
        this.status = status;
        this.contentType = contentType;
        this.body = body;
    }

    public void json(JsonElement element) {
        reply(200, "application/json; charset=utf-8", GSON.toJson(element).getBytes(StandardCharsets.UTF_8));
    }

    /** The envelope the app reads: code/msg outside, errcode/errmsg/result in data. */
    public void ok(int errcode, String errmsg, Object result) {
        JsonObject data = new JsonObject();
        data.addProperty("errcode", errcode);
        data.addProperty("errmsg", errmsg);
        data.addProperty("status", errcode);
        data.addProperty("message", errmsg);
        if (result != null) {
            data.add("result", result instanceof JsonElement ? (JsonElement) result : GSON.toJsonTree(result));
        }
        JsonObject root = new JsonObject();
        root.addProperty("code", 200);
        root.addProperty("msg", "success");
        root.add("data", data);
        json(root);
    }

    public void success(String errmsg, Object result) {
        ok(1, errmsg, result);
    }

    public void fail(String errmsg) {
        ok(0, errmsg, null);
    }

    /** The reply of the calls that read errcode/errmsg from the top level. */
    public void flat(int errcode, String errmsg) {
        JsonObject root = new JsonObject();
        root.addProperty("code", 200);
        root.addProperty("msg", "success");
        root.addProperty("errcode", errcode);
        root.addProperty("errmsg", errmsg);
        json(root);
    }

    /** An error of the call itself: the app shows msg. */
    public void error(int code, String msg) {
        JsonObject root = new JsonObject();
        root.addProperty("code", code);
        root.addProperty("msg", msg);
        json(root);
    }

    void notFound() {
        reply(404, "text/plain; charset=utf-8", ("no such path: " + host + path).getBytes(StandardCharsets.UTF_8));
    }

    void readBody(InputStream in) throws IOException {
        byte[] raw;
        String length = headers.get("content-length");
        if ("chunked".equalsIgnoreCase(headers.get("transfer-encoding"))) {
            raw = readChunked(in);
        } else if (length != null) {
            raw = readFully(in, Integer.parseInt(length.trim()));
        } else {
            return;
        }
        String type = headers.getOrDefault("content-type", "").toLowerCase(Locale.ROOT);
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseUrlEncoded(new String(raw, StandardCharsets.UTF_8));
        } else if (type.startsWith("multipart/form-data")) {
            String boundary = headers.get("content-type").replaceAll("(?i).*boundary=\"?([^\";]+)\"?.*", "$1");
            parseMultipart(raw, boundary);
        } else if (type.startsWith("application/json") && raw.length > 0) {
            try {
                JsonObject object = GSON.fromJson(new String(raw, StandardCharsets.UTF_8), JsonObject.class);
                for (Map.Entry<String, JsonElement> e : object.entrySet()) {
                    params.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
                }
            } catch (RuntimeException ignored) {
            }
        }
    }

    private void parseUrlEncoded(String text) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private void parseMultipart(byte[] raw, String boundary) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(raw, delimiter, 0);
        while (pos >= 0) {
            int partStart = pos + delimiter.length;
            if (partStart + 2 <= raw.length && raw[partStart] == '-' && raw[partStart + 1] == '-') break;
            partStart += 2; // CRLF after the delimiter
            int next = indexOf(raw, delimiter, partStart);
            if (next < 0) break;
            int headerEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), partStart);
            if (headerEnd < 0 || headerEnd > next) break;
            String partHeaders = new String(raw, partStart, headerEnd - partStart, StandardCharsets.UTF_8);
            int dataStart = headerEnd + 4;
            int dataEnd = next - 2; // CRLF before the next delimiter
            byte[] data = new byte[Math.max(0, dataEnd - dataStart)];
            System.arraycopy(raw, dataStart, data, 0, data.length);
            String name = partHeaders.replaceAll("(?is).*\\bname=\"([^\"]*)\".*", "$1");
            if (partHeaders.contains("filename=")) {
                String filename = partHeaders.replaceAll("(?is).*filename=\"([^\"]*)\".*", "$1");
                files.put(name, new Upload(filename, data));
                fileLists.computeIfAbsent(name, k -> new ArrayList<>()).add(files.get(name));
            } else {
                params.put(name, new String(data, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] haystack, byte[] needle, int from) {
        outer:
        for (int i = from; i <= haystack.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (haystack[i + j] != needle[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    private static byte[] readFully(InputStream in, int length) throws IOException {
        byte[] data = new byte[length];
        int read = 0;
        while (read < length) {
            int n = in.read(data, read, length - read);
            if (n < 0) throw new IOException("body cut short");
            read += n;
        }
        return data;
    }

    private static byte[] readChunked(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        while (true) {
            String sizeLine = NewsServer.readLine(in);
            if (sizeLine == null) throw new IOException("body cut short");
            int size = Integer.parseInt(sizeLine.split(";")[0].trim(), 16);
            if (size == 0) {
                String line;
                while ((line = NewsServer.readLine(in)) != null && !line.isEmpty()) {
                    // trailers
                }
                return out.toByteArray();
            }
            out.write(readFully(in, size));
            NewsServer.readLine(in);
        }
    }
}
