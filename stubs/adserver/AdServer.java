package adserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the ad network's server (api.mediation.example, which the hosts setting points at
 * 127.0.0.1): it listens on 127.0.0.1:80 and, for https, on 127.0.0.1:443 with the certificate in
 * the test run's trust store (javax.net.ssl.trustStore, which the build makes), answers each path
 * with the body it was given (404 for a path with none) and keeps the query strings each path
 * received.
 */
public class AdServer {

    private final HttpServer server;
    private final HttpsServer secureServer;
    private final Map<String, String> answers = new ConcurrentHashMap<String, String>();
    private final Map<String, List<String>> requests = new HashMap<String, List<String>>();
    private final Set<String> plainPaths = ConcurrentHashMap.newKeySet();

    private AdServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        server.createContext("/", this::handle);
        secureServer = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        secureServer.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
        secureServer.createContext("/", this::handle);
    }

    private static SSLContext sslContext() throws IOException {
        char[] password = System.getProperty("javax.net.ssl.trustStorePassword").toCharArray();
        try (FileInputStream in = new FileInputStream(System.getProperty("javax.net.ssl.trustStore"))) {
            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            keyStore.load(in, password);
            KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keys.init(keyStore, password);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(keys.getKeyManagers(), null, null);
            return context;
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    public static AdServer start() throws IOException {
        AdServer adServer = new AdServer();
        adServer.server.start();
        adServer.secureServer.start();
        return adServer;
    }

    public void stop() {
        server.stop(0);
        secureServer.stop(0);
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

    /** Whether the path has been asked for over plain http. */
    public boolean askedOverHttp(String path) {
        return plainPaths.contains(path);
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
        if (!(exchange instanceof HttpsExchange)) {
            plainPaths.add(path);
        }
        String body = answers.get(path);
        byte[] bytes = body == null ? new byte[0] : body.getBytes("UTF-8");
        exchange.sendResponseHeaders(body == null ? 404 : 200, bytes.length == 0 ? -1 : bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }
}
