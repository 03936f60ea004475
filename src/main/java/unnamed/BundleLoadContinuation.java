/*
 * Keeps the suspension state of BundleLoader.load, with one field for each value that has to
 * survive a suspension point, and re-enters load with itself when resumed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import io.ktor.http.ContentType;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BundleLoadContinuation extends ContinuationImpl {
   public ConfigBundle bundle;
   public Object element;
   public ContentType matcher;
   public ArrayList items;
   public Iterator iterator;
   public BundleEntry entry;
   public Object result;
   public int label;

   public BundleLoadContinuation(ContinuationImpl completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The high bit of label tells the re-entered load that this continuation is being resumed
      // rather than freshly passed in.
      this.label |= Integer.MIN_VALUE;
      return BundleLoader.load(null, null, null, null, null, this);
   }
}
