package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.text.MatchResult;

public abstract class XmpExtendedParser {
    public static final XmpSchemaSet xmpNamespaces = XmpSchemaSet.INSTANCE;

    public static final String reassembleExtendedXmp(String xmpPacket, ArrayList extendedChunks) throws ErrorCodeException {
        // the GUID comes from the first attribute match inside a tag, else from the element form
        ArrayMapIterator matches = new ArrayMapIterator(kotlin.text.Regex.b(XmpUtil.extendedXmpAttrPattern, xmpPacket));
        MatchResult attrMatch = null;
        while (matches.hasNext()) {
            MatchResult candidate = (MatchResult) matches.next();
            if (XmpUtil.isInsideTag(candidate.getRange().getStart(), xmpPacket)) {
                attrMatch = candidate;
                break;
            }
        }
        String guid;
        if (attrMatch != null) {
            guid = (String) ((XmpValueList) attrMatch.values()).get(1);
        } else {
            MatchResult elementMatch = XmpUtil.extendedXmpElementPattern.findNext(xmpPacket, 0);
            if (elementMatch != null) {
                guid = (String) ((XmpValueList) elementMatch.values()).get(1);
            } else {
                guid = null;
            }
        }
        if (guid == null) {
            return xmpPacket;
        }
        if (extendedChunks.isEmpty()) {
            throw new ErrorCodeException(TextUtils2.concat3("The XMP packet references extended data (GUID ", guid, "), but no extended XMP chunks exist."), 203);
        }
        ArrayList chunks = new ArrayList(CollectionUtils2.boundedSize(extendedChunks, 10));
        for (byte[] chunkBytes : (ArrayList<byte[]>) extendedChunks) {
            byte[] signature = ByteConverter.encodeAscii("http://ns.adobe.com/xmp/extension/\u0000");
            int headerSize = XmpUtil.extendedXmpHeaderSize;
            if (chunkBytes.length >= headerSize && chunkBytes.length >= signature.length) {
                int signatureLength = signature.length;
                for (int i = 0; i < signatureLength; i++) {
                    if (chunkBytes[i] != signature[i]) {
                        XmlValueRules.throwUndeclaredAt(203, "Invalid extended XMP chunk: wrong signature or truncated header.");
                        return null;
                    }
                }
                int guidEnd = signature.length + 32;
                String chunkGuid = ByteConverter.decodeRange(signature.length, chunkBytes, guidEnd, 4);
                int totalLength = XmpUtil.readIntBigEndian(guidEnd, chunkBytes);
                int offset = XmpUtil.readIntBigEndian(signature.length + 36, chunkBytes);
                chunks.add(new XmpExtendedChunk(chunkGuid, nu.B0(headerSize, chunkBytes.length, chunkBytes), totalLength, offset));
                continue;
            }
            XmlValueRules.throwUndeclaredAt(203, "Invalid extended XMP chunk: wrong signature or truncated header.");
            return null;
        }
        ArrayList matching = new ArrayList();
        for (Object chunk : chunks) {
            if (((XmpExtendedChunk) chunk).guid.equalsIgnoreCase(guid)) {
                matching.add(chunk);
            }
        }
        if (matching.isEmpty()) {
            throw new ErrorCodeException(TextUtils2.concat3("The XMP packet references extended data (GUID ", guid, "), but no extended XMP chunk with this GUID exists."), 203);
        }
        int totalLength = ((XmpExtendedChunk) CollectionUtils.first(matching)).totalLength;
        Object mismatch = null;
        for (Object chunk : matching) {
            if (((XmpExtendedChunk) chunk).totalLength != totalLength) {
                mismatch = chunk;
                break;
            }
        }
        XmpExtendedChunk inconsistentChunk = (XmpExtendedChunk) mismatch;
        if (inconsistentChunk != null) {
            throw new ErrorCodeException(TextUtils2.concatTwoIntsStrings("Inconsistent extended XMP total length: ", inconsistentChunk.totalLength, " (expected ", totalLength, ")."), 203);
        }
        List sortedWith = CollectionUtils.sortedWith(matching, new ChunkComparator((byte) 20));
        int assembledLength = 0;
        for (XmpExtendedChunk chunk : (List<XmpExtendedChunk>) sortedWith) {
            if (chunk.offset != assembledLength) {
                throw new ErrorCodeException(TextUtils2.concatTwoIntsStrings("The extended XMP chunks are not contiguous: expected offset ", assembledLength, ", got ", chunk.offset, "."), 203);
            }
            assembledLength += chunk.data.length;
        }
        if (assembledLength != totalLength) {
            throw new ErrorCodeException(TextUtils2.concatTwoIntsStrings("The extended XMP chunks assemble to ", assembledLength, " bytes, but the declared total length is ", totalLength, "."), 203);
        }
        byte[] assembled = new byte[assembledLength];
        int position = 0;
        for (XmpExtendedChunk chunk : (List<XmpExtendedChunk>) sortedWith) {
            nu.A0(position, 0, chunk.data, 0, assembled, 12);
            position += chunk.data.length;
        }
        if (!ComposeUtils4.toHexString(ComposeUtils4.md5(assembled)).equalsIgnoreCase(guid)) {
            throw new ErrorCodeException(TextUtils2.concat3("The MD5 checksum of the extended XMP data does not match the GUID ", guid, " declared by the main packet."), 203);
        }
        String decodeText = ByteConverter.decodeText(assembled);
        int rdfStart = StringSearch.indexOfString(decodeText, "<rdf:RDF", 0, false, 6);
        int contentStart;
        if (rdfStart != -1 && (contentStart = StringSearch.indexOfChar(decodeText, '>', rdfStart, 4)) != -1) {
            contentStart++;
        } else {
            contentStart = -1;
        }
        int contentEnd = StringSearch.indexOfString(decodeText, "</rdf:RDF>", contentStart, false, 4);
        if (contentStart == -1 || contentEnd == -1) {
            throw new ErrorCodeException(TextUtils2.concat3("The extended XMP data referenced by GUID ", guid, " has no RDF content."), 203);
        }
        String substring = decodeText.substring(contentStart, contentEnd);
        int lastIndexOfString = StringSearch.lastIndexOfString(xmpPacket, "</rdf:RDF>", 0, 6);
        if (lastIndexOfString == -1) {
            throw new ErrorCodeException(TextUtils2.concat3("The main XMP packet referencing extended data (GUID ", guid, ") has no RDF content."), 203);
        }
        String merged = TextUtils2.concat3(xmpPacket.substring(0, lastIndexOfString), substring, xmpPacket.substring(lastIndexOfString));
        String replaced = XmpUtil.extendedXmpAttrEmptyPattern.replaceWithFunction(merged, new FieldValueAction(merged, (byte) 10));
        return XmpUtil.extendedXmpElementEmptyPattern.replaceAllWith(replaced, "");
    }

    public static final de.velmeto.xmp.b parseXmp(String xmp) {
        de.velmeto.xmp.b result;
        if (xmp == null) {
            return new de.velmeto.xmp.b();
        }
        try {
            result = LogFilter.parse(xmp);
        } catch (Exception e) {
            if (e instanceof ErrorCodeException) {
                throw sneakyThrow(e);
            }
            throw sneakyThrow(new ErrorCodeException("Parsing error.", 0, e));
        }
        return result;
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
