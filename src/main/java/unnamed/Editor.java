/*
 * Its three Object fields hold different types depending on which constructor built the instance,
 * and each method casts them to the types it expects, so a method called on an instance from
 * another constructor fails its cast. The reader form wraps a CharSource and serves skipChar,
 * readName and fail. The list form turns its ArrayList into an array. The timer form guards
 * getEntry and commit with the timer's lock. The looper form posts a release callback in close.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.text.Placeholder;

public final class Editor {
   public boolean closed;
   public final Object source;
   public Object value;
   public final Object buffer;

   public Editor(Context context, Looper looper, Looper looper1, CallbackListener listener) {
      this.source = context.getApplicationContext();
      // value gets a Handler2 on the first looper, and the callback stored in buffer gets its own
      // Handler2 on the second looper along with the listener.
      this.value = new Handler2(new Handler(looper, null));
      this.buffer = new EditorCallback(this, new Handler2(new Handler(looper1, null)), listener);
   }

   public Editor(DispatchFunction3 dispatchFunction3) {
      this.source = dispatchFunction3;
      this.buffer = new CallbackHolder((byte) 13);
      this.value = new ArrayList<>();
   }

   public Editor(CharSource charSource, boolean closed) {
      this.closed = closed;
      BufferedCharSource reader;
      if (charSource instanceof BufferedCharSource) {
         reader = (BufferedCharSource) charSource;
      } else {
         reader = null;
      }

      // A source that is already a BufferedCharSource is reused, so it is never wrapped twice.
      this.source = reader == null ? new BufferedCharSource(charSource) : reader;
      this.buffer = new LinkedHashMap<>();
      this.value = new LinkedHashMap<>();
   }

   public Editor(SourceNode owner, ValueStore store, ChangeListener listener) {
      this.source = owner;
      this.buffer = store;
      this.value = listener;
      this.closed = true;
   }

   public Editor(Class type, boolean useObjectArray) {
      this.buffer = new ArrayList<>();
      // Here closed chooses a plain Object[] result in toArray instead of an array whose element
      // type is the given class.
      this.closed = useObjectArray;
      this.source = type;
   }

   public Editor(DelayedTimer timer, CacheEntry entry) {
      this.value = timer;
      this.source = entry;
      // One flag per dirty file index, set by getEntry.
      this.buffer = new boolean[2];
   }

   public final void skipChar() {
      ((BufferedCharSource) this.source).readChar();
   }

   public final Object[] toArray() {
      ArrayList list = (ArrayList) this.buffer;
      // The array is kept in value as well as returned; with closed false, Array.newInstance
      // builds an array of the source class, so a String class gives String[].
      this.value = this.closed ? new Object[list.size()] : Array.newInstance((Class) this.source, list.size());

      // Placeholder entries are left as null.
      for (int i = 0; i < list.size(); i++) {
         if (!(list.get(i) instanceof Placeholder)) {
            ((Object[]) this.value)[i] = list.get(i);
         }
      }

      return (Object[]) this.value;
   }

   public final void commit(boolean success) {
      DelayedTimer timer = (DelayedTimer) this.value;
      synchronized (timer.lock) {
         // Each editor commits once; a second commit, or a getEntry after it, throws.
         if (this.closed) {
            throw new IllegalStateException("editor is closed");
         }

         // completeEdit runs only while this editor is still the entry's current editor, but the
         // editor is marked closed either way.
         if (Intrinsics.areEqual(((CacheEntry) this.source).currentEditor, this)) {
            timer.completeEdit(this, success);
         }

         this.closed = true;
      }
   }

   public final void fail(String message) {
      try {
         // fail always throws a ParseException carrying the reader's current location, so the
         // throw after its call never runs.
         SourceLocation location = ((BufferedCharSource) this.source).currentLocation();
         ParseException exception = new ParseException(message);
         exception.location = location;
         throw exception;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public final FilePath getEntry(int index) {
      DelayedTimer timer = (DelayedTimer) this.value;
      FilePath file;
      synchronized (timer.lock) {
         if (this.closed) {
            throw new IllegalStateException("editor is closed");
         }

         ((boolean[]) this.buffer)[index] = true;
         Object entry = ((CacheEntry) this.source).dirtyFiles.get(index);
         Strings.createFile(timer.fileSystem, (FilePath) entry);
         file = (FilePath) entry;
      }

      return file;
   }

   public final CharSequence readName() {
      BufferedCharSource reader = (BufferedCharSource) this.source;
      int offset = reader.getOffset();
      // The first character must pass isNameStartChar or the read ends in a ParseException.
      if (!NameChars.isNameStartChar(reader.peek())) {
         fail("NCName must start with a letter or underscore: '" + reader.peek() + "'");
         throw null;
      }

      int length = 1;
      while (true) {
         // Peeks ahead without consuming; a negative result means end of input and ends the name.
         int next = reader.peekAt(length);
         if (next < 0) {
            break;
         }

         char c = (char) next;
         // closed chooses the isExtendedNameChar test in place of isNameChar.
         if (this.closed ? !NameChars.isExtendedNameChar(c) : !NameChars.isNameChar(c)) {
            break;
         }

         length++;
      }

      // The subsequence is taken before skip consumes it: with offset 10 and length 3 it spans 10
      // to 13.
      CharSequence name = reader.subSequence(offset, offset + length);
      reader.skip(length);
      return name;
   }

   public final void close() {
      // The flag is cleared after posting, so a repeated close posts nothing until the flag is set
      // again.
      if (this.closed) {
         Handler2 handler = (Handler2) this.value;
         ReleaseCallback callback = new ReleaseCallback(this, (byte) 4);
         handler.post(callback);
         this.closed = false;
      }
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
