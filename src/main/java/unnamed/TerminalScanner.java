/*
 * Serves as a callback for two unrelated jobs, chosen by the constructor used, and its four fields
 * hold different types for each job. Built with a map, a channel, a reader and a tag, it receives
 * scanned card terminals and publishes each new name that StringSearch does not match against
 * "SAM". Built with layout parameters, a tag, an int array and an optional Point, it turns a
 * MeasureSpec into LayoutItems. It also marks which of those items fit within a size limit derived
 * from the viewport.
 */
package unnamed;

import android.graphics.Point;

import com.obvario.smartcardio.BluetoothTerminalManager;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.concurrent.ConcurrentHashMap;

import javax.smartcardio.CardTerminal;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.SendChannel;

public final class TerminalScanner implements BluetoothTerminalManager.TerminalScanCallback, LayoutCallback {
    public final Object holder;
    public final Object owner;
    public final String tag;
    public final Object values;

    public TerminalScanner(ConcurrentHashMap concurrentHashMap, Channel channel, AcsBluetoothNfcReader acsBluetoothNfcReader, String str) {
        this.owner = concurrentHashMap;
        this.values = channel;
        this.holder = acsBluetoothNfcReader;
        this.tag = str;
    }

    public TerminalScanner(LayoutParams2 layoutParams2, String str, int[] iArr, Point point) {
        this.owner = layoutParams2;
        this.tag = str;
        this.values = iArr;
        this.holder = point;
    }

    /**
     * The limit i5 is the smallest item area among items that come within 2% of filling the
     * viewport at their own aspect ratio. It stays Integer.MAX_VALUE when a viewport side is
     * unknown or when no item qualifies.
     */
    @Override
    public final ImmutableArrayList layoutItems(int i, MeasureSpec measureSpec, int[] iArr) {
        LayoutParams2 layoutParams2 = (LayoutParams2) this.owner;
        String str = this.tag;
        int[] iArr2 = (int[]) this.values;
        Point point = (Point) this.holder;
        int i2 = iArr2[i];
        // An explicit Point overrides the viewport size taken from layoutParams2.
        int i3 = point != null ? point.x : layoutParams2.viewportWidth;
        int i4 = point != null ? point.y : layoutParams2.viewportHeight;
        boolean z = layoutParams2.viewportOrientationMayChange;
        int i5 = Integer.MAX_VALUE;
        if (i3 != Integer.MAX_VALUE && i4 != Integer.MAX_VALUE) {
            for (int i6 = 0; i6 < measureSpec.count; i6++) {
                MediaFormat2 mediaFormat2 = measureSpec.items[i6];
                int i7 = mediaFormat2.width;
                int i8 = mediaFormat2.height;
                if (i7 > 0 && i8 > 0) {
                    // swap the viewport sides when the orientation may change and does not match the item's
                    boolean swap = z && (i7 > i8) != (i3 > i4);
                    int i9 = swap ? i3 : i4;
                    int i10 = swap ? i4 : i3;
                    int i11 = i7 * i9;
                    int i12 = i8 * i10;
                    // Fits the item's aspect ratio inside the viewport. For a 1920x1080 viewport
                    // and a 1280x720 item, 1280*1080 equals 720*1920, so the box is 1920 by
                    // ceil(1382400/1280)=1080.
                    Point point2 = i11 >= i12 ? new Point(i10, AudioUtil.ceilDivide(i12, i7)) : new Point(AudioUtil.ceilDivide(i11, i8), i9);
                    int i13 = i7 * i8;
                    // The 0.98 factor allows a little slack. In the example, 1280 is below 1881,
                    // so that item is rejected; a 1920x1080 item qualifies with area 2073600, and
                    // a 3840x2160 item does not lower the limit.
                    if (i7 >= ((int) (point2.x * 0.98f)) && i8 >= ((int) (point2.y * 0.98f)) && i13 < i5) {
                        i5 = i13;
                    }
                }
            }
        }
        ArgumentChecks.checkNonNegative(4, "initialCapacity");
        Object[] objArr = new Object[4];
        int size = 0;
        for (int i14 = 0; i14 < measureSpec.count; i14++) {
            MediaFormat2 mediaFormat22 = measureSpec.items[i14];
            int i15 = mediaFormat22.width;
            // A -1 in either dimension means an unknown size, and such items pass only when there
            // is no limit.
            int pixels = (i15 == -1 || mediaFormat22.height == -1) ? -1 : i15 * mediaFormat22.height;
            boolean withinLimit = i5 == Integer.MAX_VALUE || (pixels != -1 && pixels <= i5);
            // values is indexed by the group i, while the iArr parameter is indexed per item.
            LayoutItem layoutItem = new LayoutItem(i, measureSpec, i14, layoutParams2, iArr[i14], str, i2, withinLimit);
            // Grows the backing array from its initial 4 slots as items are appended. ItemArray.of
            // then receives the array together with the filled count.
            int newCapacity = ArrayBuilder.newCapacity(objArr.length, size + 1);
            if (newCapacity > objArr.length || 0 != 0) {
                objArr = Arrays.copyOf(objArr, newCapacity);
            }
            objArr[size] = layoutItem;
            size++;
        }
        return ItemArray.of(objArr, size);
    }

    @Override // com.obvario.smartcardio.BluetoothTerminalManager.TerminalScanCallback
    public final void onScan(CardTerminal cardTerminal) {
        ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) this.owner;
        SendChannel sendChannel = (Channel) this.values;
        AcsBluetoothNfcReader acsBluetoothNfcReader = (AcsBluetoothNfcReader) this.holder;
        // putIfAbsent makes each terminal name send and publish only once, even when scans race on
        // several threads. Later scans of the same name change nothing.
        if (!StringSearch.matches(cardTerminal.getName(), "SAM", true) && concurrentHashMap.putIfAbsent(cardTerminal.getName(), cardTerminal) == null) {
            // trySend does not suspend. If the channel refuses the terminal, it still stays in the
            // map and is not offered again.
            sendChannel.trySend_JP2dKIU(cardTerminal);
            // Publishes the full current set of names under this tag, not just the new one.
            acsBluetoothNfcReader.publishReaders(this.tag, ((AbstractMap) concurrentHashMap).keySet());
        }
    }
}
