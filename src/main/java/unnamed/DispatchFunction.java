/*
 * One lambda class whose kind byte selects among several unrelated single-argument behaviours,
 * each casting its captured p1 and the incoming argument to the types that case expects and
 * reading the captured boolean p2. Both constructors set the same three fields and differ only in
 * argument order.
 */
package unnamed;

import com.sydelio.core.common.value.Price;
import com.sydelio.core.common.value.Weight;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.collections.ArraysKt;

public final class DispatchFunction implements SingleArgLambda {
  public final byte kind;
  public final Object p1;
  public final boolean p2;

  public DispatchFunction(Object obj, boolean z, byte b) {
    this.kind = b;
    this.p1 = obj;
    this.p2 = z;
  }

  @Override
  public final Object invoke(Object obj) {
    // Kinds 0 to 5 have explicit cases; any other byte, including a negative one, falls to the
    // default, which expects a ProgressTask.
    switch (kind) {
      case 0:
        Listener2 listener2 = (Listener2) p1;
        Initializer initializer0 = (Initializer) obj;
        ((Toggle) listener2.first).setActive(p2);
        ((SessionCallbackAdapter) listener2.second).setEnabled(p2);
        return new ResumeState(initializer0, listener2, (byte) 0);
      case 1:
        boolean z = p2;
        androidx.camera.camera2.impl.b bVar =
            (androidx.camera.camera2.impl.b) p1;
        CaptureSnapshot captureSnapshot = (CaptureSnapshot) obj;
        FrameAction frameAction = new FrameAction(captureSnapshot, bVar);
        EmptyStateStore emptyStateStore = bVar.n;
        captureSnapshot.captureResult.getFrameNumber();
        return FrameSequencer.sequence(new StoreAction(emptyStateStore, frameAction), z);
      case 2:
        MutableState mutableState2 = (MutableState) p1;
        boolean zBooleanValue = ((Boolean) obj).booleanValue();
        // The incoming boolean is written to the state only when p2 is true; otherwise it is
        // ignored.
        if (p2) {
          mutableState2.setValue(Boolean.valueOf(zBooleanValue));
        }
        return Unit.INSTANCE;
      case 3:
        Price price = (Price) p1;
        hk8 jsonBuilder = (hk8) obj;
        Map map = jsonBuilder.b;
        // A missing price is written as JSON null; otherwise the price is formatted to a string
        // and parsed back into a JsonElement. is_manual_price is written in both cases.
        if (price == null) {
          map.put("price", JsonNull.INSTANCE);
        } else {
          TypedHolder3 typedHolder3 = jsonBuilder.a;
          JsonFormat jsonFormat = JsonFormat.DEFAULT;
          String formatted = typedHolder3.formatProperty(ua9.c(Price.class), price);
          map.put("price", (JsonElement) jsonFormat.g((x03) JsonElement.Companion.serializer(), formatted));
        }
        map.put("is_manual_price", JsonCodec.encode(p2));
        return Unit.INSTANCE;
      case 4:
        // When p2 is true the value is pinned to 1.0f and the supplier in p1 is never invoked.
        float f = p2 ? 1.0f : ((Number) ((Function0) p1).invoke()).floatValue();
        ((AnimatableFloat) obj).setValue(f);
        return Unit.INSTANCE;
      case 5:
        WeightRange weightRange = (WeightRange) p1;
        ListBuilder listBuilder = (ListBuilder) obj;
        // Marks the builder done, adds three fixed actions plus a fourth only when p2 is true,
        // then appends one composable per weight: start, end, and Weight.minus of start and end.
        listBuilder.done = true;
        ArrayList items = listBuilder.items;
        items.add(AccountFetcher2.ACTION_FIRST);
        items.add(AccountFetcher2.ACTION_SECOND);
        items.add(AccountFetcher2.ACTION_THIRD);
        if (p2) {
          items.add(AccountFetcher2.ACTION_FOURTH);
        }
        Weight[] weights = new Weight[3];
        long start = weightRange.start;
        long end = weightRange.end;
        weights[0] = Weight.box_impl(start);
        weights[1] = Weight.box_impl(end);
        weights[2] = Weight.box_impl(Weight.minus_IqvHfRM(weightRange.start, end));
        Iterator iterator = ArraysKt.asList(weights).iterator();
        while (iterator.hasNext()) {
          long j = ((Weight) iterator.next()).unbox_impl();
          // Each task gets kind 3 and the whole range alongside its own weight.
          WeightTask weightTask = new WeightTask(j, weightRange, (byte) 3);
          ComposableLambdaImpl ComposableLambdaImpl =
              new ComposableLambdaImpl(1948688834, true, weightTask);
          items.add(ComposableLambdaImpl);
        }
        return Unit.INSTANCE;
      default:
        ProgressTask progressTask = (ProgressTask) p1;
        Initializer initializer = (Initializer) obj;
        // Same shape as kind 0, but with a single task and resume-state marker 1.
        progressTask.setActive(p2);
        return new ResumeState(initializer, progressTask, (byte) 1);
    }
  }

  public DispatchFunction(boolean z, Object obj, byte b) {
    this.kind = b;
    this.p2 = z;
    this.p1 = obj;
  }
}
