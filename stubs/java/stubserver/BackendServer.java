/*
 * Stand-in for the app's backend, written from the client's code (networks/ICheckApiService.java,
 * networks/ICheckCallback.java, models/) and ../shared/api.md. In-memory state seeded from
 * seed.json. This file: the HTTP server, its routes and the ResponseData envelope.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

/**
 * A working replacement for the app's backend on 127.0.0.1. Every start makes a fresh state from
 * seed.json, so tests can each run their own instance:
 * <pre>
 *   BackendServer server = BackendServer.start(0);   // 0 = any free port
 *   String base = server.baseUrl();                  // "http://127.0.0.1:PORT/"
 *   ...
 *   server.stop();
 * </pre>
 * Run alone with {@code java -cp <classes>:<gson.jar> stubserver.BackendServer}; the port comes
 * from the system property {@value #PORT_PROPERTY} (default {@value #DEFAULT_PORT}).
 * <p>
 * Replies follow api.md §2: HTTP 200 with {status:200,title,data,error:null} on success, HTTP 200
 * with status 400 and error{code,message} for API errors, HTTP 401 for a missing or unknown
 * token. Paths match ignoring case, with or without a trailing slash.
 */
public final class BackendServer {
    public static final String PORT_PROPERTY = "stubserver.port";
    public static final int DEFAULT_PORT = 8880;

    /** One endpoint: returns the envelope's data, null for data:null. */
    @FunctionalInterface
    interface Handler {
        JsonElement handle(Request req) throws ApiError;
    }

    private static final class Route {
        final boolean auth;
        final Handler handler;

        Route(boolean auth, Handler handler) {
            this.auth = auth;
            this.handler = handler;
        }
    }

    private final State state = State.fromSeed();
    private final Map<String, Route> routes = new HashMap<>();
    private final HttpServer server;
    private final ExecutorService executor;
    private volatile boolean logRequests;

