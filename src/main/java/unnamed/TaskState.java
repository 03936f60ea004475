/*
 * Mutable holder pairing a key and content lambda with composition state, listeners and three
 * flags.
 */
package unnamed;
import kotlin.jvm.functions.Function2;

public final class TaskState {
    public Object key;
    public Function2 content;
    public CompositionHandle composition;
    public boolean recompose;
    public boolean reuse;
    public CompositionRecord record;
    public ListenerList listeners;
    public boolean active;
}
