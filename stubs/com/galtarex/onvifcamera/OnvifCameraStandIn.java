/*
 * Runs a pretend camera entirely on loopback. An HTTP server on an ephemeral port sends SOAP calls
 * under /onvif/ to handle, which checks the token and builds the reply through answer, and sends
 * snapshot requests to snapshot. A daemon thread loops on a UDP socket answering probes. close()
 * shuts that socket, which ends the loop, and then stops the server. A test can swap the snapshot
 * picture at any time through the volatile scene field.
 */
package com.galtarex.onvifcamera;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.Base64;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Stand-in for an ONVIF IP camera (no real one can be had here): a SOAP 1.2 server on this
 * machine's loopback with the device service (/onvif/device_service: GetSystemDateAndTime,
 * GetServices, GetDeviceInformation) and a Media2 service (/onvif/media2: GetProfiles,
 * GetStreamUri, GetSnapshotUri) for one camera with the given profile tokens. Every request but
 * GetSystemDateAndTime must carry a WS-Security UsernameToken whose password digest matches the
 * camera's password; otherwise it answers the ter:NotAuthorized fault, as cameras do. It also
 * serves each profile's snapshot (/snapshot?profile=token): a small JPEG, one solid colour. It
 * answers WS-Discovery probes for network video transmitters on a UDP port of the loopback (the
 * discovery address a test sets) with its probe match: its endpoint id and device service address;
 * its host name is given without credentials (GetHostname), as the discovery asks it. Every address
 * it gives (device, services, snapshots, the RTSP stream) names the address and port it listens on;
 * it serves no RTSP stream (the RTSP source's stand-in reaches none).
 */
public final class OnvifCameraStandIn implements AutoCloseable {
    private static final String SOAP = "http://www.w3.org/2003/05/soap-envelope";
    private static final String TDS = "http://www.onvif.org/ver10/device/wsdl";
    private static final String TR2 = "http://www.onvif.org/ver20/media/wsdl";
    private static final String TT = "http://www.onvif.org/ver10/schema";
    private static final String WSSE = "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-secext-1.0.xsd";
    private static final String WSU = "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-utility-1.0.xsd";

    private final HttpServer server;
    private final String username;
    private final String password;
    private final String[] profileTokens;
    private final java.net.DatagramSocket discovery;
    private final String endpoint = "urn:uuid:" + java.util.UUID.randomUUID();
    private final java.util.concurrent.atomic.AtomicLong messageNumber = new java.util.concurrent.atomic.AtomicLong();

    public OnvifCameraStandIn(String username, String password, String... profileTokens) throws IOException {
        this.username = username;
        this.password = password;
        this.profileTokens = profileTokens;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/onvif/", this::handle);
        server.createContext("/snapshot", this::snapshot);
        server.start();
        // A real ONVIF device listens for probes on the WS-Discovery multicast group and port, but
        // this socket is an ordinary loopback socket on an ephemeral port, so a probe reaches it
        // only when it is sent straight to getDiscoveryAddress().
        discovery = new java.net.DatagramSocket(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
        Thread responder = new Thread(this::answerProbes, "onvif-discovery-stand-in");
        responder.setDaemon(true);
        responder.start();
    }

    /** The address ("host:port") its WS-Discovery answers on, for the discovery's setting. */
    public String getDiscoveryAddress() {
        return discovery.getLocalAddress().getHostAddress() + ":" + discovery.getLocalPort();
    }

    /** The host name the camera gives. */
    public String getHostname() {
        return "camera-" + server.getAddress().getPort();
    }

    private static final String WSA = "http://schemas.xmlsoap.org/ws/2004/08/addressing";
    private static final String WSD = "http://schemas.xmlsoap.org/ws/2005/04/discovery";

    private void answerProbes() {
        byte[] buffer = new byte[65536];
        while (!discovery.isClosed()) {
            try {
                java.net.DatagramPacket packet = new java.net.DatagramPacket(buffer, buffer.length);
                discovery.receive(packet);
                DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                factory.setNamespaceAware(true);
                Document probe = factory.newDocumentBuilder().parse(new ByteArrayInputStream(buffer, 0, packet.getLength()));
                Element types = (Element) probe.getElementsByTagNameNS(WSD, "Types").item(0);
                // Only a probe that asks for no type or for network video transmitters is answered.
                if (probe.getElementsByTagNameNS(WSD, "Probe").getLength() == 0
                        || (types != null && !types.getTextContent().contains("NetworkVideoTransmitter"))) {
                    continue;
                }
                // Scopes in the probe are ignored: WS-Discovery has a device answer only when the
                // probe's scopes match its own, but here any Probe that passes the Types test gets
                // a match, with InstanceId fixed at 1.
                String answer = "<s:Envelope xmlns:s=\"" + SOAP + "\" xmlns:a=\"" + WSA + "\" xmlns:d=\"" + WSD
                        + "\" xmlns:dn=\"http://www.onvif.org/ver10/network/wsdl\"><s:Header>"
                        + "<a:Action>" + WSD + "/ProbeMatches</a:Action><a:MessageID>urn:uuid:" + java.util.UUID.randomUUID()
                        + "</a:MessageID><a:RelatesTo>" + text(probe.getDocumentElement(), WSA, "MessageID") + "</a:RelatesTo>"
                        + "<a:To>" + WSA + "/role/anonymous</a:To><d:AppSequence InstanceId=\"1\" MessageNumber=\""
                        + messageNumber.incrementAndGet() + "\"/></s:Header><s:Body><d:ProbeMatches><d:ProbeMatch>"
                        + "<a:EndpointReference><a:Address>" + endpoint + "</a:Address></a:EndpointReference>"
                        + "<d:Types>dn:NetworkVideoTransmitter</d:Types><d:Scopes>onvif://www.onvif.org/type/video_encoder"
                        + " onvif://www.onvif.org/name/" + getHostname() + "</d:Scopes><d:XAddrs>" + getDeviceUrl()
                        + "</d:XAddrs><d:MetadataVersion>1</d:MetadataVersion></d:ProbeMatch></d:ProbeMatches></s:Body></s:Envelope>";
                byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
                discovery.send(new java.net.DatagramPacket(bytes, bytes.length, packet.getSocketAddress()));
            } catch (IOException e) {
                // closed
            } catch (Exception e) {
                // not a probe: no answer
            }
        }
    }

    /** A profile's snapshot address on this machine's loopback (the one its GetSnapshotUri gives). */
    public String getSnapshotUrl(String token) {
        return "http://" + authority() + "/snapshot?profile=" + token;
    }

    /** The loopback address and port ("host:port") its server listens on. */
    private String authority() {
        return server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort();
    }

    /** The picture a test puts in front of the camera (JPEG or PNG bytes); none gives the solid JPEG below. */
    public volatile byte[] scene;

    /** The JPEG every snapshot answers with, or the test's scene. */
    public byte[] getSnapshot() throws IOException {
        if (scene != null) return scene;
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(64, 48, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D graphics = image.createGraphics();
        graphics.setColor(new java.awt.Color(0x2E7D32));
        graphics.fillRect(0, 0, 64, 48);
        graphics.dispose();
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "jpg", out);
        return out.toByteArray();
    }

    private void snapshot(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getQuery();
        String token = query != null && query.startsWith("profile=") ? query.substring("profile=".length()) : "";
        boolean known = java.util.Arrays.asList(profileTokens).contains(token);
        byte[] body = known ? getSnapshot() : new byte[0];
        if (known) {
            exchange.getResponseHeaders().set("Content-Type", "image/jpeg");
        }
        exchange.sendResponseHeaders(known ? 200 : 404, known ? body.length : -1);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The device service address to give the ONVIF client. */
    public String getDeviceUrl() {
        return "http://" + authority() + "/onvif/device_service";
    }

    private void handle(HttpExchange exchange) throws IOException {
        String answer;
        int status = 200;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            Document request = factory.newDocumentBuilder().parse(new ByteArrayInputStream(exchange.getRequestBody().readAllBytes()));
            Element body = (Element) request.getElementsByTagNameNS(SOAP, "Body").item(0);
            Element operation = firstElement(body);
            String name = operation.getLocalName();
            if (!name.equals("GetSystemDateAndTime") && !name.equals("GetHostname") && !authorized(request)) {
                status = 400;
                answer = fault("env:Sender", "ter:NotAuthorized", "Sender not authorized");
            } else {
                answer = answer(name, operation);
                if (answer == null) {
                    status = 400;
                    answer = fault("env:Sender", "ter:InvalidArgVal", "No such profile or action: " + name);
                }
            }
        } catch (Exception e) {
            status = 400;
            answer = fault("env:Sender", "ter:WellFormed", "Malformed request");
        }
        byte[] bytes = ("<env:Envelope xmlns:env=\"" + SOAP + "\" xmlns:tds=\"" + TDS + "\" xmlns:tr2=\"" + TR2
                + "\" xmlns:tt=\"" + TT + "\" xmlns:ter=\"http://www.onvif.org/ver10/error\"><env:Body>" + answer
                + "</env:Body></env:Envelope>").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/soap+xml; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private String answer(String name, Element operation) {
        String base = "http://" + authority();
        switch (name) {
            case "GetSystemDateAndTime": {
                // The time is always this machine's clock in UTC, and DateTimeType is fixed to
                // NTP, where a camera reports its own clock settings.
                ZonedDateTime now = Instant.now().atZone(ZoneOffset.UTC);
                return "<tds:GetSystemDateAndTimeResponse><tds:SystemDateAndTime><tt:DateTimeType>NTP</tt:DateTimeType>"
                        + "<tt:DaylightSavings>false</tt:DaylightSavings><tt:UTCDateTime><tt:Time><tt:Hour>" + now.getHour()
                        + "</tt:Hour><tt:Minute>" + now.getMinute() + "</tt:Minute><tt:Second>" + now.getSecond()
                        + "</tt:Second></tt:Time><tt:Date><tt:Year>" + now.getYear() + "</tt:Year><tt:Month>" + now.getMonthValue()
                        + "</tt:Month><tt:Day>" + now.getDayOfMonth() + "</tt:Day></tt:Date></tt:UTCDateTime>"
                        + "</tds:SystemDateAndTime></tds:GetSystemDateAndTimeResponse>";
            }
            case "GetHostname":
                return "<tds:GetHostnameResponse><tds:HostnameInformation><tt:FromDHCP>false</tt:FromDHCP><tt:Name>" + getHostname()
                        + "</tt:Name></tds:HostnameInformation></tds:GetHostnameResponse>";
            case "GetServices":
                return "<tds:GetServicesResponse>" + service(TDS, base + "/onvif/device_service") + service(TR2, base + "/onvif/media2")
                        + "</tds:GetServicesResponse>";
            case "GetDeviceInformation":
                // Manufacturer, model, firmware and hardware id are fixed, and the serial number
                // is the HTTP port, where a camera reports its own identity.
                return "<tds:GetDeviceInformationResponse><tds:Manufacturer>Stand-in</tds:Manufacturer><tds:Model>Loopback camera</tds:Model>"
                        + "<tds:FirmwareVersion>1.0</tds:FirmwareVersion><tds:SerialNumber>" + server.getAddress().getPort()
                        + "</tds:SerialNumber><tds:HardwareId>1</tds:HardwareId></tds:GetDeviceInformationResponse>";
            case "GetProfiles": {
                StringBuilder profiles = new StringBuilder("<tr2:GetProfilesResponse>");
                for (String token : profileTokens) {
                    // Each profile gets the same fixed H264 1920x1080 encoder configuration, where
                    // a camera reports how each of its encoders is set.
                    profiles.append("<tr2:Profiles token=\"").append(token).append("\" fixed=\"true\"><tr2:Name>").append(token)
                            .append("</tr2:Name><tr2:Configurations><tr2:VideoEncoder token=\"enc_").append(token)
                            .append("\"><tt:Name>enc_").append(token).append("</tt:Name><tt:UseCount>1</tt:UseCount>")
                            .append("<tt:Encoding>H264</tt:Encoding><tt:Resolution><tt:Width>1920</tt:Width><tt:Height>1080</tt:Height>")
                            .append("</tt:Resolution></tr2:VideoEncoder></tr2:Configurations></tr2:Profiles>");
                }
                return profiles.append("</tr2:GetProfilesResponse>").toString();
            }
            case "GetStreamUri":
            case "GetSnapshotUri": {
                String token = text(operation, TR2, "ProfileToken");
                if (!java.util.Arrays.asList(profileTokens).contains(token)) {
                    return null;
                }
                // The RTSP address names the HTTP server's own port, where nothing answers in
                // RTSP, so a player that opens it gets no stream.
                String uri = name.equals("GetStreamUri") ? "rtsp://" + authority() + "/" + token : getSnapshotUrl(token);
                return "<tr2:" + name + "Response><tr2:Uri>" + uri + "</tr2:Uri></tr2:" + name + "Response>";
            }
            default:
                return null;
        }
    }

    private boolean authorized(Document request) throws Exception {
        if (request.getElementsByTagNameNS(WSSE, "UsernameToken").getLength() == 0) {
            return false;
        }
        Element token = (Element) request.getElementsByTagNameNS(WSSE, "UsernameToken").item(0);
        String created = text(token, WSU, "Created");
        MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
        sha1.update(Base64.getDecoder().decode(text(token, WSSE, "Nonce")));
        sha1.update(created.getBytes(StandardCharsets.UTF_8));
        sha1.update(password.getBytes(StandardCharsets.UTF_8));
        return username.equals(text(token, WSSE, "Username"))
                && Base64.getEncoder().encodeToString(sha1.digest()).equals(text(token, WSSE, "Password"));
    }

    private static String service(String namespace, String address) {
        return "<tds:Service><tds:Namespace>" + namespace + "</tds:Namespace><tds:XAddr>" + address
                + "</tds:XAddr><tds:Version><tt:Major>2</tt:Major><tt:Minor>0</tt:Minor></tds:Version></tds:Service>";
    }

    private static String fault(String code, String subcode, String reason) {
        return "<env:Fault><env:Code><env:Value>" + code + "</env:Value><env:Subcode><env:Value>" + subcode
                + "</env:Value></env:Subcode></env:Code><env:Reason><env:Text xml:lang=\"en\">" + reason
                + "</env:Text></env:Reason></env:Fault>";
    }

    private static String text(Element parent, String namespace, String name) {
        Node node = parent.getElementsByTagNameNS(namespace, name).item(0);
        return node == null ? "" : node.getTextContent().trim();
    }

    private static Element firstElement(Element parent) {
        for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element) {
                return (Element) node;
            }
        }
        throw new IllegalArgumentException("empty SOAP body");
    }

    @Override
    public void close() {
        discovery.close();
        server.stop(0);
    }
}
