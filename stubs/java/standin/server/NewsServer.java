/*
 * Stand-in for the news platform's servers (toc.news.example, app.newsplatform.example and the
 * other hosts the app names). It is not the real service: a small HTTP server on a loopback port
 * that answers the app's requests by Host header and path, from the data set under
 * stubs/data/standin (static files by host and path, users, articles, comments, topics) and with
 * plain logic over that data for the API paths (see NewsApi and JuxianApi).
 *
 * The app's hosts are not changed in the code: the JVM is pointed at this server as its HTTP and
 * HTTPS proxy (http.proxyHost/http.proxyPort, https.proxyHost/https.proxyPort; useAsProxy() sets
 * them). A plain request arrives with its full URL; an HTTPS one arrives as CONNECT, and the
 * tunnel is answered here too, with the certificate in stubs/data/standin/tls (trusted through
 * javax.net.ssl.trustStore). Nothing is forwarded to any other machine.
 *
 * Start: java ... standin.server.NewsServer [port] (default 8765); -Dstandin.data=DIR picks the
 * data folder (default stubs/data/standin). New routes: routes().on(host, path, handler), or a
 * file under static/HOST/PATH.
 */
package standin.server;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

public class NewsServer {
    public static final int DEFAULT_PORT = 8765;
    static final String TLS_PASSWORD = "standin";

    private final File dataDir;
    private final Routes routes = new Routes();
    private final NewsData data;
    private ServerSocket serverSocket;
    private ExecutorService pool;
    private SSLContext sslContext;

    public NewsServer(File dataDir) throws IOException {
        this.dataDir = dataDir;
        this.data = new NewsData(dataDir);
        ReadingApi.register(routes, data);
        RouterApi.register(routes, data);
        CollectionApi.register(routes, data);
        NewsApi.register(routes, data);
        JuxianApi.register(routes, data);
        FeedsApi.register(routes, data);
        ChannelsApi.register(routes, data);
        VideoApi.register(routes, data);
        CommunityApi.register(routes, data);
        AccountApi.register(routes, data);
        GAccountApi.register(routes, data);
        LoggerApi.register(routes);
        ShareApi.register(routes, data);
        // last: its topic_category hands every request but the tip-off categories to the one before
        HelpApi.register(routes, data);
    }

    public static File defaultDataDir() {
        return new File(System.getProperty("standin.data", "stubs/data/standin"));
    }

    /** Starts a server on 127.0.0.1; port 0 takes a free one. */
    public static NewsServer start(int port) throws IOException {
        NewsServer server = new NewsServer(defaultDataDir());
        server.listen(port);
        return server;
    }

    private static NewsServer shared;

    /**
     * One server for the calling code (a test class, say), started on a free port on first use
     * and set as this JVM's proxy each time, so later requests reach it.
     */
    public static synchronized NewsServer shared() throws IOException {
        if (shared == null) shared = start(0);
        shared.useAsProxy();
        return shared;
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        NewsServer server = start(port);
        System.out.println("stand-in news server on 127.0.0.1:" + server.port() + ", data " + server.dataDir.getAbsolutePath());
        Thread.currentThread().join();
    }

    public Routes routes() {
        return routes;
    }

    public NewsData data() {
        return data;
    }

    public int port() {
        return serverSocket.getLocalPort();
    }

    /** Points this JVM's HTTP and HTTPS traffic at this server, and trusts its certificate. */
    public void useAsProxy() {
        String port = String.valueOf(port());
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", port);
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", port);
        File trust = new File(dataDir, "tls/trust.p12");
        if (trust.exists()) {
            System.setProperty("javax.net.ssl.trustStore", trust.getAbsolutePath());
            System.setProperty("javax.net.ssl.trustStorePassword", TLS_PASSWORD);
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        }
    }

