/*
 * Binds to a port the system picks, so getUrl is known only once the constructor has returned; a
 * path whose file resolves outside the data folder gets the same 404 as a missing file.
 */
package adserver;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ad server that the com.kwad SDK talks to: a loopback HTTP server that answers
 * each request path with the JSON file at that path (plus ".json") in its data folder, and with 404
 * and no body where the folder holds none. It keeps the bodies it was sent.
 */
public final class LocalAdServer implements Closeable {
    private final HttpServer server;
    private final List<String> received = new ArrayList<>();

    public LocalAdServer(File dataFolder) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            try (InputStream in = exchange.getRequestBody()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                in.transferTo(body);
                synchronized (received) {
                    received.add(exchange.getRequestURI().getPath() + " " + body.toString(StandardCharsets.UTF_8));
                }
            }
            File answer = new File(dataFolder, exchange.getRequestURI().getPath() + ".json");
            if (!answer.isFile() || !answer.getCanonicalPath().startsWith(dataFolder.getCanonicalPath())) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            byte[] json = Files.readAllBytes(answer.toPath());
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, json.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(json);
            }
        });
        server.start();
    }

    /** The address to give the SDK as its server address. */
    public String getUrl() {
        InetSocketAddress address = server.getAddress();
        return "http://" + address.getAddress().getHostAddress() + ":" + address.getPort();
    }

    /** Each request received so far, as its path, a space and its body. */
    public List<String> getReceived() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
