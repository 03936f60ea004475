/*
 * Queues operations for one later run, with each operation's int and object arguments laid end to
 * end in the shared intData and objData arrays. add appends an operation and reserves room for its
 * counts. execute walks the queue through an ExecutionFrame whose offsets advance by each
 * operation's counts, so every operation finds its own slice, and then it resets the queue. All
 * three arrays grow on demand and are reused after reset.
 */
package unnamed;

import java.util.Arrays;

public final class OperationQueue extends ArrayLists {
  public LayoutModifierBase[] ops = new LayoutModifierBase[16];
  public int[] intData = new int[16];
  public Object[] objData = new Object[16];

  public int size;
  public int intCount;
  public int objCount;

  /**
   * Only object slots up to objCount are nulled, so their references are dropped. Int slots keep
   * stale values because the counters alone mark what is live.
   */
  public final void reset() {
    this.size = 0;
    this.intCount = 0;
    Arrays.fill(objData, 0, this.objCount, null);
    this.objCount = 0;
  }

  public final void execute(
      Combiner combiner, Params params, ReferenceTracker tracker, ExecutionContext ctx) {
    if (this.size != 0) {
      ExecutionFrame frame = new ExecutionFrame(this);
      do {
        Combiner div = combiner;
        Params stack = params;
        ReferenceTracker dlist = tracker;
        ExecutionContext scriptcontext = ctx;
        OperationQueue matqueue = frame.queue;
        LayoutModifierBase operation = matqueue.ops[frame.index];
        // The handle is taken before apply so it can be attached to any exception apply throws.
        // The same throwable then propagates, and the reset at the end is skipped.
        Handle2 hnd = operation.createHandle(frame);
        try {
          operation.apply(frame, div, stack, dlist, scriptcontext);
        } catch (final Throwable throwable) {
          UtilityHelpers.attachSuppressed(throwable, ctx, params, hnd);
          throw throwable;
        }
        // The index is reread from the frame after apply rather than kept in a local.
        int ind = frame.index;
        int size = matqueue.size;
        if (ind >= size) break;
        LayoutModifierBase op = matqueue.ops[ind];
        // Advancing by the finished operation's counts points the offsets at the next operation's
        // arguments. For example, after an op with 2 ints and 1 object, the next op reads from
        // intOffset 2 and objOffset 1.
        frame.intOffset += op.intCount;
        frame.objOffset += op.objCount;
        ind += 1;
        frame.index = ind;
        if (ind >= size) break;
        combiner = div;
        params = stack;
        tracker = dlist;
        ctx = scriptcontext;
      } while (true);
    }
    this.reset();
  }

  public final boolean isEmpty() {
    return this.size == 0;
  }

  public final void add(LayoutModifierBase op) {
    int osize = this.size;
    LayoutModifierBase[] arr = this.ops;
    int len = arr.length;
    int amt;
    int newCapacity;
    // The op array grows only when full, by its own size but by at most 1024: 16 slots become 32,
    // and 2048 become 3072.
    if (osize == len) {
      amt = osize > 1024 ? 1024 : osize;
      newCapacity = osize + amt;
      LayoutModifierBase[] newArr = new LayoutModifierBase[newCapacity];
      System.arraycopy(arr, 0, newArr, 0, osize);
      this.ops = newArr;
    }

    osize = this.intCount;
    int delta = op.intCount;
    int nel = op.objCount;
    int newLength = osize + delta;
    int[] oldArr1 = this.intData;
    int oldLen = oldArr1.length;
    int beef;
    // The argument arrays grow the same way but never below what is needed. With 16 slots, 10 used
    // and an op needing 40, the doubled 32 is too small, so 50 is allocated.
    if (newLength > oldLen) {
      beef = oldLen > 1024 ? 1024 : oldLen;
      amt = oldLen + beef;
      if (amt < newLength) amt = newLength;

      int[] newArr1 = new int[amt];
      ArrayHelpers.copyInto(0, 0, oldLen, oldArr1, newArr1);
      this.intData = newArr1;
    }

    newLength = objCount + nel;
    Object[] oldArr2 = this.objData;
    oldLen = oldArr2.length;
    if (newLength > oldLen) {
      beef = oldLen > 1024 ? 1024 : oldLen;
      newCapacity = oldLen + beef;
      if (newCapacity < newLength) newCapacity = newLength;

      Object[] newArr2 = new Object[newCapacity];
      System.arraycopy(oldArr2, 0, newArr2, 0, oldLen);
      this.objData = newArr2;
    }

    // Counts are reserved here, but add writes no argument values into intData or objData.
    this.ops[this.size++] = op;
    this.intCount += delta;
    this.objCount += nel;
  }
}
