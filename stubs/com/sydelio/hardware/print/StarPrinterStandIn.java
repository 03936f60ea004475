package com.sydelio.hardware.print;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for a Star receipt printer on the LAN (a device; none can be had here). On this
 * machine's loopback it answers the printer search (UDP) as an mC-Print3, takes print data on the
 * raw port and keeps every byte it is sent, and answers each status request, on the raw port
 * (ESC ACK SOH) or on the status port, with a ready status. The status carries the ETB counter
 * the printer keeps (ETB counts up, ESC RS E n sets it), by which the SDK knows a job has printed.
 * The ports are the SDK's: 9100 raw, 9101 status, 22222 search (on every address, so that the
 * SDK's LAN discovery finds it); point the printer setting at "star:TCP:127.0.0.1". A test may
 * open its cover or take its paper (coverOpen, paperEmpty). Closing it waits until the host has
 * closed its print connection (the app closes the printer once its job is done), so that no job of
 * one test goes on against the next stand-in on the same ports.
 */
public final class StarPrinterStandIn implements Closeable {
    private static final String HOST = "127.0.0.1";
    private static final String DEVICE_MODEL = "MCP31L (STR-001)";

    private final ServerSocket dataServer;
    private final ServerSocket statusServer;
    private final DatagramSocket searchSocket;
    private final ByteArrayOutputStream received = new ByteArrayOutputStream();
    private volatile int etbCounter;
    /** Whether a host holds the raw port's connection (one is served at a time). */
    private volatile boolean connected;
    /** What the next status requests report: an open cover, no paper (ready when both are false). */
    public volatile boolean coverOpen;
    public volatile boolean paperEmpty;

    public StarPrinterStandIn(int dataPort, int statusPort, int searchPort) throws IOException {
        InetAddress host = InetAddress.getByName(HOST);
        dataServer = new ServerSocket(dataPort, 4, host);
        statusServer = new ServerSocket(statusPort, 4, host);
        // The search port listens on every address, so the SDK's subnet broadcast reaches it too.
        searchSocket = new DatagramSocket(new InetSocketAddress(searchPort));
        start("star-stand-in-data", this::serveData);
        start("star-stand-in-status", this::serveStatus);
        start("star-stand-in-search", this::serveSearch);
    }

    private static void start(String name, Runnable body) {
        Thread thread = new Thread(body, name);
        thread.setDaemon(true);
        thread.start();
    }

    /** Every byte sent to the raw port so far. */
    public byte[] received() {
        synchronized (received) {
            return received.toByteArray();
        }
    }

