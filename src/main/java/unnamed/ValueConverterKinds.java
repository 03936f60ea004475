package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * The kinds of the merged {@link ValueConverter} that can't compile, moved here as they stood
 * (kinds 0, 3-7, 9, 11-21, 28 and the default are back in the class). Nothing in the build constructs
 * these kinds; the out files that construct 24 and 27 are MaterialMotionDefaults and BitUtils.
 * Why each stays (exact reasons also in the README):
 * - 1: ReadBuffer, PostalCodeFetcher and BufferDecoding exist nowhere, and no other file names
 *   them: what they are can't be read from this one use.
 * - 2: the body of ktor's ResponseObserver client plugin (am1 = ClientPluginBuilder, its b =
 *   pluginConfig, a = on(hook, handler); PluginSettings = ResponseObserverConfig with
 *   responseHandler and filter; ContextualCollectTask.kt is the plugin's AfterReceive handler). The
 *   served ktor 3.6.1 has the plugin (io.ktor.client.plugins.observer.ResponseObserver), but its
 *   body is a private lambda that no public member runs on a given builder; the tree's copies
 *   (OperationHandler, JpegImageCodec, ContextualCollectTask) are out, and nothing makes kind 2.
 * - 8, 10: ue5 (an R8 name, field c) and MapWrapper exist nowhere and no other file names them.
 * - 22, 23: PendingItem is compose-ui's ScrollCaptureCandidate (node, depth, viewport bounds,
 *   coordinates), a package-private class of androidx.compose.ui.scrollcapture that no other
 *   package can name; its copy's users (AppUtils2, FunctionReferenceAdapter) are out.
 * - 24, 26, 27: RectangleUtils.p / .m and ShipmentFieldKeys.e are R8 names of compose-ui's
 *   semantics setters and keys (SemanticsPropertiesKt, SemanticsProperties); which setter or key
 *   each letter is can't be read from the tree (no other use of these letters).
 * - 25: StateHolder4 exists nowhere (its users are the out copies of Material3's search bar:
 *   MaterialMotionDefaults, ComposeContentLambda4, ComposableLambda3, which read its expanded,
 *   currentValue and searchBarState.progress), and no class of the served material3 1.4.0 is
 *   built from two Animatables; wm is Animatable and cl6.e Float's VectorConverter. The kind's
 *   constructor ValueConverter(AnimationSpec, AnimationSpec) matches the captures of material3's
 *   SearchBarState.Saver(expand, collapse), but that saver restores one Animatable into a
 *   SearchBarState, not two into the tree's StateHolder4; nothing calls that constructor.
 * - 13-17 are back: the restores of compose-ui's Android text savers (Savers_androidKt).
 * This file stays out of the build.
 */
final class ValueConverterKinds {
    final byte kind;

    ValueConverterKinds(ValueConverter converter) {
        kind = converter.kind;
    }

    Object invoke(Object obj) {
        switch (this.kind) {
            case 1:
                ReadBuffer readBuffer = (ReadBuffer) obj;
                readBuffer.getClass();
                PostalCodeFetcher$Companion companion = PostalCodeFetcher.Companion;
                return BufferDecoding.decode(readBuffer.value);
            case 2:
                am1 map = (am1) obj;
                map.getClass();
                PluginSettings settings = (PluginSettings) map.b;
                Function2 suspendAction = settings.action;
                OperationHandler agents = settings.agents;
                map.a(JpegImageCodec.KIND_2, new ContextualCollectTask(agents, map, suspendAction, null));
                return Unit.INSTANCE;
            case 8:
                ue5 GesturesContextImpl = (ue5) obj;
                GesturesContextImpl.getClass();
                GesturesContextImpl.c = true;
                return Unit.INSTANCE;
            case 10:
                Map receiver = (Map) obj;
                return new MapWrapper(receiver);
            case 22:
                return ((PendingItem) obj).b;
            case 23:
                return ((PendingItem) obj).c.b();
            case 24:
                RectangleUtils.p((vy9) obj);
                return Unit.INSTANCE;
            case 25:
                List it5 = (List) obj;
                // The list needs at least two elements; elements 0 and 1 become the initial values
                // of the two wm holders.
                return new StateHolder4(new wm(it5.get(0), cl6.e, null, 12), new wm(it5.get(1), cl6.e, null, 12));
            case 26:
                RectangleUtils.m((vy9) obj, 3);
                return Unit.INSTANCE;
            case 27:
                vy9 semanticsReceiver = (vy9) obj;
                PropertyKey[] propertyKeyArr = RectangleUtils.a;
                semanticsReceiver.a(ShipmentFieldKeys.e, Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
