/*
 * Animated property that syncs its trigger TransitionValue with the current transition segment
 * each time it is read. update maps the segment's target state to a key through keyGetter; while
 * the transition is seeking it sets both ends from the initial and target keys, otherwise it moves
 * only the target, using the spec from valueGetter. getValue calls update with a null initial
 * value and dispatcher before reading trigger.valueState.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DelegatedProperty2 implements ValueHolder2 {
    public final AnimationContext context;
    public final TransitionValue trigger;
    /**
     * These getters are not final, and update reads the current ones on every call.
     */
    public Function1 valueGetter;
    public Function1 keyGetter;

    public DelegatedProperty2(AnimationContext context, TransitionValue trigger, Function1 valueGetter, Function1 keyGetter) {
        this.context = context;
        this.trigger = trigger;
        this.valueGetter = valueGetter;
        this.keyGetter = keyGetter;
    }

    public final void update(PairLike pair, Object initialValue, FloatTrack dispatcher) {
        Object key = this.keyGetter.invoke(pair.getTargetState());
        boolean skipFirst = this.context.transition.isSeeking();
        TransitionValue trigger = this.trigger;
        // When seeking, the initial state is also mapped through keyGetter so updateFromTo
        // receives both endpoints; initialValue and dispatcher are ignored on this path.
        if (skipFirst) {
            Function1 keyGetter = this.keyGetter;
            Object newKey = keyGetter.invoke(pair.getInitialState());
            Function1 valueGetter = this.valueGetter;
            trigger.updateFromTo(newKey, key, (AnimationSpec2) valueGetter.invoke(pair));
            return;
        }
        Function1 valueGetter = this.valueGetter;
        AnimationSpec2 value = (AnimationSpec2) valueGetter.invoke(pair);
        trigger.updateTarget(key, value, initialValue, dispatcher);
    }

    @Override
    public final Object getValue() {
        this.update(this.context.transition.getSegment(), null, null);
        return this.trigger.valueState.getValue();
    }
}
