/*
 * Abstract handler with a single hook, process, that receives each ProcessorEvent.
 */
package unnamed;

public abstract class ProcessorBase {
    public abstract void process(ProcessorEvent event);
}
