// Backend stand-in: a small working replacement of the app's server, written from the app's callers
// (the real server cannot be had). JDK only. It answers every User_Api / Post_Api / Event_Api /
// News_Api call the app makes, routing on the path after index.php/ whatever the host and base
// folder, over http (127.0.0.1:80) and https (127.0.0.1:443, keystore from -Dstandin.keystore), and
// serves the images it stores or makes under <base>images/... The app reaches it through the hosts
// file stubs/hosts (-Djdk.net.hosts.file). This file: start/stop, HTTP plumbing and routing.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StandInServer {
    /** Set while a stand-in runs in this JVM (value "httpPort,httpsPort"), seen across class loaders. */
    private static final String RUNNING = "standin.running";
    private static final Pattern NEWS_PAGE = Pattern.compile(".*/news/(\\d+)\\.html");
    private static StandInServer instance;

    private final HttpServer http;
    private final HttpsServer https;
    private final ExecutorService pool;
    private final Api api;
    private final int httpPort, httpsPort;
    private final CountDownLatch stopped = new CountDownLatch(1);

    private StandInServer(HttpServer http, HttpsServer https, ExecutorService pool, Api api, int httpPort, int httpsPort) {
        this.http = http;
        this.https = https;
        this.pool = pool;
        this.api = api;
        this.httpPort = httpPort;
        this.httpsPort = httpsPort;
    }

    /**
     * Starts http on 127.0.0.1:80 and https on 127.0.0.1:443 (ephemeral ports if those cannot be
     * bound; https skipped if the keystore file is missing). A second call in the same JVM returns
     * the running stand-in, also when it was started from another class loader.
     */
    public static synchronized StandInServer start() {
        if (instance != null) return instance;
        String running = System.getProperty(RUNNING);
        if (running != null) {
            String[] ports = running.split(",");
            log("already running in this JVM (http " + ports[0] + ", https " + ports[1] + ")");
            instance = new StandInServer(null, null, null, null, Integer.parseInt(ports[0]), Integer.parseInt(ports[1]));
            return instance;
        }
        try {
            Api api = new Api(new Store(Store.readData()));
            ExecutorService pool = Executors.newFixedThreadPool(8, r -> {
                Thread t = new Thread(r, "stand-in");
                t.setDaemon(true);
                return t;
            });
            HttpServer http = bind(HttpServer::create, 80, "http");
            HttpsServer https = null;
            Path keystore = Path.of(System.getProperty("standin.keystore", "target/test-ssl/keystore.p12"));
            if (Files.isRegularFile(keystore)) {
                https = bind(HttpsServer::create, 443, "https");
                https.setHttpsConfigurator(new HttpsConfigurator(sslContext(keystore)));
            } else {
                log("no keystore at " + keystore.toAbsolutePath() + ": https is off");
            }
            StandInServer s = new StandInServer(http, https, pool, api, http.getAddress().getPort(),
                    https == null ? -1 : https.getAddress().getPort());
            http.createContext("/", ex -> s.handle(ex, "http"));
            http.setExecutor(pool);
            http.start();
            if (https != null) {
                https.createContext("/", ex -> s.handle(ex, "https"));
                https.setExecutor(pool);
                https.start();
            }
            System.setProperty(RUNNING, s.httpPort + "," + s.httpsPort);
            log("listening on 127.0.0.1: http " + s.httpPort + (https == null ? "" : ", https " + s.httpsPort));
            instance = s;
            return s;
        } catch (Exception e) {
            throw new IllegalStateException("backend stand-in could not start: " + e, e);
        }
    }

    /** Stops the servers this instance started (an instance that found one already running stops nothing). */
    public synchronized void stop() {
        synchronized (StandInServer.class) {
            if (instance == this) instance = null;
        }
        if (http == null) return;
        http.stop(0);
        if (https != null) https.stop(0);
        pool.shutdownNow();
        System.clearProperty(RUNNING);
        stopped.countDown();
        log("stopped");
    }

    public int httpPort() {
        return httpPort;
    }

    /** -1 when https is off */
    public int httpsPort() {
        return httpsPort;
    }

    public static void main(String[] args) throws InterruptedException {
        StandInServer s = start();
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        s.stopped.await();
    }

    private interface Factory<S extends HttpServer> {
        S create(InetSocketAddress address, int backlog) throws IOException;
    }

    /** the server on 127.0.0.1:port, or on an ephemeral port when that one cannot be bound */
    private static <S extends HttpServer> S bind(Factory<S> factory, int port, String scheme) throws IOException {
        InetAddress loopback = InetAddress.getByAddress(new byte[]{127, 0, 0, 1});
        try {
            return factory.create(new InetSocketAddress(loopback, port), 64);
        } catch (IOException e) {
            log(scheme + " port " + port + " cannot be bound (" + e.getMessage() + "): using an ephemeral port");
            return factory.create(new InetSocketAddress(loopback, 0), 64);
        }
    }

    private static SSLContext sslContext(Path keystore) throws Exception {
        char[] password = System.getProperty("standin.keystorePassword", "changeit").toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(keystore)) {
            ks.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, password);
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }

    private void handle(HttpExchange ex, String scheme) {
        try (ex) {
            String path = ex.getRequestURI().getRawPath();
            int api = path.indexOf("/index.php/");
            if (api >= 0) {
                String host = ex.getRequestHeaders().getFirst("Host");
                String base = scheme + "://" + (host == null ? "127.0.0.1" : host) + path.substring(0, api + 1);
                String endpoint = URLDecoder.decode(path.substring(api + 11), StandardCharsets.UTF_8).replaceAll("/+$", "");
                Map<String, String> params = new LinkedHashMap<>();
                parseForm(ex.getRequestURI().getRawQuery(), params);
                parseForm(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
                Object reply;
                try {
                    reply = this.api.call(endpoint, new Api.Req(params, base));
                } catch (RuntimeException e) {
                    log(endpoint + " failed: " + e);
                    e.printStackTrace();
                    send(ex, 500, "application/json; charset=utf-8", Json.write(Json.obj("status", 0, "msg", "Server error.")));
                    return;
                }
                if (reply == null) {
                    send(ex, 404, "application/json; charset=utf-8", Json.write(Json.obj("status", 0, "msg", "No such endpoint: " + endpoint)));
                } else {
                    send(ex, 200, "application/json; charset=utf-8", Json.write(reply));
                }
                return;
            }
            int images = path.indexOf("/images/");
            byte[] image = images < 0 ? null : this.api.image(URLDecoder.decode(path.substring(images + 8), StandardCharsets.UTF_8));
            if (image != null) {
                String type = Store.contentType(image);
                ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
                ex.sendResponseHeaders(200, image.length);
                ex.getResponseBody().write(image);
                return;
            }
            Matcher news = NEWS_PAGE.matcher(path);
            String page = news.matches() ? this.api.newsPage(news.group(1)) : null;
            if (page != null) {
                send(ex, 200, "text/html; charset=utf-8", page);
                return;
            }
            send(ex, 404, "text/plain; charset=utf-8", "Not found");
        } catch (IOException e) {
            log("request failed: " + e);
        }
    }

    /** url-encoded form fields (UTF-8); Volley's trailing '&' gives an empty pair, skipped */
    private static void parseForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String contentType, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(status, bytes.length);
        ex.getResponseBody().write(bytes);
    }

    private static void log(String line) {
        System.out.println("[backend stand-in] " + line);
    }
}
