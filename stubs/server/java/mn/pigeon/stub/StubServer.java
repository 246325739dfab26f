/*
 * Stand-in for the app's server (not to be had): answers every URL of the app's manifest and
 * SplashActivity's LastUpdated.php from the JSON files in stubs/server/data (the folder given by
 * -Dstub.data, else stubs/server/data under the working directory). Apps and tests reach it through
 * the JVM's proxy setting (http.proxyHost=127.0.0.1, http.proxyPort=port()), so request URIs are
 * absolute, e.g. http://sync.example/age.php.
 */
package mn.pigeon.stub;

import com.bluelinelabs.logansquare.LoganSquare;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.UTF_8;

public class StubServer {

    private static final Path DATA = Paths.get(System.getProperty("stub.data", "stubs/server/data"));
    private static final String JSON = "application/json; charset=utf-8";

    private final HttpServer server;
    private final List<Map<String, String>> bookings = new CopyOnWriteArrayList<>();
    private final List<String> requested = new CopyOnWriteArrayList<>();
    private volatile String productDate;
    private volatile List<String> failing = List.of();

    private StubServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /**
     * Starts the server on 127.0.0.1; port 0 takes any free port.
     */
    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * Bookings received so far, each the decoded query of one product_cart.php request
     * (userId, productId, count).
     */
    public List<Map<String, String>> bookings() {
        return bookings;
    }

    /**
     * How many requests have asked for the path, e.g. "/LastUpdated.php".
     */
    public int hits(String path) {
        int hits = 0;
        for (String p : requested) {
            if (p.equals(path)) hits++;
        }
        return hits;
    }

    /**
     * Replaces product_data_date in the LastUpdated.php answer; null goes back to the data file's.
     */
    public void setProductDate(String date) {
        productDate = date;
    }

    /**
     * Answers 500 with no body to requests for these paths, e.g. "/LastUpdated.php"; none again
     * when called with none.
     */
    public void setFailing(String... paths) {
        failing = List.of(paths);
    }

    /**
     * For runs by hand: java mn.pigeon.stub.StubServer PORT
     */
    public static void main(String[] args) throws IOException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stub server on 127.0.0.1:" + s.port() + " (data " + DATA.toAbsolutePath()
                + "); use -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=" + s.port());
    }

    @SuppressWarnings("unchecked")
    private void handle(HttpExchange ex) throws IOException {
        requested.add(ex.getRequestURI().getPath());
        if (failing.contains(ex.getRequestURI().getPath())) {
            send(ex, 500, "text/plain", new byte[0]);
            return;
        }
        try {
            String name = ex.getRequestURI().getPath().replaceAll("^/|\\.php$", "");
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            Map<String, Object> out = new LinkedHashMap<>();
            switch (name) {
                case "LastUpdated":
                    out = read(name);
                    out.remove("_comment");
                    if (productDate != null) {
                        ((Map<String, Object>) out.get("contents")).put("product_data_date", productDate);
                    }
                    break;
                case "user_login":
                    out.put("suscess", 0);
                    for (Object o : (List<Object>) read("users").get("users")) {
                        Map<String, Object> u = (Map<String, Object>) o;
                        if (u.get("email").equals(q.get("email")) && u.get("password").equals(q.get("password"))) {
                            out.putAll(u);
                            out.remove("password");
                            out.put("suscess", 1);
                        }
                    }
                    break;
                case "forum_one_category":
                case "forum_one_record":
                    Map<String, Object> forum = read("forum");
                    List<Object> posts = new ArrayList<>(), comments = new ArrayList<>();
                    boolean one = name.equals("forum_one_record");
                    for (Object o : (List<Object>) forum.get("posts")) {
                        Map<String, Object> p = new LinkedHashMap<>((Map<String, Object>) o);
                        if (p.get(one ? "id" : "category").equals(q.get("id"))) {
                            if (one) comments.addAll((List<Object>) p.get("comments"));
                            p.remove("category");
                            p.remove("comments");
                            posts.add(p);
                        }
                    }
                    out.put(one ? "forumRecord" : "forumArray", posts);
                    if (one) out.put("commentsArray", comments);
                    out.put("lastupdated", forum.get("lastupdated"));
                    break;
                case "product_cart":
                    bookings.add(q);
                    send(ex, 200, "text/plain; charset=utf-8", "Захиалга бүртгэгдлээ".getBytes(UTF_8));
                    return;
                case "age":
                case "advice_category":
                case "advice_record":
                case "branch_location":
                case "forum_category":
                case "product_category":
                case "product_data":
                case "slider_images":
                    send(ex, 200, JSON, Files.readAllBytes(DATA.resolve(name + ".json")));
                    return;
                default:
                    Object title = read("pages").get(name);
                    if (name.matches("img/[\\w-]+\\.png")) {
                        send(ex, 200, "image/png", png(name.hashCode()));
                    } else if (title != null) {
                        send(ex, 200, "text/html; charset=utf-8", ("<html><head><meta charset=\"utf-8\"><title>"
                                + title + "</title></head><body><h1>" + title + "</h1></body></html>").getBytes(UTF_8));
                    } else {
                        send(ex, 404, "text/plain", new byte[0]);
                    }
                    return;
            }
            send(ex, 200, JSON, LoganSquare.serialize(out, Object.class).getBytes(UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", new byte[0]);
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int i = pair.indexOf('=');
            q.put(URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), UTF_8),
                    i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), UTF_8));
        }
        return q;
    }

    /**
     * A 16x16 PNG of one colour taken from the seed.
     */
    private static byte[] png(int seed) throws IOException {
        BufferedImage img = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < 256; i++) img.setRGB(i % 16, i / 16, seed & 0xffffff);
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        ImageIO.write(img, "png", b);
        return b.toByteArray();
    }

    private static Map<String, Object> read(String name) throws IOException {
        return LoganSquare.parseMap(new String(Files.readAllBytes(DATA.resolve(name + ".json")), UTF_8), Object.class);
    }
}
