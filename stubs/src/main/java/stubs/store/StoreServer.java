/*
 * Every request goes through one handler. It checks the offline flag first, then routes by the
 * path's first segments, and turns any exception into a 500 that carries the exception text.
 * Catalog JSON is reread from disk on each request. It is then walked recursively, so every object
 * whose id has a package folder gets fileLength and fileMd5 from that folder's zip. Because BUILT
 * records an id before its zip is written, a package folder edited after its first zip is built is
 * not seen until the JVM restarts.
 */
package stubs.store;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Replacement for the store's servers (api.store.example, api.sample.example,
 * api.fontstore.example, api.poster-store.example), which can't be had: an HTTPS server on
 * 127.0.0.1:443 serving the data files under stubs/store/. The host names reach it through the
 * hosts file stubs/hosts (-Djdk.net.hosts.file), and its key (target/store.jks, made by keytool in
 * the build) is trusted through -Djavax.net.ssl.trustStore.
 * <ul>
 * <li>GET /api/NAME: NAME.json; GET /api/KIND/ID: the item with that id in KINDlist.json.</li>
 * <li>GET /resource/ID/FILE: resource/ID/FILE; /resource/ID/ID.zip is the zip of the folder
 * resource/ID/package, built at start, whose length and MD5 fill fileLength and fileMd5 of every
 * catalog item with that id.</li>
 * <li>GET /images/FILE: images/FILE. POST /api/feedback: kept, see {@link #feedback()}.</li>
 * </ul>
 */
public class StoreServer {

    private static final File ROOT = new File(System.getProperty("store.data", "stubs/store"));
    private static final List<String> FEEDBACK = new ArrayList<>();
    private static final Set<String> BUILT = new HashSet<>();
    private static HttpsServer server;
    private static volatile boolean offline;

    /** Starts the server once per JVM; waits up to 90 s while another process holds the port. */
    public static synchronized void start() throws Exception {
        if (server != null) {
            return;
        }
        KeyStore keys = KeyStore.getInstance("JKS");
        char[] password = "changeit".toCharArray();
        try (InputStream in = new FileInputStream(System.getProperty("store.keystore", "target/store.jks"))) {
            keys.load(in, password);
        }
        KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        factory.init(keys, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(factory.getKeyManagers(), null, null);
        for (long end = System.currentTimeMillis() + 90_000; server == null; ) {
            try {
                server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 16);
            } catch (BindException busy) {
                if (System.currentTimeMillis() > end) {
                    throw busy;
                }
                Thread.sleep(1000);
            }
        }
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", StoreServer::handle);
        server.start();
    }

    /** While offline every request fails with 503, as when the store is down. */
    public static void setOffline(boolean down) {
        offline = down;
    }

    /** The bodies of the feedback posts received so far. */
    public static synchronized List<String> feedback() {
        return new ArrayList<>(FEEDBACK);
    }

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("Store server replacement on https://127.0.0.1:443, data from " + ROOT);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String[] parts = path.substring(1).split("/");
            if (offline) {
                send(exchange, 503, "text/plain", new byte[0]);
            } else if ("POST".equals(exchange.getRequestMethod()) && path.equals("/api/feedback")) {
                synchronized (StoreServer.class) {
                    FEEDBACK.add(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8));
                }
                send(exchange, 200, "application/json", "{\"code\":0}".getBytes(StandardCharsets.UTF_8));
            } else if (parts[0].equals("api") && parts.length == 2) {
                sendJson(exchange, catalog(parts[1] + ".json"));
            } else if (parts[0].equals("api") && parts.length == 3) {
                sendJson(exchange, find(catalog(parts[1] + "list.json"), parts[2]));
            } else if (parts[0].equals("resource") && parts.length == 3
                && parts[2].equals(parts[1] + ".zip")) {
                sendFile(exchange, zip(parts[1]), "application/zip");
            } else if ((parts[0].equals("resource") || parts[0].equals("images")) && !path.contains("..")) {
                sendFile(exchange, new File(ROOT, path), path.endsWith(".png") ? "image/png" : "image/jpeg");
            } else {
                send(exchange, 404, "text/plain", new byte[0]);
            }
        } catch (Exception e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** A catalog file with each item's package length and MD5 filled in. */
    private static JsonElement catalog(String name) throws Exception {
        File file = new File(ROOT, "api/" + name);
        if (!file.isFile()) {
            return null;
        }
        JsonElement json = JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        fill(json);
        return json;
    }

    private static void fill(JsonElement json) throws Exception {
        if (json.isJsonArray()) {
            for (JsonElement item : json.getAsJsonArray()) {
                fill(item);
            }
        } else if (json.isJsonObject()) {
            JsonObject object = json.getAsJsonObject();
            for (String key : object.keySet()) {
                fill(object.get(key));
            }
            if (object.has("id") && new File(ROOT, "resource/" + object.get("id").getAsString() + "/package").isDirectory()) {
                File zip = zip(object.get("id").getAsString());
                object.addProperty("fileLength", zip.length());
                object.addProperty("fileMd5", md5(zip));
            }
        }
    }

    private static JsonElement find(JsonElement list, String id) {
        if (list != null && list.isJsonArray()) {
            for (JsonElement item : (JsonArray) list) {
                if (item.getAsJsonObject().get("id").getAsString().equals(id)) {
                    return item;
                }
            }
        }
        return null;
    }

    /** The package zip of an item, built once per start from resource/ID/package. */
    private static synchronized File zip(String id) throws IOException {
        File folder = new File(ROOT, "resource/" + id + "/package");
        File zip = new File("target/store-zips/" + id + ".zip");
        if (BUILT.add(id) && folder.isDirectory()) {
            zip.getParentFile().mkdirs();
            File[] files = folder.listFiles();
            java.util.Arrays.sort(files);
            try (ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(zip.toPath()))) {
                for (File file : files) {
                    ZipEntry entry = new ZipEntry(file.getName());
                    // Sorted entry names and this fixed entry time let unchanged files give the
                    // same zip bytes from one run to the next, and so the same fileMd5.
                    entry.setTime(315532800000L);
                    out.putNextEntry(entry);
                    Files.copy(file.toPath(), out);
                    out.closeEntry();
                }
            }
        }
        return zip;
    }

    private static String md5(File file) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(Files.readAllBytes(file.toPath()));
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    private static void sendJson(HttpExchange exchange, JsonElement json) throws IOException {
        if (json == null) {
            send(exchange, 404, "text/plain", new byte[0]);
        } else {
            send(exchange, 200, "application/json; charset=utf-8", json.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void sendFile(HttpExchange exchange, File file, String type) throws IOException {
        if (file.isFile()) {
            send(exchange, 200, type, Files.readAllBytes(file.toPath()));
        } else {
            send(exchange, 404, "text/plain", new byte[0]);
        }
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        // A length of -1 tells HttpExchange that no body follows, so empty bodies go out as
        // header-only responses and the write below then sends nothing.
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
