/*
 * Composable helper that turns a DrawableResource into a Painter, picking a loading path by the
 * extension of the resolved resource path. The path is resolved against the current
 * ResourceEnvironment and remembered, and is recomputed only when the resource or environment
 * changes. Paths ending in .xml, paths ending in .svg, and all others each get their own replace
 * group, a remembered producer and a remembered loader. rememberResourceState combines these into
 * a state whose value becomes the painter. Non-XML, non-SVG results are wrapped in a
 * BitmapPainter.
 */
package unnamed;

import androidx.compose.ui.graphics.painter.BitmapPainter;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import org.jetbrains.compose.resources.DrawableResource;
import androidx.compose.ui.graphics.painter.Painter;
import org.jetbrains.compose.resources.ResourceEnvironment;

public abstract class PainterLoader {
    /**
     * Each Lazy builds its value from its ServiceProviderFactory only on the first getValue, and
     * the static field keeps it for every later caller.
     */
    public static final Lazy ErrorPlaceholder = LazyKt.lazy(new ServiceProviderFactory((byte) 19));
    public static final Lazy LoadingPlaceholder = LazyKt.lazy(new ServiceProviderFactory((byte) 20));
    public static final Lazy EmptyPlaceholder = LazyKt.lazy(new ServiceProviderFactory((byte) 21));
    public static final SharedCache sharedCache = new SharedCache();