    private void serveData() {
        while (!dataServer.isClosed()) {
            try (Socket socket = dataServer.accept()) {
                connected = true;
                InputStream in = socket.getInputStream();
                OutputStream out = socket.getOutputStream();
                ByteArrayOutputStream pending = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) >= 0) {
                    synchronized (received) {
                        received.write(buffer, 0, n);
                    }
                    pending.write(buffer, 0, n);
                    byte[] rest = interpret(pending.toByteArray(), out);
                    pending.reset();
                    pending.write(rest);
                }
            } catch (IOException e) {
                // The client went away or the stand-in was closed: wait for the next client.
            } finally {
                connected = false;
            }
        }
    }

    /**
     * Acts on the complete commands at the front of data and returns what is left for more bytes
     * to complete. A raster block (ESC GS S) is passed over whole, so its dots are never read as
     * commands.
     */
    private byte[] interpret(byte[] data, OutputStream out) throws IOException {
        int i = 0;
        while (i < data.length) {
            int left = data.length - i;
            if (data[i] == 0x17) {
                etbCounter = (etbCounter + 1) & 31;
                i++;
            } else if (data[i] == 0x1B && left >= 2 && data[i + 1] == 0x06) {
                if (left < 3) break;
                if (data[i + 2] == 0x01) {
                    out.write(status());
                    out.flush();
                }
                i += 3;
            } else if (data[i] == 0x1B && left >= 2 && data[i + 1] == 0x1E && (left < 3 || data[i + 2] == 'E')) {
                if (left < 4) break;
                etbCounter = data[i + 3] & 31;
                i += 4;
            } else if (data[i] == 0x1B && left >= 3 && data[i + 1] == 0x1D && data[i + 2] == 'S') {
                if (left < 9) break;
                int size = ((data[i + 4] & 0xff) | (data[i + 5] & 0xff) << 8) * ((data[i + 6] & 0xff) | (data[i + 7] & 0xff) << 8);
                if (left < 9 + size) break;
                i += 9 + size;
            } else if (data[i] == 0x1B && left < 3) {
                break;
            } else {
                i++;
            }
        }
        byte[] rest = new byte[data.length - i];
        System.arraycopy(data, i, rest, 0, rest.length);
        return rest;
    }

    private void serveStatus() {
        while (!statusServer.isClosed()) {
            try (Socket socket = statusServer.accept()) {
                InputStream in = socket.getInputStream();
                OutputStream out = socket.getOutputStream();
                byte[] buffer = new byte[256];
                while (in.read(buffer) >= 0) {
                    out.write(status());
                    out.flush();
                }
            } catch (IOException e) {
                // The status connection is one request long: wait for the next one.
            }
        }
    }

    /**
     * The 9-byte automatic status: ready (cover closed, no error, paper in) unless a test opened the cover or took the paper,
     * and the ETB counter in byte 8.
     */
    private byte[] status() {
        int etb = etbCounter;
        byte counter = (byte) ((etb << 2 & 0x60) | (etb << 1 & 0x0E));
        // Byte 3 holds the cover (0x20) and the error mark (0x08), byte 6 the paper-empty mark (0x08).
        byte error = (byte) ((coverOpen ? 0x28 : 0) | (paperEmpty ? 0x08 : 0));
        return new byte[] {0x23, 0x02, error, 0, 0, paperEmpty ? (byte) 0x08 : 0, 0, counter, 0};
    }

    private void serveSearch() {
        byte[] buffer = new byte[1024];
        while (!searchSocket.isClosed()) {
            try {
                DatagramPacket request = new DatagramPacket(buffer, buffer.length);
                searchSocket.receive(request);
                byte[] answer = searchAnswer();
                searchSocket.send(new DatagramPacket(answer, answer.length, request.getSocketAddress()));
            } catch (IOException e) {
                // Closed, or one answer could not go out: the searcher asks again.
            }
        }
    }

    /**
     * The answer to the printer search: the STR_BCAST header with the answer's size and the start
     * of its four blocks, then the main block (name, MAC and IP address), the device block, the
     * names block (the model) and the extended block (the raw port).
     */
    private static byte[] searchAnswer() {
        ByteBuffer answer = ByteBuffer.allocate(570);
        answer.put("STR_BCAST".getBytes(StandardCharsets.US_ASCII));
        answer.position(10).put("RS1.0.0".getBytes(StandardCharsets.US_ASCII));
        answer.position(24).putShort((short) 570).putShort((short) 40).putShort((short) 122)
            .putShort((short) 144).putShort((short) 306);
        byte[] ip = {127, 0, 0, 1};
        answer.position(40).putShort((short) 82);
        field(answer, HOST, 16);
        field(answer, "1.0", 8);
        field(answer, "1.0", 8);
        field(answer, "1", 8);
        field(answer, "4", 2);
        answer.put(new byte[] {0x02, 0, 0, 0, 0, 0x01, 0, 0, 0, 0});
        answer.put(ip);
        field(answer, "STATIC", 16);
        answer.put(new byte[] {(byte) 255, 0, 0, 0});
        answer.put(new byte[4]);
        answer.position(122).putShort((short) 22);
        answer.position(144).putShort((short) 162);
        field(answer, "Star", 32);
        field(answer, "StarPRNT", 32);
        field(answer, DEVICE_MODEL, 64);
        field(answer, "POS", 32);
        answer.position(306).putShort((short) 72);
        field(answer, HOST, 64);
        answer.putShort((short) 9100);
        answer.put(ip);
        return answer.array();
    }

    private static void field(ByteBuffer buffer, String value, int size) {
        byte[] bytes = new byte[size];
        byte[] text = value.getBytes(StandardCharsets.US_ASCII);
        System.arraycopy(text, 0, bytes, 0, Math.min(size, text.length));
        buffer.put(bytes);
    }

    @Override
    public void close() throws IOException {
        // The host's job ends with its connection's close (at most its print timeout, 30 s).
        long deadline = System.currentTimeMillis() + 30_000;
        while (connected && System.currentTimeMillis() < deadline) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        dataServer.close();
        statusServer.close();
        searchSocket.close();
    }
}
