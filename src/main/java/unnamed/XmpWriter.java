/*
 * Rewrites XMP metadata. rewrite parses an XMP string, and applyAndSerialize passes each
 * orientation entry, with the TIFF namespace and Orientation name, to the metadata. It then passes
 * the HasExtendedXMP name in the XMP note namespace to the metadata, and serialize renders the
 * result as RDF text. Any failure other than wrapped network and cancellation exceptions is
 * reported through FastHealth and gives null.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;

public abstract class XmpWriter {

    /**
     * Built once with a newline, a 0 and a two-space indent. serialize derives its per-call
     * options from this value.
     */
    public static final XmpSerializeOptions SERIALIZE_OPTIONS = new XmpSerializeOptions("\n", 0, "  ").withOption(16, false).withOption(64, true).withOption(128, false).withOption(8192, true);

    public static final void applyOrientation(de.velmeto.xmp.b meta, TiffOrientationWrapper tiffOrientationWrapper) {
        // The parameter is already of this type, so the check only fails for null, which goes to
        // failUnmatched.
        if (tiffOrientationWrapper instanceof TiffOrientationWrapper) {
            int value = tiffOrientationWrapper.orientation.getValue();
            List list = de.velmeto.xmp.b.c;
            FieldOptions fieldOptions = new FieldOptions();
            meta.d("http://ns.adobe.com/tiff/1.0/", "Orientation", value, fieldOptions);
            return;
        }
        XmlValueRules.failUnmatched();
    }

    public static String serialize(de.velmeto.xmp.b meta) {
        try {
            XmpSerializeOptions options = SERIALIZE_OPTIONS;
            XmpSerializeOptions f = options.withOption(16, false);
            SchemaRegistry schemaRegistry = XmpExtendedParser.registry;
            try {
                // Keeps the checked catch below reachable.
                if (false) {
                    throw (ErrorCodeException) null;
                }
                // Option 8192 is set in SERIALIZE_OPTIONS, so this step runs on every call before
                // the RDF serializer does.
                if (f.hasOption(8192)) {
                    meta.a_4.s();
                }
                return new RdfSerializer(f).serialize(meta);
            } catch (ErrorCodeException e) {
                throw e;
            } catch (Exception e2) {
                throw new ErrorCodeException("Serializing error.", 0, e2);
            }
        } catch (Throwable e3) {
            // Rethrows without declaring, so the checked ErrorCodeException reaches callers as it
            // is.
            throw sneakyThrow(e3);
        }
    }

    public static final String applyAndSerialize(de.velmeto.xmp.b meta, Set set) {
        try {
            Iterator it = set.iterator();
            while (it.hasNext()) {
                applyOrientation(meta, (TiffOrientationWrapper) it.next());
            }
            meta.a("http://ns.adobe.com/xmp/note/", "HasExtendedXMP");
            return serialize(meta);
        } catch (WrappedNetworkException e) {
            throw e;
        } catch (CancellationException e2) {
            throw e2;
        } catch (Exception e3) {
            FastHealth.reportError("Failed to write image.", e3);
            return null;
        }
    }

    public static final String rewrite(String str, Set set) {
        try {
            // Parse failures go through the same handling as applyAndSerialize, so a string that
            // won't parse gives null rather than an exception.
            return applyAndSerialize(XmpExtendedParser.parse(str), set);
        } catch (WrappedNetworkException e) {
            throw e;
        } catch (CancellationException e2) {
            throw e2;
        } catch (Exception e3) {
            FastHealth.reportError("Failed to write image.", e3);
            return null;
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