    private BackendServer(int port) throws IOException {
        registerRoutes();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newFixedThreadPool(4, runnable -> {
            Thread t = new Thread(runnable, "stubserver");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a server with a fresh state on 127.0.0.1; port 0 picks any free port. */
    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException("cannot listen on 127.0.0.1:" + port, e);
        }
    }

    /** The base URL the app should use, ending in "/": http://127.0.0.1:PORT/. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** What the server recorded, for checks from outside: how many reset mails went to the email (E5). */
    public int resetMailsSent(String email) {
        synchronized (state) {
            State.User u = state.userByEmail(email);
            return u == null ? 0 : u.resetMailsSent;
        }
    }

    /** What the server recorded: the feedback texts received (E20), oldest first. */
    public List<String> feedbacks() {
        synchronized (state) {
            return state.feedbacks.stream().map(f -> f.content).collect(Collectors.toList());
        }
    }

    public static void main(String[] args) throws InterruptedException {
        int port = Integer.getInteger(PORT_PROPERTY, DEFAULT_PORT);
        BackendServer server = start(port);
        server.logRequests = true;
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("Backend stand-in listening on " + server.baseUrl());
        Thread.currentThread().join();
    }

    // ----- routes (ICheckApiService, in its declaration order; E-numbers as in api.md §5)

    private void registerRoutes() {
        AccountApi account = new AccountApi(state);
        CatalogueApi catalogue = new CatalogueApi(state);
        MemberApi member = new MemberApi(state);
        ReportApi report = new ReportApi(state);

        post("api/frontend/account/register", false, account::register);                     // E1
        post("api/frontend/account/login", false, account::login);                           // E2
        post("api/frontend/account/logout", false, account::logout);                         // E3
        for (String provider : new String[] {"fblogin", "googlelogin", "cmoneylogin"}) {     // E4
            post("api/frontend/account/" + provider, false, req -> account.thirdPartyLogin(req, provider));
        }
        post("api/frontend/account/forgetPwd", false, account::forgetPassword);              // E5
        post("api/frontend/account/check", false, account::checkOldUser);                    // E6
        post("api/frontend/account/resendConfirmEmail", false, account::resendConfirmEmail); // E7
        post("api/frontend/account/sendConfirmationSms", false, account::sendConfirmationSms);       // E8
        post("api/frontend/account/confirmConfirmationSms", false, account::confirmConfirmationSms); // E9
        post("api/frontend/account/status", false, account::status);                        // E10
        post("api/frontend/account/update", true, account::updateProfile);                  // E11
        post("api/frontend/account/changeAvatar", true, account::changeAvatar);             // E12
        post("api/Frontend/product/priceHistory", false, catalogue::priceHistory);           // E13
        post("api/frontend/report/newPrice", true, report::newPrice);                       // E14
        post("api/frontend/app/configs", false, report::configs);                            // E15
        post("api/frontend/mainPage", false, catalogue::mainPage);                           // E16
        post("api/frontend/mainPage/channels", false, catalogue::channels);                  // E17
        post("api/frontend/mainPage/sublist", false, catalogue::sectionProducts);            // E18
        post("api/frontend/mainPage/channels/sublist", false, catalogue::channelActivityProducts); // E19
        post("api/frontend/comment", false, report::feedback);                               // E20
        get("api/frontend/channel/activity", false, catalogue::channelActivities);           // E21
        post("api/frontend/product/detail", false, catalogue::productDetail);                // E22
        post("api/frontend/product/review/find", false, member::productReviews);             // E23
        post("api/frontend/product/review/add", true, member::addReview);                   // E24
        post("api/frontend/product/review/update", true, member::updateReview);             // E25
        post("api/frontend/product/review/delete", true, member::deleteReview);             // E26
        get("api/Frontend/product/reviews", false, member::allReviews);                      // E27
        post("api/Frontend/member/review/like", true, member::likeReview);                  // E28
        get("api/Frontend/member/review/like/ids", true, member::likedReviewIds);           // E29
        get("api/Frontend/account/profile/reviews", false, account::userReviews);            // E30
        get("api/Frontend/member/collectionArticles", true, member::collectionArticles);    // E31
        get("api/Frontend/member/collectionProducts", true, member::collectionProducts);    // E32
        get("api/Frontend/member/collectionArticleIds", true, member::collectionArticleIds); // E33
        get("api/Frontend/member/collectionProductIds", true, member::collectionProductIds); // E34
        post("api/Frontend/member/collectArticle", true, member::collectArticle);           // E35
        post("api/Frontend/member/removeCollectArticle", true, member::removeCollectArticle); // E36
        post("api/frontend/member/collectProduct", true, member::collectProduct);           // E37
        post("api/frontend/member/removeCollectProduct", true, member::removeCollectProduct); // E38
        post("api/Frontend/externalArticles", false, catalogue::externalArticles);           // E39
        post("api/frontend/account/profile", false, account::profile);                       // E40
        get("api/frontend/searchBar", false, catalogue::searchBar);                          // E41
        get("api/frontend/search/", false, catalogue::search);                               // E42
        get("api/frontend/shopping-guide/search/", false, catalogue::searchShoppingSites);   // E43
        get("api/frontend/product/", false, catalogue::barcode);                             // E44
        get("api/frontend/member/notification", false, member::notifications);              // E45
        get("api/frontend/categories", false, catalogue::categories);                        // E46
        get("api/frontend/category/products", false, catalogue::categoryProducts);           // E47
        get("api/Frontend/report", false, report::reportInfo);                               // E48
        get("api/Frontend/mission/fetchChannelInfos", true, report::channelInfos);          // E49
        get("api/Frontend/mission/fetchChannelMissions", true, report::channelMissions);    // E50
        get("api/Frontend/mission/fetchMissionHistories", true, report::missionHistories);  // E51
        post("api/Frontend/mission/carryOutMission", true, report::carryOutMission);        // E52
        post("api/Frontend/mission/giveUp", true, report::giveUp);                          // E53
        get("api/Frontend/report/mine", true, report::myReports);                           // no client call
    }

    private void post(String path, boolean auth, Handler handler) {
        routes.put("POST " + normalize(path), new Route(auth, handler));
    }

    private void get(String path, boolean auth, Handler handler) {
        routes.put("GET " + normalize(path), new Route(auth, handler));
    }

    /** Lower case, without leading or trailing slashes: "api/frontend/search". */
    private static String normalize(String path) {
        String p = path.toLowerCase(Locale.ROOT);
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        while (p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        return p;
    }

    // ----- request handling

    private void handle(HttpExchange exchange) {
        int status = 500;
        try {
            String method = exchange.getRequestMethod().toUpperCase(Locale.ROOT);
            String rawPath = exchange.getRequestURI().getPath();
            String path = normalize(rawPath);
            Views views = new Views(state, baseFor(exchange));
            if (method.equals("GET") && path.startsWith("files/")) {
                status = serveFile(exchange, rawPath.replaceFirst("^/+", ""));
            } else if (method.equals("GET") && path.startsWith("pages/")) {
                status = servePage(exchange, views, rawPath.replaceFirst("^/+", ""));
            } else {
                status = serveApi(exchange, method, path, views);
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                sendEnvelope(exchange, 500, Json.obj("status", 500, "title", "Internal Server Error", "data", null,
                        "error", Json.obj("code", 500, "message", String.valueOf(e))));
            } catch (IOException ignored) {
                // the client has gone away
            }
        } finally {
            if (logRequests) {
                System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + status);
            }
            exchange.close();
        }
    }

    /** The base URL as the client reached it (its Host header), for absolute image links. */
    private String baseFor(HttpExchange exchange) {
        String host = exchange.getRequestHeaders().getFirst("Host");
        return host == null || host.isEmpty() ? baseUrl() : "http://" + host + "/";
    }

    private int serveApi(HttpExchange exchange, String method, String path, Views views) throws IOException {
        int httpStatus;
        JsonObject envelope;
        try {
            Route route = routes.get(method + " " + path);
            if (route == null) {
                boolean otherMethod = routes.containsKey("GET " + path) || routes.containsKey("POST " + path);
                throw otherMethod ? ApiError.http(405, "method not allowed") : ApiError.http(404, "no such endpoint");
            }
            State.User user = null;
            if (route.auth) {
                String token = Request.bearerToken(exchange);
                synchronized (state) {
                    user = state.userByToken(token);
                }
                if (user == null) {
                    throw ApiError.unauthorized("missing, unknown or revoked token");
                }
            }
            Request req = new Request(exchange, views, user);
            JsonElement data;
            synchronized (state) {
                data = route.handler.handle(req);
            }
            httpStatus = 200;
            envelope = Json.obj("status", 200, "title", "OK", "data", data, "error", null);
        } catch (ApiError e) {
            httpStatus = e.httpStatus;
            envelope = Json.obj("status", e.status, "title", e.title(), "data", null,
                    "error", Json.obj("code", e.code, "message", e.getMessage()));
        }
        sendEnvelope(exchange, httpStatus, envelope);
        return httpStatus;
    }

    private static void sendEnvelope(HttpExchange exchange, int httpStatus, JsonObject envelope) throws IOException {
        if (httpStatus == 401) {
            exchange.getResponseHeaders().set("WWW-Authenticate", "Bearer");
        }
        byte[] body = Json.GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        send(exchange, httpStatus, "application/json; charset=utf-8", body);
    }

    private static void send(HttpExchange exchange, int httpStatus, String contentType, byte[] body)
            throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(httpStatus, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    /** files/seed/*.png are generated placeholders; files/upload/... are uploaded files. */
    private int serveFile(HttpExchange exchange, String path) throws IOException {
        exchange.getRequestBody().readAllBytes();
        if (path.startsWith("files/seed/") && path.endsWith(".png")) {
            exchange.getResponseHeaders().set("Cache-Control", "max-age=86400");
            send(exchange, 200, "image/png", Assets.placeholderPng(path));
            return 200;
        }
        State.StoredFile file;
        synchronized (state) {
            file = state.files.get(path);
        }
        if (file == null) {
            send(exchange, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            return 404;
        }
        send(exchange, 200, file.contentType, file.data);
        return 200;
    }

    /** pages/article/{id} and pages/shop/{id}: the pages the app opens in a WebView. */
    private int servePage(HttpExchange exchange, Views views, String path) throws IOException {
        exchange.getRequestBody().readAllBytes();
        String[] parts = path.split("/");
        String html = null;
        if (parts.length == 3) {
            synchronized (state) {
                html = Assets.page(state, views, parts[1], parts[2]);
            }
        }
        if (html == null) {
            send(exchange, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            return 404;
        }
        send(exchange, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        return 200;
    }
}
