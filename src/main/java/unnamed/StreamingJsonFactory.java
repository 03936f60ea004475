/*
 * Builds streaming JSON parsers from byte arrays and strings, using Jackson's feature flags and
 * encodings. It holds the feature masks, node factories, buffer caches and root symbol tables that
 * every parser it creates shares. Each createParser first calls createContext, which picks a
 * buffer pool. The byte path then detects the encoding: UTF-8 bytes with canonicalization are
 * parsed directly using a child byte symbol table, and other input is decoded to a Reader for a
 * char-based parser. The string path copies short input into a pooled buffer and streams longer
 * input.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonEncoding;
import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.Serializable;
import java.io.StringReader;

public class StreamingJsonFactory implements Serializable {
	public static final int DEFAULT_FACTORY_FEATURES;
	public static final int DEFAULT_GENERATOR_FEATURES;
	public static final int DEFAULT_PARSER_FEATURES;
	public static final SeparatorString DEFAULT_ROOT_VALUE_SEPARATOR;
	public final ByteCache byteCache;
	public final NodeFactory arrayNodeFactory;
	public final int factoryFeatures;
	public final int generatorFeatures;
	public ValueCodec objectCodec;
	public final int parserFeatures;
	public final char quoteChar;
	/**
	 * Root char symbol table; each char-based parser gets a child from makeChild. As a transient
	 * field, it is not serialized.
	 */
	public final transient CharSymbolTable recyclerPool;
	public final NodeFactory rootNodeFactory;
	public final SeparatorString rootValueSeparator;
	public final NodeFactory stringNodeFactory;
	/**
	 * Root byte symbol table, used only for UTF-8 byte input with CANONICALIZE_FIELD_NAMES
	 * enabled; it is also transient.
	 */
	public final transient ByteSymbolTable symbolTable;

	static {
		// Defaults come from Jackson's feature enums; root values are separated by a single space.
		DEFAULT_FACTORY_FEATURES = JsonFactory.Feature.collectDefaults();
		DEFAULT_PARSER_FEATURES = JsonParser.Feature.collectDefaults();
		DEFAULT_GENERATOR_FEATURES = JsonGenerator.Feature.collectDefaults();
		DEFAULT_ROOT_VALUE_SEPARATOR = new SeparatorString(" ");
	}

	public StreamingJsonFactory() {
		this((ValueCodec) null);
	}

	public StreamingJsonFactory(ValueCodec codec) {
		long currentTimeMillis = System.currentTimeMillis();
		// The seed adds the high and low 32 bits of the clock and forces the lowest bit on, so it
		// is always odd: a high part of 2 and a low part of 4 give 7.
		ByteSymbolTable byteSymbolTable = new ByteSymbolTable((((int) (currentTimeMillis >>> 32)) + ((int) currentTimeMillis)) | 1);
		this.symbolTable = byteSymbolTable;
		this.factoryFeatures = DEFAULT_FACTORY_FEATURES;
		this.parserFeatures = DEFAULT_PARSER_FEATURES;
		this.generatorFeatures = DEFAULT_GENERATOR_FEATURES;
		this.rootValueSeparator = DEFAULT_ROOT_VALUE_SEPARATOR;
		this.byteCache = ByteCache.THREAD_LOCAL;
		this.objectCodec = codec;
		this.quoteChar = '\"';
		this.stringNodeFactory = NodeFactory.READ_DEFAULTS;
		this.arrayNodeFactory = NodeFactory.WRITE_DEFAULTS;
		this.rootNodeFactory = NodeFactory.REPORT_DEFAULTS;
		// Seeded from this instance's identity hash, so the seed is per factory.
		this.recyclerPool = new CharSymbolTable(this.factoryFeatures, System.identityHashCode(this));
	}

	/**
	 * A pool supplied by the content is used with ownsBufferPool set to false. Otherwise the
	 * thread-local ByteCache is used when USE_THREAD_LOCAL_FOR_BUFFER_RECYCLING is enabled, and
	 * the shared one when it is not.
	 */
	public final ParseContext createContext(ContentSource contentSource, boolean resourceManaged) {
		boolean externalPool;
		BufferPool pool;
		Object content = contentSource.content;
		if (content instanceof BufferPoolProvider) {
			pool = ((BufferPoolProvider) content).bufferPool();
			// A provider that returns null counts as having no pool and falls back below.
			externalPool = pool != null;
		} else {
			externalPool = false;
			pool = null;
		}
		if (pool == null) {
			if (JsonFactory.Feature.USE_THREAD_LOCAL_FOR_BUFFER_RECYCLING.enabledIn(this.factoryFeatures)) {
				pool = this.byteCache.obtain();
			} else {
				pool = ByteCache.SHARED.obtain();
			}
		}
		NodeFactory nodeFactory = this.arrayNodeFactory;
		NodeFactory nodeFactory2 = this.rootNodeFactory;
		NodeFactory nodeFactory3 = this.stringNodeFactory;
		ParseContext context = new ParseContext(nodeFactory3, nodeFactory, nodeFactory2, pool, contentSource, resourceManaged);
		if (externalPool) {
			context.ownsBufferPool = false;
		}
		return context;
	}

	/**
	 * Any Throwable, including a checked one from charset lookup, is rethrown unchanged through
	 * sneakyThrow.
	 */
	public final StreamParser createParser(byte[] bytes) {
		try {
			Object defaultSource = ContentSource.DEFAULT;
			NodeFactory nodeFactory = this.rootNodeFactory;
			ParseContext context = createContext(new ContentSource(true, bytes, nodeFactory), true);
			int length = bytes.length;
			this.stringNodeFactory.getClass();
			ValueCodec codec = this.objectCodec;
			int factoryFeatures = this.factoryFeatures;
			JsonEncoding encoding;
			int offset;
			// With CHARSET_DETECTION off, input is treated as UTF-8 starting at offset 0.
			if (JsonFactory.Feature.CHARSET_DETECTION.enabledIn(factoryFeatures)) {
				// Detects the encoding from a byte-order mark or from where the zero bytes are.
				detect: {
					int unitSize;
					boolean bigEndian;
					if (length >= 4) {
						// bytes[0] needs no mask because its sign-extended bits shift out; the
						// other bytes are masked to 0-255.
						int quad = bytes[0] << 24 | (bytes[1] & 0xff) << 16 | (bytes[2] & 0xff) << 8 | bytes[3] & 0xff;
						// The default skip of 2 serves the UTF-16 byte-order marks, which are
						// matched on the top 16 bits below.
						offset = 2;
						if (quad == 0xFEFF0000) {
							CharsetErrors.reportUnsupportedOrder("3412");
							throw null;
						}
						// Both supported UTF-32 byte-order marks skip 4 bytes; the two mixed
						// orders are reported as unsupported.
						if (quad == 0xFFFE0000) {
							offset = 4;
							unitSize = 4;
							bigEndian = false;
						} else if (quad == 0x0000FEFF) {
							offset = 4;
							bigEndian = true;
							unitSize = 4;
						} else if (quad == 0x0000FFFE) {
							CharsetErrors.reportUnsupportedOrder("2143");
							throw null;
						} else {
							int high = quad >>> 16;
							if (high == 0xFEFF) {
								bigEndian = true;
								unitSize = 2;
							} else if (high == 0xFFFE) {
								unitSize = 2;
								bigEndian = false;
							} else if (quad >>> 8 == 0xEFBBBF) {
								unitSize = 1;
								offset = 3;
								bigEndian = true;
							} else if (quad >> 8 == 0) {
								bigEndian = true;
								unitSize = 4;
								offset = 0;
							} else if ((quad & 0xffffff) == 0) {
								bigEndian = false;
								unitSize = 4;
								offset = 0;
							} else if ((quad & ~0xff0000) == 0) {
								CharsetErrors.reportUnsupportedOrder("3412");
								throw null;
							} else if ((quad & ~0xff00) == 0) {
								CharsetErrors.reportUnsupportedOrder("2143");
								throw null;
							} else if ((high & 0xff00) != 0) {
								if ((high & 0xff) != 0) {
									encoding = JsonEncoding.UTF8;
									offset = 0;
									break detect;
								}
								bigEndian = false;
								unitSize = 2;
								offset = 0;
							} else {
								bigEndian = true;
								unitSize = 2;
								offset = 0;
							}
						}
					} else {
						// Inputs of 2 or 3 bytes use the same pair test; inputs shorter than 2
						// bytes default to UTF-8.
						if (length < 2) {
							encoding = JsonEncoding.UTF8;
							offset = 0;
							break detect;
						}
						int pair = (bytes[0] & 0xff) << 8 | bytes[1] & 0xff;
						if ((pair & 0xff00) != 0) {
							if ((pair & 0xff) != 0) {
								encoding = JsonEncoding.UTF8;
								offset = 0;
								break detect;
							}
							bigEndian = false;
							unitSize = 2;
							offset = 0;
						} else {
							bigEndian = true;
							unitSize = 2;
							offset = 0;
						}
					}
					if (unitSize == 1) {
						encoding = JsonEncoding.UTF8;
					} else if (unitSize == 2) {
						encoding = bigEndian ? JsonEncoding.UTF16_BE : JsonEncoding.UTF16_LE;
					} else if (unitSize == 4) {
						encoding = bigEndian ? JsonEncoding.UTF32_BE : JsonEncoding.UTF32_LE;
					} else {
						int errorFlag = ErrorSupport.flag;
						Failures.internalError("Internal error: this code path should never get executed");
						return null;
					}
				}
				context.encoding = encoding;
			} else {
				encoding = JsonEncoding.UTF8;
				context.encoding = encoding;
				offset = 0;
			}
			int parserFeatures = this.parserFeatures;
			// UTF-8 input with canonicalization is parsed from the byte array itself, starting
			// after any mark. It uses a child of the root byte table that shares the root's seed
			// and current state.
			if (encoding == JsonEncoding.UTF8 && JsonFactory.Feature.CANONICALIZE_FIELD_NAMES.enabledIn(factoryFeatures)) {
				ByteSymbolTable rootTable = this.symbolTable;
				int seed = rootTable.seed;
				SymbolTableState state = (SymbolTableState) rootTable.tableInfo.get();
				boolean intern = JsonFactory.Feature.INTERN_FIELD_NAMES.enabledIn(factoryFeatures);
				boolean failOnOverflow = JsonFactory.Feature.FAIL_ON_SYMBOL_HASH_OVERFLOW.enabledIn(factoryFeatures);
				ByteSymbolTable childTable = new ByteSymbolTable(rootTable, seed, state, intern, failOnOverflow);
				return new ByteInputParser(context, parserFeatures, codec, childTable, bytes, offset, length, offset, false);
			}
			JsonEncoding contextEncoding = context.encoding;
			int bits = contextEncoding.bits();
			Reader reader;
			// 32-bit encodings use their own reader; 8-bit and 16-bit encodings decode through the
			// named Java charset.
			if (bits != 8 && bits != 16) {
				if (bits != 32) {
					int errorFlag = ErrorSupport.flag;
					Failures.internalError("Internal error: this code path should never get executed");
					return null;
				}
				boolean bigEndian = context.encoding.isBigEndian();
				reader = new Utf32ByteReader(context, bytes, offset, length, bigEndian);
			} else {
				int remaining = length - offset;
				// Up to 8192 remaining bytes are decoded at once into a String; larger input
				// streams through an InputStreamReader.
				if (remaining <= 8192) {
					String javaName = contextEncoding.getJavaName();
					String text = new String(bytes, offset, remaining, javaName);
					reader = new StringReader(text);
				} else {
					ByteArrayInputStream stream = new ByteArrayInputStream(bytes, offset, remaining);
					String javaName = contextEncoding.getJavaName();
					reader = new InputStreamReader(stream, javaName);
				}
			}
			CharSymbolTable symbols = this.recyclerPool.makeChild();
			return new CharInputParser(context, parserFeatures, reader, codec, symbols);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Strings of up to 32768 chars are copied into a char buffer allocated from the context, and
	 * checkUnallocated requires that no buffer was set before. Longer strings are read through a
	 * StringReader, with resourceManaged false.
	 */
	public final CharInputParser createParser(String str) {
		int length = str.length();
		NodeFactory nodeFactory = this.rootNodeFactory;
		CharSymbolTable symbols = this.recyclerPool;
		if (length <= 32768) {
			ParseContext context = createContext(new ContentSource(true, str, nodeFactory), true);
			ParseContext.checkUnallocated(context.charBuffer);
			char[] chars = context.buffers.allocChars(0, length);
			context.charBuffer = chars;
			str.getChars(0, length, chars, 0);
			this.stringNodeFactory.getClass();
			ValueCodec codec = this.objectCodec;
			return new CharInputParser(context, this.parserFeatures, codec, symbols.makeChild(), chars, length);
		}
		StringReader stringReader = new StringReader(str);
		ParseContext context2 = createContext(new ContentSource(true, stringReader, nodeFactory), false);
		ValueCodec codec2 = this.objectCodec;
		return new CharInputParser(context2, this.parserFeatures, stringReader, codec2, symbols.makeChild());
	}

	/**
	 * Throws any Throwable without wrapping it, because T is erased; the RuntimeException return
	 * type only lets callers write throw sneakyThrow(...).
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
