/*
 * Jackson deserializer that turns a JSON string into a java.nio.file.Path. Two kinds of text go
 * straight to Paths.get: text without a colon, and drive-letter text on systems whose roots use
 * drive letters. Anything else is parsed as a URI, whose scheme must match allowedSchemes ignoring
 * case before Paths.get(URI) is tried. If no file system is found for the URI, installed
 * FileSystemProvider services are searched as a fallback. Every failure is passed to the
 * DeserializationContext and ends the method with a throw.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonToken;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.file.FileSystemNotFoundException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.spi.FileSystemProvider;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;
import java.util.ServiceLoader;
import java.util.stream.Collectors;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;

public final class PathDeserializer extends ScalarDeserializer {

    public static final List ALLOWED_SCHEMES = Collections.singletonList("file");

    /**
     * True when any file system root starts with a letter followed by a colon, as drive roots do.
     * It is computed once when the class loads.
     */
    public static final boolean HAS_WINDOWS_DRIVES;

    public final List allowedSchemes;

    static {
        File[] roots = File.listRoots();
        boolean found = false;
        for (File root : roots) {
            String path = root.getPath();
            if (path.length() >= 2 && Character.isLetter(path.charAt(0)) && path.charAt(1) == ':') {
                found = true;
                break;
            }
        }
        HAS_WINDOWS_DRIVES = found;
    }

    public PathDeserializer() {
        super(Path.class);

        // allowedSchemes always starts as the single entry file.
        List schemes = ALLOWED_SCHEMES;
        if (schemes == null) {
            Checks.fail("Argument `allowedSchemes` must not be null");
            throw null;
        }
        this.allowedSchemes = schemes;
    }

    @Override
    public final Object deserialize(JsonParser parser, DeserializationContext context) {
        Class valueClass = this.valueClass;
        // Only string tokens are accepted; numbers, arrays and objects go to
        // handleUnexpectedToken.
        if (!parser.hasToken(JsonToken.VALUE_STRING)) {
            context.handleUnexpectedToken(Path.class, parser);
            throw null;
        }
        String string = parser.getText();
        if (string == null) {
            context.handleUnexpectedToken(Path.class, parser);
            throw null;
        }
        // Text with no colon cannot carry a scheme, so it is taken as a plain path, for example
        // data/in.txt.
        if (string.indexOf(':') < 0) {
            return Paths.get(string);
        }
        // Text such as C:/temp would otherwise parse as a URI with scheme C. It is therefore taken
        // literally as a path, but only on platforms that have drive roots.
        if (HAS_WINDOWS_DRIVES && string.length() >= 2 && Character.isLetter(string.charAt(0)) && string.charAt(1) == ':') {
            return Paths.get(string);
        }
        URI uri;
        try {
            uri = new URI(string);
        } catch (URISyntaxException e) {
            context.B0(valueClass, e);
            throw null;
        }
        String scheme = uri.getScheme();
        // A URI without a scheme, such as dir/a:b, skips the scheme check and goes straight to
        // Paths.get.
        if (scheme != null) {
            Collection schemes = this.allowedSchemes;
            if (!schemes.contains(scheme)) {
                // Fall back to a case-insensitive match before rejecting the scheme
                Iterator iterator = schemes.iterator();
                do {
                    if (!iterator.hasNext()) {
                        // The error lists the offending scheme and the allowed schemes joined
                        // between brackets.
                        Object[] args = {scheme,
                                (String) schemes.stream().map(new ValueMapper((byte) 4)).collect(Collectors.joining(", ", "[", "]"))};
                        context.handleWeirdStringValue(Path.class, string, "scheme '%s' not allowed for Path deserialization (allowed: %s)", args);
                        throw null;
                    }
                } while (!scheme.equalsIgnoreCase((String) iterator.next()));
            }
        }
        try {
            // Paths.get(URI) throws FileSystemNotFoundException when the file system for the URI
            // does not exist and cannot be created, or when no provider for the scheme is
            // installed. In that case, providers found by ServiceLoader are searched for a scheme
            // that matches ignoring case.
            return Paths.get(uri);
        } catch (FileSystemNotFoundException e) {
            try {
                for (FileSystemProvider provider : ServiceLoader.load(FileSystemProvider.class)) {
                    if (provider.getScheme().equalsIgnoreCase(scheme)) {
                        return provider.getPath(uri);
                    }
                }
                context.B0(valueClass, e);
                throw null;
            } catch (ServiceConfigurationError e1) {
                // A broken service entry during the scan is reported with the original lookup
                // failure attached as suppressed, so neither cause is lost.
                e1.addSuppressed(e);
                context.B0(valueClass, e1);
                throw null;
            }
        } catch (Exception e) {
            // Any other exception, such as the IllegalArgumentException Paths.get raises for a URI
            // it rejects, is reported the same way.
            context.B0(valueClass, e);
            throw null;
        }
    }
}
