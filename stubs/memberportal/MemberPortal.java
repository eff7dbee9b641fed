/*
 * Stand-in for the member portal web service, for the tests and the example.
 * It listens where the system property memberportal.url points and answers
 * POST /ChitcareServices.svc/<Method> with {"<Method>Result": [rows]}: the rows of that
 * method's table in stubs/memberportal.json that match the request's JSON object.
 */
package memberportal;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MemberPortal {

    private static final String SERVICE = "/ChitcareServices.svc/";

    private final JSONObject tables;

    private MemberPortal(JSONObject tables) {
        this.tables = tables;
    }

    /** Starts the stand-in on the host and port of memberportal.url; stop it with stop(0). */
    public static HttpServer start() throws IOException, JSONException {
        JSONObject tables = new JSONObject(new String(
                Files.readAllBytes(Paths.get("stubs", "memberportal.json")), StandardCharsets.UTF_8));
        URI url = URI.create(System.getProperty("memberportal.url"));
        HttpServer server = HttpServer.create(new InetSocketAddress(url.getHost(), url.getPort()), 0);
        server.createContext("/", new MemberPortal(tables)::handle);
        server.start();
        return server;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String method = path.startsWith(SERVICE) ? path.substring(SERVICE.length()) : "";
        if (!"POST".equals(exchange.getRequestMethod()) || !tables.has(method)) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] body;
        try {
            JSONObject request = new JSONObject(
                    new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            JSONArray rows = tables.getJSONArray(method);
            JSONArray result = new JSONArray();
            for (int i = 0; i < rows.length(); i++) {
                if (matches(rows.getJSONObject(i), request)) {
                    result.put(rows.getJSONObject(i));
                }
            }
            body = new JSONObject().put(method + "Result", result).toString()
                    .getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            exchange.sendResponseHeaders(400, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    /** A row matches when each key of the request that the row also has holds the same value. */
    private static boolean matches(JSONObject row, JSONObject request) throws JSONException {
        for (Iterator<String> keys = request.keys(); keys.hasNext(); ) {
            String key = keys.next();
            if (row.has(key) && !String.valueOf(row.get(key)).equals(String.valueOf(request.get(key)))) {
                return false;
            }
        }
        return true;
    }
}
