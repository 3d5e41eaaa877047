/*
 * Stand-in for the club platform's backend: a small in-memory HTTP server that answers the paths
 * ServerApiImpl calls (see ../../../../../../API.md) with the JSON shapes the app parses. This file holds
 * the HTTP side: binding to 127.0.0.1, routing, tokens, ETags and the error bodies the app maps
 * (ErrorJson {code, result, errors}). The state lives in Store, the handlers in PublicApi and
 * AccountApi.
 */
package com.elsanor.mobifitnessdemo.stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** GETs answered without an ETag: the app keeps no copy of these for an unchanged (304) answer. */
    private static final Pattern NO_ETAG =
            Pattern.compile("salon/(dates|times|services|bookings|history)\\.json|account/slots/[^/]+\\.json");

    /** Who may call a route: anyone, any holder of a token, or a token bound to an account. */
    enum Access { PUBLIC, TOKEN, ACCOUNT }

    interface Handler {
        Object handle(Req req) throws Exception;
    }

    /** A failure answered as an ErrorJson body with the given HTTP status. */
    static class ApiError extends RuntimeException {
        final int status;
        final int code;
        final String field;

        ApiError(int status, int code, String field, String message) {
            super(message);
            this.status = status;
            this.code = code;
            this.field = field;
        }
    }

    /** A response that is not JSON (pages, images) or has a status other than 200. */
    static class Raw {
        final int status;
        final String type;
        final byte[] body;

        Raw(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    /** One request as the handlers see it. */
    static class Req {
        String method;
        String path;
        Matcher match;
        Map<String, String> query = new LinkedHashMap<>();
        Map<String, String> headers = new LinkedHashMap<>();
        byte[] bytes;
        Store.Session session;
        JsonObject account;   // the account the token is bound to
        JsonObject customer;  // the account acted for (X-Customer-Id: the account itself or a relative)

        String group(int i) {
            return match.group(i);
        }

        String q(String name) {
            String v = query.get(name);
            return v == null || v.isEmpty() ? null : v;
        }

        String body() {
            return bytes == null ? "" : new String(bytes, StandardCharsets.UTF_8);
        }

        JsonObject json() {
            String text = body().trim();
            if (text.isEmpty()) return new JsonObject();
            try {
                JsonElement e = JsonParser.parseString(text);
                if (e.isJsonObject()) return e.getAsJsonObject();
            } catch (RuntimeException ignored) {
                // answered below
            }
            throw bad("body", "The body must be a JSON object");
        }

        JsonElement jsonAny() {
            try {
                return JsonParser.parseString(body());
            } catch (RuntimeException e) {
                throw bad("body", "The body is not JSON");
            }
        }
    }

    private static class Route {
        final String method;
        final Pattern pattern;
        final Access access;
        final Handler handler;

        Route(String method, String regex, Access access, Handler handler) {
            this.method = method;
            this.pattern = Pattern.compile(regex);
            this.access = access;
            this.handler = handler;
        }
    }

    private final int requestedPort;
    private final Path seedPath;
    private final List<Route> routes = new ArrayList<>();
    private HttpServer server;
    private ExecutorService executor;
    private Store store;

    public BackendServer() {
        this(0, null);
    }

    /** @param port 0 for a free port; @param seed the seed file, or null to look for seed.json */
    public BackendServer(int port, Path seed) {
        this.requestedPort = port;
        this.seedPath = seed;
    }

    public synchronized void start() throws IOException {
        if (server != null) return;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), requestedPort), 0);
        store = new Store(baseUrl(), seedPath);
        new PublicApi(this, store).register();
        new AccountApi(this, store).register();
        executor = Executors.newFixedThreadPool(4);
        server.setExecutor(executor);
        server.createContext("/", this::serve);
        server.start();
        log("listening on " + baseUrl());
    }

    public synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        executor.shutdownNow();
        server = null;
        routes.clear();
    }

    /** The base URL the app's server setting takes, ending with "/". */
    public String baseUrl() {
        if (server == null) throw new IllegalStateException("not started");
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The last SMS code sent to a phone (for in-process tests; the log shows it too). */
    public String lastSmsCode(String phone) {
        return store.smsLog.get(Store.digits(phone));
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        Path seed = args.length > 1 ? Paths.get(args[1]) : null;
        BackendServer s = new BackendServer(port, seed);
        s.start();
        System.out.println(s.baseUrl());
        System.out.flush();
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
    }

    // ----- routing

    void route(String method, String regex, Access access, Handler handler) {
        routes.add(new Route(method, regex, access, handler));
    }

    private void serve(HttpExchange ex) {
        try {
            Req req = new Req();
            req.method = ex.getRequestMethod().toUpperCase();
            String rawPath = ex.getRequestURI().getRawPath();
            req.path = decode(rawPath.startsWith("/") ? rawPath.substring(1) : rawPath);
            parseQuery(ex.getRequestURI().getRawQuery(), req.query);
            ex.getRequestHeaders().forEach((k, v) -> req.headers.put(k.toLowerCase(), v.isEmpty() ? "" : v.get(0)));
            req.bytes = readAll(ex.getRequestBody());
            Object result;
            try {
                result = dispatch(req);
            } catch (ApiError e) {
                result = e;
            } catch (RuntimeException e) {
                e.printStackTrace();
                result = new ApiError(500, 500, "server", "Internal error: " + e);
            }
            respond(ex, req, result);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            ex.close();
        }
    }

    private Object dispatch(Req req) throws Exception {
        boolean pathKnown = false;
        for (Route r : routes) {
            Matcher m = r.pattern.matcher(req.path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!r.method.equals(req.method)) continue;
            req.match = m;
            synchronized (store) {
                authorize(req, r.access);
                return r.handler.handle(req);
            }
        }
        if (pathKnown) throw new ApiError(405, 405, "method", "Method " + req.method + " is not supported here");
        throw new ApiError(404, 404, "path", "Unknown path " + req.path);
    }

    private void authorize(Req req, Access access) {
        String auth = req.headers.getOrDefault("authorization", "");
        String token = auth.startsWith("Bearer ") ? auth.substring(7).trim() : "";
        req.session = token.isEmpty() ? null : store.sessions.get(token);
        if (req.session != null && req.session.accountId != null) {
            req.account = store.account(req.session.accountId);
        }
        if (req.account != null) {
            String cid = req.headers.get("x-customer-id");
            req.customer = req.account;
            if (cid != null && !cid.isEmpty() && !cid.equals(Store.s(req.account, "id"))) {
                if (!store.isRelative(req.account, cid)) throw new ApiError(403, 403, "X-Customer-Id", "Customer " + cid + " is not related to this account");
                req.customer = store.account(cid);
            }
        }
        if (access == Access.PUBLIC) return;
        if (req.session == null) {
            throw new ApiError(401, 401, "token", token.isEmpty() ? "No access token" : "Unknown or expired access token");
        }
        if (access == Access.ACCOUNT) {
            if (req.account == null) throw new ApiError(401, 401, "token", "The token is not signed in to an account");
        }
    }

    private void respond(HttpExchange ex, Req req, Object result) throws IOException {
        int status = 200;
        String type = "application/json; charset=utf-8";
        byte[] body;
        if (result instanceof ApiError) {
            ApiError e = (ApiError) result;
            status = e.status;
            JsonObject err = new JsonObject();
            err.addProperty("code", e.code);
            err.addProperty("result", "error");
            JsonObject errors = new JsonObject();
            errors.addProperty(e.field, e.getMessage());
            err.add("errors", errors);
            body = GSON.toJson(err).getBytes(StandardCharsets.UTF_8);
            log(req.method + " /" + req.path + " -> " + status + " " + e.getMessage());
        } else if (result instanceof Raw) {
            Raw raw = (Raw) result;
            status = raw.status;
            type = raw.type;
            body = raw.body;
        } else if (result == null) {
            body = new byte[0];
        } else {
            body = GSON.toJson(result instanceof JsonElement ? result : GSON.toJsonTree(result)).getBytes(StandardCharsets.UTF_8);
        }
        if ("GET".equals(req.method) && status == 200 && body.length > 0 && !NO_ETAG.matcher(req.path).matches()) {
            String etag = "\"" + sha1(body) + "\"";
            ex.getResponseHeaders().set("ETag", etag);
            if (etag.equals(req.headers.get("if-none-match"))) {
                ex.sendResponseHeaders(304, -1);
                return;
            }
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        }
    }

    // ----- helpers shared by the handlers

    static ApiError bad(String field, String message) {
        return new ApiError(400, 400, field, message);
    }

    static ApiError notFound(String what, String id) {
        return new ApiError(404, 404, what, "No " + what + " with id " + id);
    }

    static ApiError coded(int code, String field, String message) {
        return new ApiError(400, code, field, message);
    }

    static void log(String message) {
        System.out.println("[backend] " + message);
        System.out.flush();
    }

    private static void parseQuery(String raw, Map<String, String> into) {
        if (raw == null) return;
        for (String part : raw.split("&")) {
            if (part.isEmpty()) continue;
            int eq = part.indexOf('=');
            into.put(decode(eq < 0 ? part : part.substring(0, eq)), eq < 0 ? "" : decode(part.substring(eq + 1)));
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    static String sha1(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(data)) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String md5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
