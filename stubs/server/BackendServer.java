// Local replacement for the app's own backend (its servers can't be had): answers the guide API
// (getallsocial.php, get2faguide.php) and the feedback API (feedback.php) from the data it holds,
// on 127.0.0.1 over plain HTTP. Only the JDK is needed:
//   java stubs/server/BackendServer.java [port]     (port 0 = a free one; default 8080)
// then run the app with -Dbackend.url=http://127.0.0.1:PORT/api/ (read by rateing.APIClient).
// Tests call BackendServer.start(0), set that property to url(), and read feedback(); each
// accepted feedback is also printed.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class BackendServer {

    /** Sites: heading, logo file, website; then that site's steps as (step title, text) pairs. */
    static final String[][] SITES = {
        {"Example Mail", "mail.png", "mail.example.com",
            "Open security settings", "Sign in on the website and open Account > Security.",
            "Turn on two-step verification", "Choose \"Authenticator app\" as the second step.",
            "Scan the QR code", "In this app tap + and scan the QR code the website shows.",
            "Confirm the code", "Type the 6-digit code from this app into the website."},
        {"Example Social", "social.png", "social.example.org",
            "Open settings", "Tap your profile, then Settings > Privacy and security.",
            "Enable login approvals", "Select \"Use an authentication app\".",
            "Add the account", "Scan the QR code with this app, or enter the key by hand."},
        {"Example Bank", "bank.png", "bank.example.net",
            "Go to online banking", "Log in and open Profile > Login and security.",
            "Set up a code generator", "Pick \"Authenticator\" and scan the QR code with this app.",
            "Save the recovery codes", "Keep the recovery codes the bank shows somewhere safe."},
    };
    static final byte[] PNG = Base64.getDecoder().decode(
        "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    private final HttpServer http;
    private final List<Map<String, String>> feedback = Collections.synchronizedList(new ArrayList<>());

    private BackendServer(HttpServer http) {
        this.http = http;
    }

    /** Starts the server on 127.0.0.1 at port (0 = a free port). */
    public static BackendServer start(int port) throws IOException {
        BackendServer s = new BackendServer(HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0));
        s.http.createContext("/", s::handle);
        s.http.start();
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL to give the app (the backend.url property). */
    public String url() {
        return "http://127.0.0.1:" + port() + "/api/";
    }

    /** Every feedback form accepted so far, field name to value, oldest first. */
    public List<Map<String, String>> feedback() {
        return new ArrayList<>(feedback);
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String name = path.substring(path.lastIndexOf('/') + 1);
        Map<String, String> form = parseForm(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        String base = "http://" + ex.getRequestHeaders().getFirst("Host") + path.substring(0, path.length() - name.length());
        if (name.endsWith(".png")) {
            send(ex, 200, "image/png", PNG);
            return;
        }
        String json;
        if (name.equals("getallsocial.php")) {
            StringBuilder sb = new StringBuilder();
            for (String[] site : SITES) {
                sb.append(sb.length() == 0 ? "" : ",").append('[').append(q(site[0])).append(',')
                    .append(q(base + "img/" + site[1])).append(',').append(q(site[2])).append(']');
            }
            json = "{\"success\":1,\"data\":[" + sb + "]}";
        } else if (name.equals("get2faguide.php")) {
            String title = form.getOrDefault("title", "");
            StringBuilder sb = new StringBuilder();
            for (String[] site : SITES) {
                if (!site[0].equalsIgnoreCase(title.trim())) continue;
                for (int i = 3; i + 1 < site.length; i += 2) {
                    sb.append(sb.length() == 0 ? "" : ",").append("{\"title\":").append(q(site[0]))
                        .append(",\"step_title\":").append(q(site[i])).append(",\"sub_title\":").append(q(site[i + 1]))
                        .append(",\"images\":").append(q(base + "img/" + site[1])).append('}');
                }
            }
            json = "{\"success\":" + (sb.length() > 0 ? 1 : 0) + ",\"data\":[" + sb + "]}";
        } else if (name.equals("feedback.php")) {
            boolean ok = !form.getOrDefault("title", "").isEmpty() && !form.getOrDefault("description", "").isEmpty();
            if (ok) {
                feedback.add(form);
                System.out.println("Feedback accepted: " + form);
            }
            json = "{\"status\":" + ok + ",\"message\":" + q(ok ? "Feedback received" : "Title and description are required") + "}";
        } else {
            send(ex, 404, "application/json", "{\"success\":0}".getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(ex, 200, "application/json", json.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> map = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    private static String q(String s) {
        return '"' + s.replace("\\", "\\\\").replace("\"", "\\\"") + '"';
    }

    public static void main(String[] args) throws IOException {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend replacement at " + s.url() + " - run the app with -Dbackend.url=" + s.url());
    }
}