    public void listen(int port) throws IOException {
        serverSocket = new ServerSocket();
        serverSocket.setReuseAddress(true);
        serverSocket.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "standin-server");
            t.setDaemon(true);
            return t;
        });
        pool.execute(() -> {
            while (!serverSocket.isClosed()) {
                try {
                    Socket socket = serverSocket.accept();
                    pool.execute(() -> serve(socket, null));
                } catch (IOException e) {
                    // closed
                }
            }
        });
    }

    public void stop() {
        try {
            serverSocket.close();
        } catch (IOException ignored) {
        }
        pool.shutdownNow();
    }

    private void serve(Socket socket, String tunnelHost) {
        try (Socket s = socket) {
            InputStream in = s.getInputStream();
            OutputStream out = new BufferedOutputStream(s.getOutputStream());
            while (true) {
                String requestLine = readLine(in);
                if (requestLine == null || requestLine.isEmpty()) return;
                String[] parts = requestLine.split(" ");
                if (parts.length < 3) return;
                String method = parts[0].toUpperCase(Locale.ROOT);
                String target = parts[1];
                java.util.Map<String, String> headers = new java.util.LinkedHashMap<>();
                String line;
                while ((line = readLine(in)) != null && !line.isEmpty()) {
                    int colon = line.indexOf(':');
                    if (colon > 0) headers.put(line.substring(0, colon).trim().toLowerCase(Locale.ROOT), line.substring(colon + 1).trim());
                }
                if (method.equals("CONNECT")) {
                    out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                    out.flush();
                    String host = target.contains(":") ? target.substring(0, target.indexOf(':')) : target;
                    SSLSocket tls = (SSLSocket) tlsContext().getSocketFactory().createSocket(s, host, s.getPort(), true);
                    tls.setUseClientMode(false);
                    serve(tls, host);
                    return;
                }
                Exchange exchange = parseTarget(method, target, headers, tunnelHost);
                exchange.headers.putAll(headers);
                exchange.readBody(in);
                handle(exchange);
                boolean close = "close".equalsIgnoreCase(headers.get("connection"));
                String head = "HTTP/1.1 " + exchange.status + " " + reason(exchange.status) + "\r\n"
                        + "Content-Type: " + exchange.contentType + "\r\n"
                        + "Content-Length: " + exchange.body.length + "\r\n"
                        + (close ? "Connection: close\r\n" : "")
                        + "\r\n";
                out.write(head.getBytes(StandardCharsets.ISO_8859_1));
                if (!method.equals("HEAD")) out.write(exchange.body);
                out.flush();
                if (close) return;
            }
        } catch (Exception e) {
            // the client went away or sent something this server does not speak
        }
    }

    private static Exchange parseTarget(String method, String target, java.util.Map<String, String> headers, String tunnelHost) {
        String host = tunnelHost != null ? tunnelHost : headers.getOrDefault("host", "");
        String rawPath = target;
        if (target.startsWith("http://") || target.startsWith("https://")) {
            URI uri = URI.create(target);
            host = uri.getHost();
            rawPath = uri.getRawPath() + (uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery());
        }
        if (host.contains(":")) host = host.substring(0, host.indexOf(':'));
        String query = null;
        int q = rawPath.indexOf('?');
        if (q >= 0) {
            query = rawPath.substring(q + 1);
            rawPath = rawPath.substring(0, q);
        }
        String path = java.net.URLDecoder.decode(rawPath.replace("+", "%2B"), StandardCharsets.UTF_8).replaceAll("/{2,}", "/");
        if (path.isEmpty()) path = "/";
        return new Exchange(method, host.toLowerCase(Locale.ROOT), path, query);
    }

    void handle(Exchange exchange) {
        try {
            Routes.Handler handler = routes.find(exchange.host, exchange.path);
            if (handler != null) {
                handler.handle(exchange);
                return;
            }
            File file = staticFile(exchange.host, exchange.path);
            if (file != null) {
                exchange.reply(200, contentType(file.getName()), Files.readAllBytes(file.toPath()));
                return;
            }
            if (exchange.path.matches("(?i).*\\.(png|jpe?g|gif|webp)$")) {
                exchange.reply(200, "image/png", Placeholders.png(exchange.path));
                return;
            }
            exchange.notFound();
        } catch (Exception e) {
            exchange.reply(500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** static/HOST/PATH; a path naming a folder serves its index.html. */
    private File staticFile(String host, String path) {
        File root = new File(dataDir, "static/" + host);
        File file = new File(root, path);
        try {
            if (!file.getCanonicalPath().startsWith(root.getCanonicalPath())) return null;
        } catch (IOException e) {
            return null;
        }
        if (file.isDirectory()) file = new File(file, "index.html");
        return file.isFile() ? file : null;
    }

    private static String contentType(String name) {
        String lower = name.toLowerCase(Locale.ROOT);
        if (lower.endsWith(".html") || lower.endsWith(".htm")) return "text/html; charset=utf-8";
        if (lower.endsWith(".js")) return "application/javascript; charset=utf-8";
        if (lower.endsWith(".png")) return "image/png";
        if (lower.endsWith(".jpg") || lower.endsWith(".jpeg")) return "image/jpeg";
        if (lower.endsWith(".gif")) return "image/gif";
        if (lower.endsWith(".mp4")) return "video/mp4";
        if (lower.endsWith(".pdf")) return "application/pdf";
        return "application/json; charset=utf-8"; // .json, .shtml and the rest are JSON here
    }

    private static String reason(int status) {
        switch (status) {
            case 200: return "OK";
            case 404: return "Not Found";
            case 500: return "Internal Server Error";
            default: return "Status";
        }
    }

    private synchronized SSLContext tlsContext() throws Exception {
        if (sslContext == null) {
            KeyStore keys = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(new File(dataDir, "tls/server.p12"))) {
                keys.load(in, TLS_PASSWORD.toCharArray());
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keys, TLS_PASSWORD.toCharArray());
            sslContext = SSLContext.getInstance("TLS");
            sslContext.init(kmf.getKeyManagers(), null, null);
        }
        return sslContext;
    }

    static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) != -1) {
            if (c == '\n') break;
            if (c != '\r') line.write(c);
        }
        if (c == -1 && line.size() == 0) return null;
        return line.toString(StandardCharsets.UTF_8);
    }
}
