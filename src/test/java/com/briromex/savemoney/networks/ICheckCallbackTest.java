/*
 * Runs real Retrofit calls of getRecommendSearchKeyword against a JDK HttpServer on a loopback
 * port and records the ICheckCallback hooks in the order they fire. Each test sets the status
 * code, body or drop flag that the server handler reads on every request. call() then builds a
 * client for that port, enqueues the request and pumps the main looper until two events arrive,
 * with onRequestComplete required first. failure() wraps call() for cases that must end in
 * onFailure and returns the ErrorBody.
 */
package com.briromex.savemoney.networks;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.briromex.savemoney.models.responsedata.search.RecommendKeywordData;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** ICheckCallback's routing of real Retrofit calls of the app's API against a local HTTP server. */
@RunWith(RobolectricTestRunner.class)
public class ICheckCallbackTest {
    /**
     * A new server is created before each test and stopped after it.
     */
    private HttpServer server;
    /**
     * The handler reads these two on each request, so a test sets them before calling.
     */
    private int httpCode;
    private String body;
    /**
     * When set, the handler closes the exchange without sending any response, and the client sees
     * a network failure.
     */
    private boolean drop;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, which call() reads back from getAddress().
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            if (drop) {
                exchange.close();
                return;
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // In this server API a length of 0 means chunked encoding, but the empty body is only
            // used while drop is set, so it never reaches this line.
            exchange.sendResponseHeaders(httpCode, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /** Records the hooks in the order they ran. */
    private List<Object> call() throws InterruptedException {
        // A fresh client per call points at this test's server port.
        ICheckApiService api = new Retrofit.Builder()
                .baseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(ICheckApiService.class);
        List<Object> events = new ArrayList<>();
        api.getRecommendSearchKeyword().enqueue(new ICheckCallback<RecommendKeywordData>() {
            @Override
            public void onRequestComplete() {
                events.add("complete");
            }

            @Override
            public void onSuccess(RecommendKeywordData data) {
                events.add(data);
            }

            @Override
            public void onFailure(ErrorBody errorBody) {
                events.add(errorBody);
            }
        });
        // The loop stops at two events or after 10 seconds. Each round idles the main looper so
        // any callback posted there runs, and the sleep gives the network thread time. With fewer
        // than two events, the indexing below fails.
        long deadline = System.currentTimeMillis() + 10000;
        while (events.size() < 2 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // onRequestComplete must run before the success or failure hook.
        assertEquals("complete", events.get(0));
        return events;
    }

    private ICheckCallback.ErrorBody failure(int code, String json) throws InterruptedException {
        httpCode = code;
        body = json;
        List<Object> events = call();
        // Exactly one outcome hook after completion, never both and never a repeat.
        assertEquals(2, events.size());
        return (ICheckCallback.ErrorBody) events.get(1);
    }

    @Test
    public void successDeliversTheData() throws Exception {
        httpCode = 200;
        // Shows the envelope the converter expects: status, title, then the payload under data.
        body = "{\"status\":200,\"title\":\"OK\",\"data\":{\"defaultKeyword\":\"牛奶\",\"hotKeywords\":[\"咖啡\",\"衛生紙\"]}}";
        List<Object> events = call();
        RecommendKeywordData data = (RecommendKeywordData) events.get(1);
        assertEquals("牛奶", data.getDefaultKeyword());
        assertEquals("衛生紙", data.getHotKeywords().get(1));
    }

    @Test
    public void failuresAreRoutedByKind() throws Exception {
        // Even with HTTP 200, a body status of 400 with an error object becomes API_ERROR, and the
        // code and message come from that object.
        ICheckCallback.ErrorBody api = failure(200, "{\"status\":400,\"data\":null,\"error\":{\"code\":8,\"message\":\"no such email\"}}");
        assertEquals(ICheckCallback.ErrorBody.API_ERROR, api.getErrorType());
        assertEquals(8, api.getErrorCode());
        assertEquals("no such email", api.getErrorMessage());

        // HTTP 401 maps to AUTHORIZED_ERROR, while another failing code such as 500 maps to
        // UNKNOWN_ERROR.
        assertEquals(ICheckCallback.ErrorBody.AUTHORIZED_ERROR, failure(401, "{}").getErrorType());
        assertEquals(ICheckCallback.ErrorBody.UNKNOWN_ERROR, failure(500, "{}").getErrorType());

        // drop stays set only for the rest of this test, since each test gets a new instance.
        drop = true;
        ICheckCallback.ErrorBody network = failure(200, "");
        assertEquals(ICheckCallback.ErrorBody.NETWORK_ERROR, network.getErrorType());
        // A network failure has no server code, so the code is 0.
        assertEquals(0, network.getErrorCode());
    }
}
