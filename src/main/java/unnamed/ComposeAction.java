/*
 * Packs four captured objects and a flag into one Function1 whose invoke picks its work by kind.
 * Kind 0 hands the stored serializer pieces to a SerializerBinder argument, kind 1 writes scale,
 * alpha and transform origin to an AnimatableFloat layer, kind 2 sets the semantics actions on a
 * SemanticsPropertyReceiver, and the default branch starts a handle drag on a FlowSource. The
 * first and third constructors fix the kind at 0 and 3. The second takes the kind from its caller,
 * who must place objects of the types the chosen branch casts to.
 */
package unnamed;

import androidx.compose.foundation.text.Handle;

import java.util.List;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ComposeAction implements Function1 {

    /**
     * Selects the branch in invoke; 0 and 3 come from the typed constructors, any other value from
     * the second constructor.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final Object third;
    public final Object fourth;

    public ComposeAction(ReadableSource serializer, XmlPropertyInfo firstProperty, XmlPropertyInfo secondProperty, boolean flag, DescriptorSerializerFactory factory) {
        this.kind = 0;
        this.first = serializer;
        this.second = firstProperty;
        this.third = secondProperty;
        this.flag = flag;
        this.fourth = factory;
    }

    public ComposeAction(boolean flag, Object first, Function0 second, Object third, Object fourth, byte kind) {
        this.kind = kind;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Arguments are stored out of order: manager goes to second, handle to third and distance to
     * fourth, which is the layout the default branch of invoke reads back.
     */
    public ComposeAction(CachePath position, CachePath distance, FlowSource manager, Handle handle, boolean flag) {
        this.kind = 3;
        this.first = position;
        this.second = manager;
        this.flag = flag;
        this.third = handle;
        this.fourth = distance;
    }

    @Override
    public Object invoke(Object arg) {
        byte kind = this.kind;
        Unit done = Unit.INSTANCE;
        boolean flag = this.flag;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // Any kind other than 0, 1 or 2 falls to the default branch, so fields laid out for
        // another branch surface there as a ClassCastException.
        switch (kind) {
            case 0:
                {
                    ReadableSource serializer = (ReadableSource) first;
                    XmlPropertyInfo firstProperty = (XmlPropertyInfo) second;
                    XmlPropertyInfo secondProperty = (XmlPropertyInfo) third;
                    DescriptorSerializerFactory factory = (DescriptorSerializerFactory) fourth;
                    SerializerBinder binder = (SerializerBinder) arg;
                    // getClass() throws NullPointerException for a null binder before bind is
                    // called.
                    binder.getClass();
                    return binder.bind(serializer, firstProperty, secondProperty, this.flag, factory);
                }
            case 1:
                {
                    ScaleToggleState holder = (ScaleToggleState) first;
                    Function0 originSource = (Function0) second;
                    FloatAnimationState scaleAnimation = (FloatAnimationState) third;
                    FloatAnimationState alphaAnimation = (FloatAnimationState) fourth;
                    AnimatableFloat layer = (AnimatableFloat) arg;
                    // In kind 1, flag chooses the source of each value: false reads the running
                    // animations, true jumps to the end values given by the selected state.
                    g58 state = holder.selected;
                    float fullValue = (float) 1;
                    // Unselected scale is 0.8 on each axis and selected is 1; for example, flag
                    // true with selected false leaves scaleX and scaleY at 0.8.
                    float scaleX = (float) 0.800000011920929;
                    if (!flag) {
                        scaleX = ((Number) scaleAnimation.animatedValue.getValue()).floatValue();
                    } else {
                        Boolean selected = (Boolean) state.getValue();
                        if (selected.booleanValue()) {
                            scaleX = fullValue;
                        }
                    }
                    layer.setScaleX(scaleX);

                    float scaleY = (float) 0.800000011920929;
                    if (!flag) {
                        scaleY = ((Number) scaleAnimation.animatedValue.getValue()).floatValue();
                    } else {
                        Boolean selected = (Boolean) state.getValue();
                        if (selected.booleanValue()) {
                            scaleY = fullValue;
                        }
                    }
                    layer.setScaleY(scaleY);

                    // Alpha follows the same choice with 0 for unselected and 1 for selected; the
                    // animated path reads alphaAnimation, not scaleAnimation.
                    float alpha = 0.0F;
                    if (!flag) {
                        alpha = ((Number) alphaAnimation.animatedValue.getValue()).floatValue();
                    } else {
                        Boolean selected = (Boolean) state.getValue();
                        if (selected.booleanValue()) {
                            alpha = fullValue;
                        }
                    }
                    layer.setAlpha(alpha);
                    // The origin is fetched through the Function0 on every invoke, and its packed
                    // value is passed on as is.
                    OriginValue origin = (OriginValue) originSource.invoke();
                    layer.setTransformOrigin(origin.packed);
                    return done;
                }
            case 2:
                {
                    Function0 firstAction = (Function0) first;
                    Function0 secondAction = (Function0) second;
                    String firstLabel = (String) third;
                    String secondLabel = (String) fourth;
                    // Each present action is paired with its label, and a null action gives a null
                    // item that listOfNonNull drops; flag true with only firstAction yields a
                    // one-element list.
                    SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) arg;
                    // Only the actions that are present are exposed, and none while disabled.
                    List actions = flag
                            ? ArrayCollections.listOfNonNull(new ob2[]{
                                    firstAction != null ? new ob2(firstLabel, new KindedThunk(firstAction, (byte) 14)) : null,
                                    secondAction != null ? new ob2(secondLabel, new KindedThunk(secondAction, (byte) 15)) : null})
                            : EmptyItems.LIST;
                    PropertyKey[] properties = RectangleUtils.PROPERTIES;
                    DispatcherType actionsKey = SemanticKeys.ACTIONS;
                    PropertyKey property = RectangleUtils.PROPERTIES[31];
                    actionsKey.getClass();
                    // The list replaces the receiver's actions value, and with flag false an empty
                    // list is set instead of leaving the key alone.
                    receiver.set(actionsKey, actions);
                    return done;
                }
            default:
                {
                    CachePath position = (CachePath) first;
                    FlowSource manager = (FlowSource) second;
                    Handle handle = (Handle) third;
                    CachePath distance = (CachePath) fourth;
                    // Default branch: position takes the adjusted handle position for the side
                    // chosen by flag, and the manager records which handle drags from that point.
                    position.value = OffsetAdjust.adjust(manager.getHandlePosition(flag));
                    manager.setDraggingHandle(handle, position.value);
                    // Both resets follow setDraggingHandle, so the new drag starts with a distance
                    // of 0 and an index of -1.
                    distance.value = 0L;
                    manager.lastIndex = -1;
                    return done;
                }
        }
    }
}
