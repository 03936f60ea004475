package com.sydelio.hardware.scanner;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for an eSCL (AirScan) card scanner, a device: a plain HTTP server on loopback under
 * /eSCL with a platen and a two-sided feeder. A test loads a card (its pages, JPEG or PNG bytes);
 * the feeder then reports itself loaded, and a feeder job hands back every page, a platen job the
 * first. Each job's ScanSettings document is kept for the test to read.
 */
public final class EsclScannerStandIn implements AutoCloseable {
    private final HttpServer server;
    private final List<byte[]> card = new ArrayList<>();
    private final Map<String, Deque<byte[]>> jobs = new HashMap<>();
    /** The ScanSettings documents posted, in order. */
    public final List<String> scanSettings = new ArrayList<>();
    private int nextJob = 1;

    public EsclScannerStandIn() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/eSCL", this::handle);
        server.start();
    }

    /** The scanner's eSCL root, as an EsclScannerId's baseUrl names it. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/eSCL";
    }

    /** Puts a card with these pages (front, back) in the feeder and on the glass. */
    public synchronized void load(byte[]... pages) {
        card.clear();
        card.addAll(List.of(pages));
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String method = exchange.getRequestMethod();
        if (path.equals("/eSCL/ScannerCapabilities")) {
            send(exchange, 200, "text/xml", capabilities());
        } else if (path.equals("/eSCL/ScannerStatus")) {
            String adf = card.isEmpty() ? "ScannerAdfEmpty" : "ScannerAdfLoaded";
            send(exchange, 200, "text/xml", ("<?xml version=\"1.0\"?><scan:ScannerStatus xmlns:scan=\"http://schemas.hp.com/imaging/escl/2011/05/03\" xmlns:pwg=\"http://www.pwg.org/schemas/2010/12/sm\">"
                    + "<pwg:State>Idle</pwg:State><scan:AdfState>" + adf + "</scan:AdfState></scan:ScannerStatus>").getBytes(StandardCharsets.UTF_8));
        } else if (path.equals("/eSCL/ScanJobs") && method.equals("POST")) {
            String settings = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            scanSettings.add(settings);
            // Only the input source is read from the posted ScanSettings; its resolution, format,
            // region and duplex choice change nothing, so a feeder job returns every loaded page
            // even when one-sided scanning was asked for. A real eSCL scanner scans as those
            // settings ask.
            boolean feeder = settings.contains("<pwg:InputSource>Feeder</pwg:InputSource>");
            if (card.isEmpty()) {
                send(exchange, 409, "text/plain", new byte[0]);
                return;
            }
            String job = "/eSCL/ScanJobs/" + nextJob++;
            jobs.put(job, new ArrayDeque<>(feeder ? card : card.subList(0, 1)));
            // The feeder ejects the card; the glass keeps it.
            if (feeder) card.clear();
            exchange.getResponseHeaders().add("Location", job);
            send(exchange, 201, "text/plain", new byte[0]);
        } else if (path.endsWith("/NextDocument") && jobs.containsKey(path.substring(0, path.length() - "/NextDocument".length()))) {
            byte[] page = jobs.get(path.substring(0, path.length() - "/NextDocument".length())).poll();
            // Every page is sent as image/jpeg, even a PNG page a test loaded, whereas a real eSCL
            // scanner labels each page with the format the job asked for.
            if (page == null) send(exchange, 404, "text/plain", new byte[0]);
            else send(exchange, 200, "image/jpeg", page);
        } else if (method.equals("DELETE") && jobs.remove(path) != null) {
            send(exchange, 200, "text/plain", new byte[0]);
        } else {
            send(exchange, 404, "text/plain", new byte[0]);
        }
    }

    private static byte[] capabilities() {
        String caps = "<scan:SettingProfiles><scan:SettingProfile><scan:DocumentFormats><pwg:DocumentFormat>image/jpeg</pwg:DocumentFormat>"
                + "</scan:DocumentFormats><scan:SupportedResolutions><scan:DiscreteResolutions>"
                + "<scan:DiscreteResolution><scan:XResolution>300</scan:XResolution><scan:YResolution>300</scan:YResolution></scan:DiscreteResolution>"
                + "<scan:DiscreteResolution><scan:XResolution>600</scan:XResolution><scan:YResolution>600</scan:YResolution></scan:DiscreteResolution>"
                + "</scan:DiscreteResolutions></scan:SupportedResolutions></scan:SettingProfile></scan:SettingProfiles>";
        String sizes = "<scan:MinWidth>300</scan:MinWidth><scan:MaxWidth>2550</scan:MaxWidth><scan:MinHeight>300</scan:MinHeight><scan:MaxHeight>4200</scan:MaxHeight>";
        return ("<?xml version=\"1.0\"?><scan:ScannerCapabilities xmlns:scan=\"http://schemas.hp.com/imaging/escl/2011/05/03\" xmlns:pwg=\"http://www.pwg.org/schemas/2010/12/sm\">"
                + "<pwg:Version>2.6</pwg:Version><pwg:MakeAndModel>Card scanner stand-in</pwg:MakeAndModel><scan:UUID>00000000-0000-0000-0000-00000000e5c1</scan:UUID>"
                + "<scan:Platen><scan:PlatenInputCaps>" + sizes + caps + "</scan:PlatenInputCaps></scan:Platen>"
                + "<scan:Adf><scan:AdfSimplexInputCaps>" + sizes + caps + "</scan:AdfSimplexInputCaps>"
                + "<scan:AdfDuplexInputCaps>" + sizes + caps + "</scan:AdfDuplexInputCaps>"
                + "<scan:Justification><pwg:XImagePosition>Center</pwg:XImagePosition><pwg:YImagePosition>Top</pwg:YImagePosition></scan:Justification>"
                + "</scan:Adf></scan:ScannerCapabilities>").getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().add("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
