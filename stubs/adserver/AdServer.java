package adserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the ad network's server (api.mediation.example, which the hosts setting points at
 * 127.0.0.1): it listens on 127.0.0.1:80, answers each path with the body it was given (404 for a
 * path with none) and keeps the query strings each path received.
 */
public class AdServer {

    private final HttpServer server;
    private final Map<String, String> answers = new ConcurrentHashMap<String, String>();
    private final Map<String, List<String>> requests = new HashMap<String, List<String>>();

    private AdServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        server.createContext("/", this::handle);
    }

    public static AdServer start() throws IOException {
        AdServer adServer = new AdServer();
        adServer.server.start();
        return adServer;
    }

    public void stop() {
        server.stop(0);
    }

    /** What the path (such as "/ad.mh", "/Event.mh", "/Config.mh" or a file path) answers. */
    public void answer(String path, String body) {
        answers.put(path, body);
    }

    /** The query strings received on the path, as sent ("" for none), in order. */
    public synchronized List<String> requests(String path) {
        List<String> received = requests.get(path);
        return received == null ? new ArrayList<String>() : new ArrayList<String>(received);
    }

    private synchronized void record(String path, String query) {
        if (!requests.containsKey(path)) {
            requests.put(path, new ArrayList<String>());
        }
        requests.get(path).add(query == null ? "" : query);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        record(path, exchange.getRequestURI().getRawQuery());
        String body = answers.get(path);
        byte[] bytes = body == null ? new byte[0] : body.getBytes("UTF-8");
        exchange.sendResponseHeaders(body == null ? 404 : 200, bytes.length == 0 ? -1 : bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }
}