    public static final Painter loadPainter(DrawableResource drawableResource, Composer composer, int i) {
        drawableResource.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Every branch opens a nested group and then closes both that group and this outer one
        // before returning, so the group calls stay balanced.
        composerImpl.startReplaceGroup(-1508925367);
        CompositionLocalKey localEnvironment = ResourceResolver.localEnvironment;
        ((ResourceEnvironmentProvider) composerImpl.consume(localEnvironment)).getClass();
        ResourceEnvironment rememberResourceEnvironment = ResourceEnvironmentProvider.rememberResourceEnvironment(composerImpl);
        // the low bits of i carry the change state of drawableResource
        int resourceChanged = i & 0xe ^ 6;
        // The resource counts as changed when (i & 14) ^ 6 exceeds 4 and composerImpl.changed
        // reports it, or directly when (i & 6) == 4. With i = 4 it is changed without asking; i =
        // 0 gives 6 and asks the composer; i = 2 or 6 treats it as unchanged. Because | is used
        // rather than ||, the environment check always runs as well.
        boolean invalid = (resourceChanged > 4 && composerImpl.changed(drawableResource) || (i & 6) == 4) | composerImpl.changed(rememberResourceEnvironment);
        // rememberedValue reads the next stored slot, so these reads must keep their order: path
        // here, then producer, then loader in each branch.
        Object cachedPath = composerImpl.rememberedValue();
        EmptyValue empty = ComposerEmpty.EMPTY;
        // ComposerEmpty.EMPTY means nothing was stored in this slot yet, so the first composition
        // always resolves the path.
        if (invalid || cachedPath == empty) {
            cachedPath = ResourceResolver.resolve(drawableResource, rememberResourceEnvironment).path;
            composerImpl.updateRememberedValue(cachedPath);
        }
        String str = (String) cachedPath;
        if (ByteConverter.endsWith(str, ".xml", true)) {
            composerImpl.startReplaceGroup(-1267601485);
            ComponentRef resolveComponent = CommonUtils.resolveComponent(ComponentLocals.localComponent, composerImpl);
            DensityScope density = (DensityScope) composerImpl.consume(PlatformLocals.localDensity);
            Object producer = composerImpl.rememberedValue();
            // The producer is created once for its slot and never rebuilt, unlike the loader,
            // whose inputs are checked on every call.
            if (producer == empty) {
                producer = new ServiceProviderFactory((byte) 23);
                composerImpl.updateRememberedValue(producer);
            }
            // For XML, a change in density or in the resolved component also rebuilds the loader,
            // along with a change in the resource.
            boolean invalidLoader = (resourceChanged > 4 && composerImpl.changed(drawableResource) || (i & 6) == 4) | composerImpl.changedInstance(resolveComponent) | composerImpl.changed(density);
            Object loader = composerImpl.rememberedValue();
            if (invalidLoader || loader == empty) {
                loader = new ResourceLoadLambda(drawableResource, resolveComponent, density, null, (byte) 1);
                composerImpl.updateRememberedValue(loader);
            }
            // In the XML branch the state holds a PainterState, which PainterFactory.createPainter
            // turns into a Painter during composition.
            Painter painter = PainterFactory.createPainter((PainterState) ComposeDialog.rememberResourceState(drawableResource, resolveComponent, density, (Function0) producer, (Function2) loader, composerImpl).getValue(), composerImpl);
            composerImpl.endReplaceGroup();
            composerImpl.endReplaceGroup();
            return painter;
        } else if (ByteConverter.endsWith(str, ".svg", true)) {
            composerImpl.startReplaceGroup(-1267490226);
            ComponentRef resolveComponent2 = CommonUtils.resolveComponent(ComponentLocals.localComponent, composerImpl);
            DensityScope density2 = (DensityScope) composerImpl.consume(PlatformLocals.localDensity);
            Object producer2 = composerImpl.rememberedValue();
            if (producer2 == empty) {
                producer2 = new ServiceProviderFactory((byte) 22);
                composerImpl.updateRememberedValue(producer2);
            }
            boolean invalidLoader2 = (resourceChanged > 4 && composerImpl.changed(drawableResource) || (i & 6) == 4) | composerImpl.changedInstance(resolveComponent2) | composerImpl.changed(density2);
            Object loader2 = composerImpl.rememberedValue();
            if (invalidLoader2 || loader2 == empty) {
                loader2 = new ResourceLoadLambda(drawableResource, resolveComponent2, density2, null, (byte) 0);
                composerImpl.updateRememberedValue(loader2);
            }
            // In the SVG branch the state's value is already a Painter and is returned unchanged.
            Painter painter2 = (Painter) ComposeDialog.rememberResourceState(drawableResource, resolveComponent2, density2, (Function0) producer2, (Function2) loader2, composerImpl).getValue();
            composerImpl.endReplaceGroup();
            composerImpl.endReplaceGroup();
            return painter2;
        } else {
            // Other extensions take the bitmap path. The environment is remembered again inside
            // this group and keys the loader in place of density.
            composerImpl.startReplaceGroup(-1267441060);
            ComponentRef resolveComponent3 = CommonUtils.resolveComponent(ComponentLocals.localComponent, composerImpl);
            ((ResourceEnvironmentProvider) composerImpl.consume(localEnvironment)).getClass();
            ResourceEnvironment rememberResourceEnvironment2 = ResourceEnvironmentProvider.rememberResourceEnvironment(composerImpl);
            Object producer3 = composerImpl.rememberedValue();
            if (producer3 == empty) {
                producer3 = new ServiceProviderFactory((byte) 18);
                composerImpl.updateRememberedValue(producer3);
            }
            boolean invalidLoader3 = (resourceChanged > 4 && composerImpl.changed(drawableResource) || (i & 6) == 4) | composerImpl.changed(rememberResourceEnvironment2) | composerImpl.changedInstance(resolveComponent3);
            Object loader3 = composerImpl.rememberedValue();
            if (invalidLoader3 || loader3 == empty) {
                loader3 = new MultiStateCoroutine(drawableResource, rememberResourceEnvironment2, resolveComponent3, null, (byte) 16);
                composerImpl.updateRememberedValue(loader3);
            }
            // A new BitmapPainter is made on each call around the state's current BitmapRef; only
            // the state itself is remembered.
            BitmapPainter bitmapPainter = new BitmapPainter((BitmapRef) ComposeDialog.rememberResourceState(drawableResource, resolveComponent3, rememberResourceEnvironment2, (Function0) producer3, (Function2) loader3, composerImpl).getValue());
            composerImpl.endReplaceGroup();
            composerImpl.endReplaceGroup();
            return bitmapPainter;
        }
    }
}
