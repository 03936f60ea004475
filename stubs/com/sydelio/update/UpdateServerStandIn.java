package com.sydelio.update;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Stand-in for the app's update server (the real host is not known): an HTTP server on this
 * machine's loopback that serves the files of one folder (/<name>: latest.json, beta.json and the
 * packages they name). {@link #publish} puts a package there and writes its channel's manifest
 * with the package's size and SHA-256 and its address on this server. The app reaches it through
 * the update_base_url setting. Run alone: {@code UpdateServerStandIn <port> <folder>}.
 */
public final class UpdateServerStandIn implements AutoCloseable {
    private final HttpServer server;
    private final Path folder;

    public UpdateServerStandIn(int port, Path folder) throws IOException {
        this.folder = folder;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        UpdateServerStandIn standIn = new UpdateServerStandIn(Integer.parseInt(args[0]), Paths.get(args[1]));
        System.out.println("Update server at " + standIn.getBaseUrl() + " serving " + args[1]);
    }

    /** The base address to give the app (the update_base_url setting). */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /**
     * Puts the package into the folder as fileName and writes manifestFile (latest.json or
     * beta.json) offering it: the package name, version name and code, size, SHA-256 and address.
     */
    public void publish(String manifestFile, String fileName, byte[] pkg, String packageName, String versionName, long versionCode, String releaseNotes)
            throws IOException {
        Files.write(folder.resolve(fileName), pkg);
        String manifest = "{\"packageName\":\"" + packageName + "\",\"version\":\"" + versionName + "\",\"versionName\":\"" + versionName
                + "\",\"versionCode\":" + versionCode + ",\"url\":\"" + getBaseUrl() + "/" + fileName + "\",\"size\":" + pkg.length
                + ",\"sha256\":\"" + sha256(pkg) + "\",\"minSdk\":21" + (releaseNotes == null ? "" : ",\"releaseNotes\":\"" + releaseNotes + "\"") + "}";
        Files.write(folder.resolve(manifestFile), manifest.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    private void handle(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring(1);
        Path file = folder.resolve(name).normalize();
        boolean found = !name.isEmpty() && !name.contains("/") && file.startsWith(folder) && Files.isRegularFile(file);
        byte[] body = found ? Files.readAllBytes(file) : new byte[0];
        if (found) {
            exchange.getResponseHeaders().set("Content-Type", name.endsWith(".json") ? "application/json" : "application/vnd.android.package-archive");
        }
        exchange.sendResponseHeaders(found ? 200 : 404, found ? body.length : -1);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String sha256(byte[] data) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(data)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
