/*
 * Replacement for the shop's servers, which can't be had here (runs and tests only, not app code).
 * On 127.0.0.1 it serves GET files from stubs/data by their path (a folder gives its index.json), and
 * answers the SDK's update POST from the version file: an update when the posted version code is lower.
 */
package com.beldazo.mobile.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class ShopStubServer {
    public static final String VERSION_PATH = "/m/ver/seller/";
    public static final String APK_PATH = "/mobile/download/seller/ShopSeller.apk";

    private final File root;
    private final HttpServer server;

    public ShopStubServer(File root) throws IOException {
        this.root = root;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    public void stop() {
        server.stop(0);
    }

    private File file(String path) {
        File file = new File(root, path);
        return file.isDirectory() ? new File(file, "index.json") : file;
    }

    private void handle(HttpExchange exchange) throws IOException {
        byte[] body;
        int status = 200;
        try {
            if ("POST".equals(exchange.getRequestMethod())) {
                JSONObject asked = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                JSONObject version = new JSONObject(new String(Files.readAllBytes(file(VERSION_PATH).toPath()), StandardCharsets.UTF_8));
                int verCode = version.getInt("verCode");
                body = new JSONObject().put("hasUpdate", asked.getInt("version_code") < verCode).put("status", verCode)
                        .put("info", version.getString("verName")).put("result", url(APK_PATH)).toString().getBytes(StandardCharsets.UTF_8);
            } else {
                body = Files.readAllBytes(file(exchange.getRequestURI().getPath()).toPath());
            }
        } catch (Exception e) {
            status = 404;
            body = e.toString().getBytes(StandardCharsets.UTF_8);
        }
        exchange.sendResponseHeaders(status, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }
}
