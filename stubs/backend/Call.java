package backend;

import com.sun.net.httpserver.HttpExchange;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in backend (see BackendServer): one request as a route handler sees it, with its query and
 * path values, its JSON body read into the app's bean classes, and the account its token belongs to.
 */
public class Call {

    private final BackendServer backend;
    private final HttpExchange exchange;
    private final Map<String, String> vars;
    private final Map<String, String> query = new HashMap<>();
    private final String body;
    private final byte[] bytes;
    private final String token;

    Call(BackendServer backend, HttpExchange exchange, Map<String, String> vars, byte[] bytes) {
        this.backend = backend;
        this.exchange = exchange;
        this.vars = vars;
        this.bytes = bytes;
        this.body = new String(bytes, StandardCharsets.UTF_8);
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String name = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                try {
                    query.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
                } catch (Exception e) {
                    query.put(name, value);
                }
            }
        }
        String authorization = exchange.getRequestHeaders().getFirst("authorization");
        token = authorization != null && authorization.startsWith("Bearer ")
                ? authorization.substring("Bearer ".length()).trim() : null;
    }

    public String method() {
        return exchange.getRequestMethod();
    }

    /**
     * A query parameter, or null when the request has none of that name.
     */
    public String query(String name) {
        return query.get(name);
    }

    /**
     * A whole-number query parameter, or null when it is missing or empty.
     */
    public Integer queryInt(String name) {
        String value = query.get(name);
        if (value == null || value.isEmpty()) {
            return null;
        }
        try {
            return Integer.valueOf(value);
        } catch (NumberFormatException e) {
            throw new ApiError(400, "参数格式错误: " + name);
        }
    }

    /**
     * A value of the route's path template, e.g. {id}.
     */
    public String path(String name) {
        return vars.get(name);
    }

    /**
     * The JSON body read into one of the app's bean classes; a missing body is an error.
     */
    public <T> T body(Class<T> type) {
        T value = body == null || body.isEmpty() ? null : backend.gson().fromJson(body, type);
        if (value == null) {
            throw new ApiError(400, "请求数据为空");
        }
        return value;
    }

    /**
     * A request header, or null.
     */
    public String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    /**
     * The bytes of a multipart/form-data part of the given name (e.g. an uploaded file), or null
     * when the request has no such part.
     */
    public byte[] part(String name) {
        String type = header("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) {
            return null;
        }
        byte[] boundary = ("--" + type.substring(at + "boundary=".length()).replace("\"", "").trim())
                .getBytes(StandardCharsets.ISO_8859_1);
        String text = new String(bytes, StandardCharsets.ISO_8859_1);
        String delimiter = new String(boundary, StandardCharsets.ISO_8859_1);
        int start = text.indexOf(delimiter);
        while (start >= 0) {
            int headersEnd = text.indexOf("\r\n\r\n", start);
            int next = text.indexOf("\r\n" + delimiter, start + delimiter.length());
            if (headersEnd < 0 || next < 0) {
                return null;
            }
            String headers = text.substring(start, headersEnd);
            if (headers.contains("name=\"" + name + "\"")) {
                return java.util.Arrays.copyOfRange(bytes, headersEnd + 4, next);
            }
            start = next + 2;
        }
        return null;
    }

    public String token() {
        return token;
    }

    /**
     * The account the request's token was issued to, or null.
     */
    public Store.Account account() {
        return token == null ? null : backend.store().accountByToken(token);
    }
}
