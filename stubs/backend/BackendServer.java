package backend;

import app.core.frame.NetConfig;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.sf.frame.base.BaseResult;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Stand-in for the station backend that the app's Retrofit interfaces (app/net/api, app/core/net/api)
 * call: a small HTTP server on 127.0.0.1 (free port), started in-process, with in-memory state
 * ({@link Store}). It answers the app's envelope {"code":200,"msg":..,"data":..} written by Gson from
 * the app's own bean classes, requires a token issued by the log-in on every route but the open ones
 * (a missing or unknown token gets HTTP 401), and answers unknown routes with HTTP 404, a request body
 * it cannot read with code 400, a failed operation with the code and message of {@link ApiError}, and
 * any other failure with HTTP 500. A handler that returns a byte[] answers a file, sent as it is. Each job adds its routes through {@link #get}, {@link #post},
 * {@link #put} and {@link #delete}.
 */
public class BackendServer {

    /**
     * Answers one request: returns the data for the envelope, a whole {@link BaseResult} (sent as it
     * is), or {@link #bare(Object)} for an answer without envelope; throws {@link ApiError} on failure.
     */
    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    /**
     * Marks an answer that is sent as plain JSON without the envelope.
     */
    public static final class Bare {
        final Object value;

        Bare(Object value) {
            this.value = value;
        }
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final boolean open;
        final Handler handler;

        Route(String method, String path, boolean open, Handler handler) {
            this.method = method;
            this.segments = path.split("/");
            this.open = open;
            this.handler = handler;
        }

        /**
         * Returns the path variables when the path fits this route's template, else null.
         */
        Map<String, String> match(String method, String[] path) {
            if (!this.method.equals(method) || path.length != segments.length) {
                return null;
            }
            Map<String, String> vars = new HashMap<>();
            for (int i = 0; i < segments.length; i++) {
                String s = segments[i];
                if (s.startsWith("{") && s.endsWith("}")) {
                    vars.put(s.substring(1, s.length() - 1), path[i]);
                } else if (!s.equals(path[i])) {
                    return null;
                }
            }
            return vars;
        }
    }

    private final Gson gson = new Gson();
    private final Store store = new Store();
    private final List<Route> routes = new ArrayList<>();
    private HttpServer server;
    private boolean stopped;

    /**
     * Starts a server on a free port of 127.0.0.1 with the account, home-screen, commission, flow,
     * collection-fee, agency-fee, fee-record, notice, device, workbench and finance routes.
     */
    public static BackendServer start() throws IOException {
        BackendServer backend = new BackendServer();
        AccountRoutes.register(backend);
        HomeRoutes.register(backend);
        CommissionRoutes.register(backend);
        FlowRoutes.register(backend);
        CollectionFeeRoutes.register(backend);
        AgencyFeeRoutes.register(backend);
        FeeRecordRoutes.register(backend);
        WarehouseRoutes.register(backend);
        SendRoutes.register(backend);
        DispatchRoutes.register(backend);
        NoticeRoutes.register(backend);
        DeviceRoutes.register(backend);
        UserRoutes.register(backend);
        WorkbenchRoutes.register(backend);
        FinanceRoutes.register(backend);
        backend.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        backend.server.createContext("/", backend::dispatch);
        backend.server.start();
        return backend;
    }

    /**
     * Points the app at this server: NetConfig.setBaseUrl reads the system property.
     */
    public BackendServer useAsAppBackend() {
        System.setProperty(NetConfig.BASE_URL_PROPERTY, baseUrl());
        return this;
    }

    /**
     * Scheme, host and port only, with no path and no trailing slash.
     */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public Store store() {
        return store;
    }

    /**
     * Keeps a small PNG of one solid colour (a placeholder logo or icon, 0xRRGGBB) among the files
     * served under /img/ and answers its address.
     */
    public String solidImage(int rgb) {
        BufferedImage image = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return baseUrl() + "/img/" + store.addFile(".png", png.toByteArray());
    }

    public Gson gson() {
        return gson;
    }

    public void stop() {
        // The server is stopped outside the lock: it waits for its dispatcher, which may be
        // waiting for the lock to read the routes.
        synchronized (this) {
            if (stopped) {
                return;
            }
            stopped = true;
        }
        server.stop(0);
        if (baseUrl().equals(System.getProperty(NetConfig.BASE_URL_PROPERTY))) {
            System.clearProperty(NetConfig.BASE_URL_PROPERTY);
        }
    }

    public static Bare bare(Object value) {
        return new Bare(value);
    }

    public void get(String path, Handler handler) {
        addRoute("GET", path, false, handler);
    }

    public void post(String path, Handler handler) {
        addRoute("POST", path, false, handler);
    }

    public void put(String path, Handler handler) {
        addRoute("PUT", path, false, handler);
    }

    public void delete(String path, Handler handler) {
        addRoute("DELETE", path, false, handler);
    }

    /**
     * A route that answers without a token (log-in, the area list).
     */
    public void open(String method, String path, Handler handler) {
        addRoute(method, path, true, handler);
    }

    private synchronized void addRoute(String method, String path, boolean open, Handler handler) {
        routes.add(new Route(method, path.startsWith("/") ? path : "/" + path, open, handler));
    }

    private synchronized Route[] routes() {
        return routes.toArray(new Route[0]);
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getRawPath().replaceAll("/{2,}", "/");
            String[] segments = decode(path).split("/");
            Route route = null;
            Map<String, String> vars = null;
            for (Route r : routes()) {
                vars = r.match(method, segments);
                if (vars != null) {
                    route = r;
                    break;
                }
            }
            if (route == null) {
                send(exchange, 404, envelope(404, "接口不存在: " + method + " " + path, null));
                return;
            }
            Call call = new Call(this, exchange, vars, readBytes(exchange.getRequestBody()));
            if (!route.open && call.account() == null) {
                send(exchange, 401, envelope(401, "登录已过期，请重新登录", null));
                return;
            }
            Object answer;
            try {
                answer = route.handler.handle(call);
            } catch (ApiError e) {
                send(exchange, 200, envelope(e.code, e.getMessage(), null));
                return;
            } catch (JsonParseException e) {
                send(exchange, 200, envelope(400, "请求数据格式错误", null));
                return;
            }
            if (answer instanceof byte[]) {
                sendBytes(exchange, (byte[]) answer);
            } else if (answer instanceof Bare) {
                send(exchange, 200, ((Bare) answer).value);
            } else if (answer instanceof BaseResult) {
                send(exchange, 200, answer);
            } else {
                send(exchange, 200, envelope(200, "操作成功", answer));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(exchange, 500, envelope(500, String.valueOf(e), null));
        } finally {
            exchange.close();
        }
    }

    private static BaseResult<Object> envelope(int code, String msg, Object data) {
        BaseResult<Object> result = new BaseResult<>();
        result.code = code;
        result.msg = msg;
        result.data = data;
        return result;
    }

    private void send(HttpExchange exchange, int status, Object body) throws IOException {
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * A file's bytes (an uploaded image, a page, an upgrade package), answered as they are, typed by
     * the name's extension.
     */
    private static void sendBytes(HttpExchange exchange, byte[] bytes) throws IOException {
        String type = java.net.URLConnection.guessContentTypeFromName(exchange.getRequestURI().getPath());
        exchange.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        exchange.sendResponseHeaders(200, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readBytes(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s.replace("+", "%2B"), "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }
}
