/*
 * Supplies the items of a lazy list to a Compose renderer. Count and content types come from the
 * interval content. Keys come from the key index first and fall back to the content. Item emits
 * one entry inside a restartable group. Two providers are equal when their interval contents are
 * equal, and hashCode uses the same field.
 */
package unnamed;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.internal.Intrinsics;

public final class LazyListItemProvider implements ItemProvider {
    public final ListState scope;
    public final IntervalContent items;
    public final TypedHolder2 keyIndex;

    public LazyListItemProvider(ListState scope, IntervalContent items, TypedHolder2 keyIndex) {
        this.scope = scope;
        this.items = items;
        this.keyIndex = keyIndex;
    }

    @Override
    public final int getSize() {
        return this.items.getSizeInfo().count;
    }

    @Override
    public final void Item(int index, Object key, UiRecorder recorder, int changedFlags) {
        UiRecorderImpl recorderImpl = (UiRecorderImpl)recorder;
        recorderImpl.startRestartGroup(1493551140);
        // Each argument sets its own bits: a changed index gives 4 (else 2), a changed key 0x20
        // (else 16) and a changed provider 0x100 (else 0x80), and changedFlags is ORed in. With
        // nothing changed and changedFlags 0, flags is 2|16|0x80 = 0x92.
        int flags = (recorderImpl.changedInt(index) ? 4 : 2) | changedFlags | (recorderImpl.changed(key) ? 0x20 : 16) | (recorderImpl.changedInstance(this) ? 0x100 : 0x80);
        // The second argument is false only when flags & 0x93 equals 0x92, meaning bit 0 is clear
        // and all three unchanged bits are set, as in the 0x92 example; any other pattern asks for
        // the body to run.
        if(recorderImpl.shouldExecute(flags & 1, (flags & 0x93) != 0x92)) {
            HashCodeUtils.render(key, index, this.scope.pinnedItems, LambdaFactory.composableLambda(726189336, new ItemContentLambda(this, index, ((byte)0)), recorderImpl), recorderImpl, flags >> 3 & 14 | 0xC00 | flags << 3 & 0x70);
        }
        else {
            recorderImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = recorderImpl.endRestartGroup();
        // endRestartGroup gives null when no restart scope is needed. Otherwise the scope gets an
        // action holding this provider, the index, the key and changedFlags.
        if(restartScope != null) {
            restartScope.updateScope(new ItemRecomposeAction(this, index, key, changedFlags, ((byte)5)));
        }
    }

    @Override
    public final Object getKey(int index) {
        Object key = this.keyIndex.getElementAt(index);
        // A null from the key index makes the key come from the interval content for that
        // position.
        return key == null ? this.items.getKeyAt(index) : key;
    }

    @Override
    public final Object getContentType(int index) {
        return this.items.getContentTypeAt(index);
    }

    @Override
    public final int indexOf(Object key) {
        return this.keyIndex.indexOf(key);
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        return other instanceof LazyListItemProvider ? Intrinsics.areEqual(this.items, ((LazyListItemProvider)other).items) : false;
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }
}
