/*
 * Collects static helpers that each build a message by string concatenation and throw a specific
 * exception. It also holds one object implementing several small interfaces, whose getValue and
 * apply pick their behavior from the kind byte set at construction. isEnabled returns false,
 * onSurfaceInfo does nothing, and rank and transform ignore kind.
 */
package unnamed;
import kotlin.Pair;

public final class DispatchHelper implements FlagProvider, ValueProvider, CodecRanker, Applicable, SurfaceInfoListener, TextTransform, Dispatchable {
   public final byte kind;

    public static void throwNoSuchParameter(int index, int offset, Object name, Object type, Object owner) {
        String msg = ("No parameter with index " + index + "+" + offset + " (name=" + name + " type=" + type + ") in " + owner)
                .toString();
        throw new IllegalStateException(msg);
    }

    public static void throwIndexedIllegalState(int index, String prefix) {
        throw new IllegalStateException((prefix + index).toString());
    }

    /**
     * The StateFailure is caught and rethrown through sneakyThrow, so it leaves this method
     * without a throws clause whatever its type.
     */
    public static void throwWrapped(StateValue error) {
        try {
            throw new StateFailure(error.toString(), null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void throwWithMessage(Object value, String prefix) {
        String msg = prefix + value;
        throw new StateError(msg, 0);
    }

    public static void throwRuntime(String message) {
        throw new RuntimeException(message);
    }

    /**
     * The int ch is appended as a character after token, e.g. ch 65 appends 'A'.
     */
    public static void throwIllegalArgumentChar(String msg, int ch, Object token) {
        throw new IllegalArgumentException(msg + token + (char) ch);
    }

    public static void throwAssertion(String prefix, Object id, Object message) {
        String msg = prefix + id + message;
        throw new AssertionError(msg);
    }

    public static void throwTiffWrite(String message, Object execution, Object pi, long root, Object tp) {
        throw new TiffWriteException(message + execution + pi + root + tp, null);
    }

    public static void throwParseFailure(String msg, Object originalException, Object dataType, lh5 parser) {
        try {
            String text = msg + originalException + dataType;
            throw new ParseFailureException(parser, text);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void throwIllegalArgument(String message, Object annotationName, Object paramName, Object attText) {
        String msg = message + annotationName + paramName + attText;
        throw new IllegalArgumentException(msg.toString());
    }

    public static void throwWrappedNetwork(String msg, Throwable cause) {
        throw new WrappedNetworkException(msg, cause);
    }

    /**
     * Writes into the caller's builder before throwing; e.g. path "a", name "b" and msg "missing"
     * give the message "a/b missing".
     */
    public static void throwPathError(StringBuilder path, Object name, Object msg) {
        path.append('/');
        path.append(name);
        path.append(' ');
        path.append(msg);
        throw new IllegalArgumentException(path.toString().toString());
    }

    public static void throwStateError(Object hash, String message) {
        throw new StateError((message + hash), 0);
    }


    public static void throwIllegalState(String message, Object id, Object fileId) {
        String msg = message + id + fileId;
        throw new IllegalStateException(msg.toString());
    }

    public static void throwIllegalArgumentMulti(String message, Object value, Object name, Object closing) {
        throw new IllegalArgumentException(message + value + name + closing);
    }

    public static void throwTiffWriteWithCause(String msg, Throwable exc) {
        throw new TiffWriteException(msg, exc);
    }

    public static void throwAssertionPrefixed(Object e, String prefix) {
        throw new AssertionError(prefix + e);
    }

    public static void throwAssertionMessage(Object errorType, String prefixNote) {
        throw new AssertionError(prefixNote + errorType);
    }

    public DispatchHelper(Object owner, byte kind) {
      super();
      this.kind = kind;
   }

   public DispatchHelper(byte kind) {
      super();
      this.kind = kind;
   }

   /**
    * Kind 9 yields a holder with a fresh IntList(0); any other kind yields a new DefaultValue.
    */
   @Override
   public final Object getValue() {
      switch(this.kind) {
      case 9: {
         IntListHolder holder = new IntListHolder();
         holder.list = new IntList(0);
         return holder;
      }
      default:
         return new DefaultValue();
      }
   }

   @Override
   public final Object apply(Object value) {
      switch(this.kind) {
      case 12:
         return ((Pair)value).getFirst();
      case 13:
         return ((Pair)value).getSecond();
      default: {
         Void ignored = (Void) value;
         return ListConsumer2.DEFAULT;
      }
      }
   }

   @Override
   public final boolean isEnabled() {
      return false;
   }

   @Override
   public final void onSurfaceInfo(SurfaceInfo info) {
   }

   /**
    * Codecs whose name starts with OMX.google or c2.android rank 1 and all others rank 0; e.g.
    * "c2.android.avc.encoder" gets 1.
    */
   @Override
   public final int rank(Object codec) {
      String name = ((CodecInfo)codec).name;
      return !name.startsWith("OMX.google") && !name.startsWith("c2.android") ? 0 : 1;
   }

   @Override
   public final void transform(TextBuffer buffer) {
      TextContent text = buffer.text;
      int length = text.length();

      // Upper-cases ASCII letters in place. '{' is the character after 'z', so the test covers
      // exactly a to z. Each replacement is one character long, which keeps the cached length and
      // the indices valid.
      for(int i = 0; i < length; ++i) {
         char ch = text.charAt(i);
         if ('a' <= ch && ch < '{') {
            buffer.replace(String.valueOf(Character.toUpperCase(ch)), i, i + 1);
         }
      }

   }

   /**
    * The cast to an inferred type parameter lets any Throwable, checked or not, be thrown
    * undeclared. The RuntimeException return type only lets callers write throw sneakyThrow(...).
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
