/*
 * Builds replies from CRLF-terminated text lines. readCrLfLine pulls one raw line from a
 * DataInputStream, and parseLine checks and decodes it, stores it and advances a state machine.
 * State 1 waits for an OK or ERR line, and state 2 reads a size from the lines that follow until a
 * blank line ends the block. The second constructor instead records an exception, the elapsed time
 * and a state derived from the exception's type.
 */
package unnamed;

import android.os.SystemClock;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.regex.Matcher;

public final class ReplyParser {
    public final Serializable lines;
    public long elapsedMillis;
    public byte state;

    public ReplyParser() {
        this.lines = new ArrayList();
        this.state = 1;
    }

    /**
     * startTime is read against SystemClock.elapsedRealtime. A WrappedException is unwrapped to
     * its cause when it has one; state is then 2 for PermanentException, 1 for
     * IllegalArgumentException and 0 otherwise. TransientException gives 2, and anything else
     * gives 0.
     */
    public ReplyParser(long startTime, Exception exception) {
        this.elapsedMillis = SystemClock.elapsedRealtime() - startTime;
        if (exception instanceof TransientException) {
            this.state = 2;
            this.lines = exception;
        } else if (exception instanceof WrappedException) {
            Throwable cause = exception.getCause();
            this.lines = cause != null ? cause : exception;
            if (this.lines instanceof PermanentException) {
                this.state = 2;
            } else if (this.lines instanceof IllegalArgumentException) {
                this.state = 1;
            } else {
                this.state = 0;
            }
        } else {
            this.state = 0;
            this.lines = exception;
        }
    }

    /**
     * Slides a two-byte window until it holds CR LF and returns every byte read, CRLF included.
     * Example: firstByte 'O' with stream bytes K, CR, LF returns O K CR LF.
     * DataInputStream.readByte throws EOFException if the stream ends first.
     */
    public static byte[] readCrLfLine(byte firstByte, DataInputStream inputStream) throws IOException {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        byte[] buffer = new byte[]{firstByte, inputStream.readByte()};
        output.write(buffer);

        while (buffer[0] != '\r' || buffer[1] != '\n') {
            buffer[0] = buffer[1];
            buffer[1] = inputStream.readByte();
            output.write(buffer[1]);
        }

        return output.toByteArray();
    }

    /**
     * Expects lines to be the ArrayList made by the no-argument constructor. Returns null until a
     * blank line completes a reply.
     */
    public final Reply parseLine(byte[] rawLine) throws MalformedDataException {
        ArrayList lines = (ArrayList) this.lines;
        AppUtilKt.checkArgument(
                rawLine.length >= 2 &&
                        rawLine[rawLine.length - 2] == '\r' &&
                        rawLine[rawLine.length - 1] == '\n'
        );

        String line = new String(
                rawLine,
                0,
                rawLine.length - 2,
                MessageChannel.CHARSET
        );
        lines.add(line);

        switch (this.state) {
            case 1: {
                if (Patterns.OK_PATTERN.matcher(line).matches() ||
                        Patterns.ERR_PATTERN.matcher(line).matches()) {
                    this.state = 2;
                }
                break;
            }
            case 2: {
                try {
                    long matchedSize;
                    Matcher matcher = Patterns.SIZE_PATTERN.matcher(line);
                    if (matcher.find()) {
                        String sizeStr = matcher.group(1);
                        sizeStr.getClass();
                        matchedSize = Long.parseLong(sizeStr);
                    } else {
                        matchedSize = -1;
                    }

                    if (matchedSize != -1) {
                        this.elapsedMillis = matchedSize;
                    }
                } catch (NumberFormatException e) {
                    throw MalformedDataException.malformed(e, line);
                }

                if (line.isEmpty()) {
                    // With no positive size recorded, the reply is complete: it is built from the
                    // collected lines, and the lines, state and size are reset for the next reply.
                    // Otherwise state becomes 3, which parseLine sends to throwIllegalState.
                    if (this.elapsedMillis <= 0) {
                        Reply reply = Reply.fromLines(lines);
                        lines.clear();
                        this.state = 1;
                        this.elapsedMillis = 0;
                        return reply;
                    } else {
                        this.state = 3;
                    }
                }
                break;
            }
            default: {
                ThrowHelper.throwIllegalState();
                return null;
            }
        }

        return null;
    }
}
