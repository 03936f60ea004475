/*
 * Drag observer that moves a text-field cursor by its handle, writing every step into a shared
 * HandleSelectionState. onDragStart records the handle's mapped start and resets the accumulated
 * drag. Each onDrag adds its delta, maps the new point back to a text offset and emits a collapsed
 * selection there through onValueChange. onStop and onFinish clear the handle and the drag
 * position.
 */
package unnamed;

import androidx.compose.foundation.text.Handle;

/**
 * Drag observer for the cursor handle that moves the selection while dragging.
 */
public final class SelectionHandleListener
implements HandleDragObserver
{
    public final HandleSelectionState state;

    public SelectionHandleListener(final HandleSelectionState state)
    {
        this.state = state;
    }

    @Override
    public final void onStop()
    {
        // onStop and onFinish do the same reset, while onDown and onCancel leave the state
        // untouched.
        state.setHandle(null);
        state.setDragPosition(null);
    }

    @Override
    public final void onFinish()
    {
        state.setHandle(null);
        state.setDragPosition(null);
    }

    @Override
    public final void onDown() { }

    @Override
    public final void onDragStart(final long startPoint, final XmlValueRules xmlValueRules)
    {
        final HandleSelectionState manager = state;
        final long textOffset = SelectionRegistry.toPosition(manager.handlePosition(true));
        final TextFieldLayoutState textFieldState = manager.layoutState;
        // With no layout state or no layout result, no start is recorded and no handle is set, so
        // later onDrag calls only accumulate dragTotal.
        if (textFieldState != null)
        {
            final RangeClamper offsetMapping = textFieldState.layoutResult();
            if (offsetMapping != null)
            {
                final long originalStart = offsetMapping.mapPosition(textOffset);
                manager.dragStart = originalStart;
                manager.setDragPosition(new OffsetValue(originalStart));
                // dragTotal restarts at zero so that the following onDrag deltas sum from this
                // start point.
                manager.dragTotal = 0L;
                manager.setHandle(Handle.Cursor);
                manager.setToolbarShown(false);
            }
        }
    }

    @Override
    public final void onDrag(final long startPoint)
    {
        final HandleSelectionState manager = state;
        // The delta is added before the layout checks, so movement still accumulates while no
        // layout is available.
        manager.dragTotal = OffsetValue.plus(manager.dragTotal, startPoint);
        final TextFieldLayoutState textFieldState = manager.layoutState;
        if (textFieldState != null)
        {
            final RangeClamper offsetMapping = textFieldState.layoutResult();
            if (offsetMapping != null)
            {
                final long newCursorOffset = OffsetValue.plus(manager.dragStart, manager.dragTotal);
                manager.setDragPosition(new OffsetValue(newCursorOffset));
                final IntMapping mapping = manager.offsetMapping;
                final OffsetValue dragPosition = manager.getDragPosition();
                // getClass throws if the drag position just set reads back as null.
                dragPosition.getClass();
                final int offset = mapping.mapBackward(offsetMapping.offsetAt(dragPosition.packed, true));
                // Packs a collapsed range with start equal to end; for example, offset 7 gives the
                // range 7..7.
                final long newSelection = SingleResourceUtil.packRange(offset, offset);
                final long oldSelection = manager.getCurrentValue().selection;
                // Returns early when the cursor offset would not change, so no haptic or value
                // change fires within one offset.
                if (MeasureUtils.rangeEquals(newSelection, oldSelection)) return;

                final TextFieldLayoutState current = manager.layoutState;
                // Haptic type 9 plays only when there is no layout state or its handleState is
                // true, and only if a haptic source is set.
                if (current == null || (Boolean) current.handleState.getValue())
                {
                    final HapticFeedbackSource hapticFeedBack = manager.hapticFeedback;
                    if (hapticFeedBack != null)
                    {
                        ((PlatformHaptics) hapticFeedBack).performHaptic(9);
                    }
                }
                manager.onValueChange.invoke(HandleSelectionState.createValue(manager.getCurrentValue().text, newSelection));
                // Records the emitted selection as previousSelection.
                manager.previousSelection = new MeasureUtils(newSelection);
            }
        }
    }

    @Override
    public final void onCancel() { }
}
