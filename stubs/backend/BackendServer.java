/*
 * Stand-in for the app's backend server, which is not part of this project: the JDK's HttpServer
 * answering the app's requests from data.json beside this file, and serving the ad images of
 * ad/. Every answer is computed from that data for the request; an unknown uid or a malformed
 * request gets HTTP 404.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;

public class BackendServer {
    private static final String API = "/index.php/index/index/";
    private static final int PAGE_SIZE = 10;
    private static final File DIR = new File("stubs/backend");

    /** The served data, as read from data.json. */
    public final JsonObject data;
    private final HttpServer server;

    private BackendServer(int port) throws IOException {
        try (FileReader reader = new FileReader(new File(DIR, "data.json"), StandardCharsets.UTF_8)) {
            data = new Gson().fromJson(reader, JsonObject.class);
        }
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts on the given port of localhost; 0 takes a free one. */
    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    public String url() {
        return "http://localhost:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body = null;
        String type = "application/json; charset=utf-8";
        try {
            if (path.startsWith(API)) {
                JsonElement answer = answer(path.substring(API.length()), query(exchange.getRequestURI().getRawQuery()));
                body = answer == null ? null : answer.toString().getBytes(StandardCharsets.UTF_8);
            } else {
                File file = new File(DIR, path);
                if (path.endsWith(".png") && !path.contains("..") && file.isFile()) {
                    body = Files.readAllBytes(file.toPath());
                    type = "image/png";
                }
            }
        } catch (RuntimeException e) {
            body = null;
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
        if (body != null) {
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(body);
            }
        }
        exchange.close();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(kv[0], kv.length > 1 ? kv[1] : "");
            }
        }
        return query;
    }

    /** The JSON answer to one API call, or null for an unknown call or user. */
    private JsonElement answer(String name, Map<String, String> query) {
        switch (name) {
            case "gaoPic":
                return wrap("data", data.get("ads"));
            case "domain":
                return wrap("domain", data.get("domain"));
            case "yaoqingtext": {
                JsonObject answer = wrap("data", data.get("invite"));
                answer.add("cashdata", data.get("cash"));
                return answer;
            }
        }
        int uid = Integer.parseInt(query.get("uid"));
        JsonObject user = null;
        for (JsonElement u : data.getAsJsonArray("users")) {
            if (u.getAsJsonObject().get("uid").getAsInt() == uid) {
                user = u.getAsJsonObject();
            }
        }
        if (user == null) {
            return null;
        }
        int level = user.get("level").getAsInt();
        switch (name) {
            case "incomeList": {
                JsonObject income = new JsonObject();
                for (String key : new String[]{"balance", "kefu", "gaotype", "level"}) {
                    income.add(key, user.get(key));
                }
                return wrap("data", income);
            }
            case "pop":
                return wrap("data", user.get("pop"));
            case "stGrade":
                return wrap("data", data.get("tiers"));
            case "stzMoney": {
                JsonObject money = new JsonObject();
                money.addProperty("stlevel", level);
                money.addProperty("yxtd", apprentices(uid, true).size());
                for (JsonElement tier : data.getAsJsonArray("tiers")) {
                    if (tier.getAsJsonObject().get("tdid").getAsInt() == level) {
                        money.add("stjb", tier.getAsJsonObject().get("name"));
                    }
                }
                return wrap("data", money);
            }
            case "incomeDetails": {
                int type = Integer.parseInt(query.get("type"));
                if (type == 4) {
                    return wrap("data", apprentices(uid, true));
                }
                JsonArray list = new JsonArray();
                if (type == 3) {
                    list = apprentices(uid, false);
                } else if (type == 1 || type == 2) {
                    // newest first: records are kept in order of age
                    for (JsonElement r : data.getAsJsonArray("records")) {
                        JsonObject record = r.getAsJsonObject();
                        int days = record.get("days").getAsInt();
                        if (record.get("uid").getAsInt() == uid && (type == 2 || days == 0)) {
                            list.add(dated(record, days));
                        }
                    }
                } else {
                    return null;
                }
                return wrap("data", wrap("data", page(list, Integer.parseInt(query.get("page")))));
            }
        }
        return null;
    }

    private JsonArray apprentices(int uid, boolean effectiveOnly) {
        JsonArray list = new JsonArray();
        for (JsonElement a : data.getAsJsonArray("apprentices")) {
            JsonObject apprentice = a.getAsJsonObject();
            if (apprentice.get("pid").getAsInt() == uid && (!effectiveOnly || apprentice.get("effective").getAsInt() == 1)) {
                list.add(dated(apprentice, apprentice.get("days").getAsInt()));
            }
        }
        return list;
    }

    /** A copy with the date that lies the given number of days back, as "time". */
    private static JsonObject dated(JsonObject item, int days) {
        JsonObject copy = item.deepCopy();
        copy.addProperty("time", LocalDate.now().minusDays(days).toString());
        return copy;
    }

    private static JsonArray page(JsonArray list, int page) {
        if (page < 1) {
            throw new IllegalArgumentException("page " + page);
        }
        JsonArray slice = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(list.size(), page * PAGE_SIZE); i++) {
            slice.add(list.get(i));
        }
        return slice;
    }

    private static JsonObject wrap(String key, JsonElement value) {
        JsonObject object = new JsonObject();
        object.add(key, value);
        return object;
    }
}
