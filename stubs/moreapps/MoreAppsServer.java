// Stand-in for the more-apps JSON server (the "app-list-json" endpoint): a local HTTP server on the loopback
// address that answers every GET with one JSON file. start() also points the app's endpoint at it (system
// property "moreapps.url", read by MoreAppsRepository); stop() takes the server away again.
package moreapps;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;

public final class MoreAppsServer {
    public static final String URL_PROPERTY = "moreapps.url";

    private final HttpServer server;

    private MoreAppsServer(HttpServer server) {
        this.server = server;
    }

    /** Serves the classpath resource [resource] (e.g. "/moreapps/apps.json") at /app-list-json/. */
    public static MoreAppsServer start(String resource) throws IOException {
        byte[] body;
        try (InputStream in = MoreAppsServer.class.getResourceAsStream(resource)) {
            if (in == null) throw new IOException("no resource " + resource);
            body = in.readAllBytes();
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.setProperty(URL_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort() + "/app-list-json/");
        return new MoreAppsServer(server);
    }

    /** Stops answering; the endpoint setting stays, so the app now meets a refused connection. */
    public void stop() {
        server.stop(0);
    }
}
