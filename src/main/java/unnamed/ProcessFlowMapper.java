/*
 * Acts as a one-argument function whose behavior the type byte selects. Type 0 wraps a block into
 * an InvalidatorsHolder whose size mapper is a type-1 instance sharing this density and state. Any
 * other type converts a packed value pair to pixels and stores it as an IntSize in that state.
 */
package unnamed;

import android.os.Build;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntSize;
import kotlin.Unit;

public final class ProcessFlowMapper implements SingleArgLambda {
    public final byte type;
    public final Density reader;
    public final MutableState state;

    public ProcessFlowMapper(Density contentScope, MutableState mutableState, byte b) {
        this.type = b;
        this.reader = contentScope;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.type) {
            default: {
                BytePairReader byteReader = (BytePairReader) object;
                MutableState mutableState = this.state;
                long l = this.reader.toPx(BytePairReader.high(byteReader.data));
                long l2 = this.reader.toPx(BytePairReader.low(byteReader.data));
                // Packs the first pixel value into the upper 32 bits and masks the second into the
                // lower, e.g. 3 and 4 give 0x0000000300000004.
                l2 = l << 32 | l2 & 0xFFFFFFFFL;
                mutableState.setValue(new IntSize(l2));
                return Unit.INSTANCE;
            }
            case 0:
        }
        Block block = (Block) object;
        SwitchedInvoker thunk = new SwitchedInvoker(block, (byte) 17);
        ProcessFlowMapper sizeMapper = new ProcessFlowMapper(this.reader, this.state, (byte) 1);
        PropertyKey positionKey = MagnifierKeys.magnifierPositionInRoot;
        // Only API 28 gets a distinct third argument.
        return new InvalidatorsHolder(thunk, sizeMapper, (Build.VERSION.SDK_INT == 28 ? MetadataTypeContext.TYPE_IPRP : DefaultScheduleStrategy.INSTANCE));
    }
}
