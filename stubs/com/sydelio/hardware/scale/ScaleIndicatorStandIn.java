package com.sydelio.hardware.scale;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Stand-in for a network scale indicator (no real one can be had here): listens on this machine's
 * loopback and answers each request (an ENQ byte, or a command ended by CR) with the next of the
 * given frames, repeating the last one. Point the scale settings at 127.0.0.1 and getPort().
 */
public final class ScaleIndicatorStandIn implements Closeable {
    private final ServerSocket server;
    private final List<String> frames;

    public ScaleIndicatorStandIn(List<String> frames) throws IOException {
        this.frames = frames;
        this.server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        Thread thread = new Thread(this::serve, "scale-indicator-stand-in");
        thread.setDaemon(true);
        thread.start();
    }

    public int getPort() {
        return server.getLocalPort();
    }

    private void serve() {
        while (!server.isClosed()) {
            try (Socket socket = server.accept()) {
                InputStream in = socket.getInputStream();
                OutputStream out = socket.getOutputStream();
                int next = 0;
                int b;
                while ((b = in.read()) >= 0) {
                    if (b == 5 || b == '\r') {
                        out.write(frames.get(Math.min(next++, frames.size() - 1)).getBytes(StandardCharsets.US_ASCII));
                        out.flush();
                    }
                }
            } catch (IOException e) {
                // The client went away or the stand-in was closed: wait for the next client.
            }
        }
    }

    @Override
    public void close() throws IOException {
        server.close();
    }
}
