/*
 * Drag callback for a text handle that receives the pointer Offset. When state.b() is false it
 * calls ClickHandler.b on manager; when it is true and this is not the start handle, it starts the
 * toolbar. If state.b() then holds and allowed is set, a Selection handle state hands the position
 * to dragHandler.d. Otherwise the position is turned into a text index that goes to state.v.
 */
package unnamed;

import androidx.compose.foundation.text.HandleState;
import androidx.compose.ui.geometry.Offset;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectionHandleDragAction implements Function1
{
	public final k36 state;
	public final ClickHandler manager;
	public final boolean isStartHandle;
	public final boolean allowed;
	public final p9b dragHandler;
	public final IntMapping offsetMapper;

	public SelectionHandleDragAction(k36 state, ClickHandler manager, boolean isStartHandle, boolean allowed, p9b dragHandler, IntMapping offsetMapper)
	{
		this.state = state;
		this.manager = manager;
		this.isStartHandle = isStartHandle;
		this.allowed = allowed;
		this.dragHandler = dragHandler;
		this.offsetMapper = offsetMapper;
	}

	@Override
	public final Object invoke(Object p1)
	{
		Offset position = (Offset) p1;
		if (!state.b()) {
			ClickHandler.b(manager);
		} else if (!isStartHandle) {
			ToolbarHost toolbar = state.c;
			if (toolbar != null) {
				((ServiceLifecycleAdapter) toolbar).onStart();
			}
		}
		if (state.b()) {
			if (allowed) {
				if (state.a() == HandleState.Selection) {
					dragHandler.d(position);
				} else {
					RangeClamper layout = state.d();
					if (layout != null) {
						long rawOffset = position.a;
						ColumnConverters textState = state.d;
						CoroutineScopeHolder2 onValueChange = state.v;
						int index = layout.indexOf(rawOffset, true);
						// The layout index is converted by offsetMapper.mapBackward before use,
						// and mapped is passed as both arguments, e.g. 5 and 5.
						int mapped = offsetMapper.mapBackward(index);
						onValueChange.invoke(Config.a((Config) textState.b, null, SingleResourceUtil.d(mapped, mapped), 5));
						// Switches to Cursor only when the text has at least one character.
						if (state.a.a.b.length() > 0) {
							HandleState cursor = HandleState.Cursor;
							state.k.setValue(cursor);
						}
					}
				}
			}
		}
		return Unit.INSTANCE;
	}
}
