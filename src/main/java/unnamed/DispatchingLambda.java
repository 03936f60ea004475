/*
 * One-argument function object whose behavior is picked by opcode. Each invoke casts the stored
 * payload and the incoming argument to the types that opcode expects, then performs one small
 * action, from applying layer properties and clamping scroll deltas to building XML descriptors.
 * Opcodes 24 to 26, 28 and the default case return a value derived only from the payload. A
 * payload or argument of the wrong type for the opcode fails with ClassCastException, and any
 * opcode above 28 falls to the default case.
 */
package unnamed;

import android.content.ClipDescription;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.Drawable;
import android.view.Surface;
import android.view.TextureView;

import androidx.compose.material3.WideNavigationRailValue;

import androidx.compose.ui.graphics.Canvas;
import com.sydelio.core.common.value.Money;
import com.sydelio.core.model.TicketSearchArguments;
import com.sydelio.core.model.TicketStatus;

import java.util.Collection;
import java.util.Locale;

import javax.xml.namespace.QName;

import kotlin.LazyThreadSafetyMode;

import kotlinx.coroutines.tasks.TasksKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchingLambda implements SingleArgLambda {

    /**
     * Fixed at construction; values 0 to 28 select their own case and any other value selects the
     * last, default case.
     */
    public final byte opcode;
    /**
     * Receiver or context for the selected case; its expected type depends on opcode, and only
     * opcode 15 checks it for null.
     */
    public final Object payload;

    public DispatchingLambda(Object payload, byte opcode) {
        this.opcode = opcode;
        this.payload = payload;
    }

    public DispatchingLambda(
            DispatchingLambda dispatchingLambda, ActionCallback3 actionCallback3) {
        // Opcode 8 forwards a context-menu node's data to the wrapped lambda.
        this.opcode = (byte) 8;
        this.payload = dispatchingLambda;
    }

    @Override
    public final Object invoke(Object obj) {
        AnimatableFloat animatableFloat;
        UrlLinkAnnotation urlLinkAnnotation;
        byte opcode = this.opcode;
        Object payload = this.payload;
        switch (opcode) {
            case 0:
                {
                    SnackbarHost snackbarHost = (SnackbarHost) payload;
                    PlaybackFailure playbackException = (PlaybackFailure) obj;
                    // True when the failure's target equals the snackbar host; Intrinsics.areEqual
                    // compares null-safely.
                    return Intrinsics.areEqual(playbackException.target, snackbarHost);
                }
            case 1:
                {
                    CameraSession2 exampleCameraSession =
                            (CameraSession2) payload;
                    Throwable th = (Throwable) obj;
                    // Any completion throwable shuts the camera session down; the throwable itself
                    // is not inspected.
                    exampleCameraSession.shutdown();
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    TimeoutConfigHolder defaultSerializerProvider = (TimeoutConfigHolder) payload;
                    TextSink nonNullLock = (TextSink) obj;
                    // Writes the configured timeout, formatted by DurationFormatter, into the text
                    // sink.
                    nonNullLock.write(DurationFormatter.format(defaultSerializerProvider.config.timeout));
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    PhotoCaptureViewModel photoCaptureViewModel =
                            (PhotoCaptureViewModel) payload;
                    animatableFloat = (AnimatableFloat) obj;
                    // Each layer property below is copied from the preview properties only when
                    // its presence bit is set. Otherwise it resets to a neutral value: scale and
                    // alpha 1, translation and rotation 0, no color filter,
                    // TransformOrigins.CENTER as origin and a rectangle shape.
                    PreviewProperties previewProperties =
                            PhotoCaptureViewModel.resolveProperties(photoCaptureViewModel, 4);
                    animatableFloat.setScaleX(
                            !previewProperties.hasValue((byte) 21)
                                    ? 1.0F
                                    : previewProperties.scaleX);
                    animatableFloat.setScaleY(
                            !previewProperties.hasValue((byte) 22)
                                    ? 1.0F
                                    : previewProperties.scaleY);
                    animatableFloat.setAlpha(
                            !previewProperties.hasValue((byte) 23)
                                    ? 1.0F
                                    : previewProperties.alpha);
                    animatableFloat.setTranslationX(
                            !previewProperties.hasValue((byte) 24)
                                    ? 0.0F
                                    : previewProperties.translationX);
                    animatableFloat.setTranslationY(
                            !previewProperties.hasValue((byte) 25)
                                    ? 0.0F
                                    : previewProperties.translationY);
                    animatableFloat.setRotationX(
                            !previewProperties.hasValue((byte) 26)
                                    ? 0.0F
                                    : previewProperties.rotationX);
                    animatableFloat.setRotationY(
                            !previewProperties.hasValue((byte) 27)
                                    ? 0.0F
                                    : previewProperties.rotationY);
                    animatableFloat.setRotationZ(
                            !previewProperties.hasValue((byte) 28)
                                    ? 0.0F
                                    : previewProperties.rotationZ);
                    LayerColorFilter colorFilter =
                            previewProperties.hasFlag(54) ? previewProperties.colorFilter : null;
                    animatableFloat.setColorFilter(colorFilter);
                    long origin = TransformOrigins.CENTER;
                    // Either origin coordinate may be overridden; the other keeps the default
                    if (previewProperties.hasValue((byte) 29)
                            || previewProperties.hasValue((byte) 30)) {
                        // The origin is packed into one long, with x as float bits in the high 32
                        // and y in the low 32, so each half is unpacked before repacking. For
                        // example, if only bit 29 is set and originX is 0, the result packs 0 with
                        // CENTER's y.
                        float defaultX =
                                Float.intBitsToFloat((int) (origin >> 32));
                        float originX =
                                previewProperties.hasValue((byte) 29)
                                        ? previewProperties.originX
                                        : defaultX;
                        float defaultY =
                                Float.intBitsToFloat((int) (origin & 0xffffffffL));
                        origin =
                                SingleResourceUtil.packFloats(
                                        originX,
                                        previewProperties.hasValue((byte) 30)
                                                ? previewProperties.originY
                                                : defaultY);
                    }
                    animatableFloat.setTransformOrigin(origin);
                    animatableFloat.setClip(false);
                    LayerShape rectangle = DefaultShapes.RECTANGLE;
                    animatableFloat.setShape(
                            previewProperties.hasFlag(53) ? previewProperties.shape : rectangle);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    SubscriptionStateManager subscriptionManager =
                            (SubscriptionStateManager) payload;
                    ((Boolean) obj).booleanValue();
                    // The unboxing above throws unless the argument is a non-null Boolean, so only
                    // a real Boolean reaches isRefreshing.
                    subscriptionManager.isRefreshing.setValue(obj);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    PendingContinuation cancellableContinuation4 = (PendingContinuation) payload;
                    Throwable th2 = (Throwable) obj;
                    return TasksKt.b(cancellableContinuation4, th2);
                }
            case 6:
                {
                    Drawable drawable = (Drawable) payload;
                    DrawingScope drawScopeKt = (DrawingScope) obj;
                    Canvas canvas = drawScopeKt.getDrawTarget().getCanvas();
                    // The draw size is a packed long, with width as float bits in the high 32 and
                    // height in the low 32. Both are truncated to int, so a 100.7 by 50.2 size
                    // gives bounds 0, 0, 100, 50.
                    drawable.setBounds(
                            0,
                            0,
                            (int) Float.intBitsToFloat((int) (drawScopeKt.getSize() >> 32)),
                            (int) Float.intBitsToFloat((int) (drawScopeKt.getSize() & 4294967295L)));
                    // Draws onto the canvas that CanvasFactory derives from the draw target's
                    // canvas.
                    drawable.draw(CanvasFactory.getCanvas(canvas));
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    EffectReceiver effectReceiver = (EffectReceiver) payload;
                    SingleArgLambda function1 = (SingleArgLambda) obj;
                    // Roles are reversed here: the argument is the function, and the payload is
                    // what it is applied to.
                    function1.invoke(effectReceiver);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    DispatchingLambda selectionManager2 =
                            (DispatchingLambda) payload;
                    ValueSource contextMenuDataNode = (ValueSource) obj;
                    // Only a ContextMenuDataNode's data is forwarded, after which TRUE is
                    // returned; any other ValueSource goes to CoroutineErrors.fail with the
                    // attachment message.
                    if (contextMenuDataNode instanceof ContextMenuDataNode) {
                        selectionManager2.invoke(
                                ((ContextMenuDataNode) contextMenuDataNode).data);
                        return Boolean.TRUE;
                    }
                    CoroutineErrors.fail(
                            "TextContextMenuDataNode.TraverseKey key must only be attached to"
                                + " instances of TextContextMenuDataNode.");
                    return null;
                }
            case 9:
                {
                    SelectionScrollNode selectionScrollNode =
                            (SelectionScrollNode) payload;
                    LayoutCoordinates measurable2 = (LayoutCoordinates) obj;
                    Rect anchorBounds =
                            (Rect)
                                    selectionScrollNode.layoutState.bounds.getValue();
                    // An absent anchor rectangle falls back to Rect.DEFAULT, so measuring still
                    // has bounds to work from.
                    if (anchorBounds == null) {
                        anchorBounds = Rect.DEFAULT;
                    }
                    LayoutCoordinates measurable = selectionScrollNode.content
                            .current();
                    // Measuring needs the content's current coordinates; when they are null, the
                    // failure path with the message "Required value was null." runs instead.
                    if (measurable != null) {
                        return ComposeHelpers.measure(anchorBounds, measurable, measurable2);
                    }
                    Preconditions3.throwIllegalStateVoid("Required value was null.");
                    Event2.raise();
                    return null;
                }
            case 10:
                {
                    UpdateHandler updateHandler = (UpdateHandler) payload;
                    ClipDescription description =
                            ((DragEventHolder) obj).event.getClipDescription();
                    // Accepts the drag when any filter in the handler's list is
                    // MediaTypeFilter.ANY or names a MIME type the clip description has. A null
                    // description matches only ANY, and an empty list yields false. For example, a
                    // list holding only an image/png filter returns false for a clip that has no
                    // image/png type.
                    Iterable list = (Iterable) updateHandler.invoke();
                    boolean z = true;
                    // An empty Collection skips the loop; a non-Collection Iterable is still
                    // iterated and reaches false if it yields nothing.
                    if (!(list instanceof Collection)
                            || !((Collection) list).isEmpty()) {
                        for (MediaTypeFilter filter : (Iterable<MediaTypeFilter>) list) {
                            if (!Intrinsics.areEqual(filter, MediaTypeFilter.ANY)
                                    && (description == null
                                            || !description.hasMimeType(
                                                    filter.mimeType))) {
                                continue;
                            }
                            return z;
                        }
                    }
                    z = false;
                    return z;
                }
            case 11:
                {
                    ScrollStateSource scrollStateSourceAdapter =
                            (ScrollStateSource) payload;
                    float floatValue = ((Float) obj).floatValue();
                    ScrollValue scrollState = scrollStateSourceAdapter.position;
                    // Applies the delta clamped so the position stays between 0 and limit, and
                    // returns the part actually consumed. Example: position 80, limit 100 and
                    // delta 30 give d = 110, so only 20 is applied and returned; delta -90 gives d
                    // = -10, so -80 is applied and the position ends at 0.
                    float d = scrollState.getValue() + floatValue;
                    ScrollValue scrollState2 = scrollStateSourceAdapter.limit;
                    if (d > scrollState2.getValue()) {
                        floatValue = scrollState2.getValue() - scrollState.getValue();
                    } else {
                        if (d < 0.0f) {
                            floatValue = -scrollState.getValue();
                        }
                    }
                    scrollState.setValue(scrollState.getValue() + floatValue);
                    return Float.valueOf(floatValue);
                }
            case 12:
                {
                    LinkStyle linkStyle = (LinkStyle) payload;
                    IndexedRange indexedRange = (IndexedRange) obj;
                    AnnotationItem item = (AnnotationItem) indexedRange.item;
                    if (item instanceof UrlLinkAnnotation) {
                        UrlLinkAnnotation urlLinkAnnotation2 = (UrlLinkAnnotation) item;
                        // Only a URL link without its own styles gets the shared linkStyle;
                        // IndexedRange.copy builds the replacement range around the new
                        // annotation.
                        if (urlLinkAnnotation2.styles == null) {
                            urlLinkAnnotation =
                                    new UrlLinkAnnotation(
                                            urlLinkAnnotation2.url,
                                            linkStyle,
                                            urlLinkAnnotation2.listener);
                            return IndexedRange.copy(
                                    indexedRange, urlLinkAnnotation, 0, 0, 14);
                        }
                    }
                    if (item instanceof ClickableLinkAnnotation) {
                        ClickableLinkAnnotation clickableLinkAnnotation =
                                (ClickableLinkAnnotation) item;
                        // A clickable annotation gets linkStyle only when its link is null, and
                        // its tag is kept.
                        if (clickableLinkAnnotation.link == null) {
                            ClickableLinkAnnotation styledAnnotation =
                                    new ClickableLinkAnnotation(
                                            clickableLinkAnnotation.tag, linkStyle);
                            return IndexedRange.copy(
                                    indexedRange, styledAnnotation, 0, 0, 14);
                        }
                    }
                    // Any other item, or a link annotation that already has styles or a link, is
                    // returned unchanged.
                    return indexedRange;
                }
            case 13:
                {
                    QueryBlock queryBlock = (QueryBlock) payload;
                    SQLiteStatement sqlStatement = (SQLiteStatement) obj;
                    // Runs the query block's action against the statement.
                    queryBlock.action.invoke(sqlStatement);
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    PaymentCenterSectionCard homePaymentCenterSectionCard = (PaymentCenterSectionCard) payload;
                    Payment payment = (Payment) obj;
                    // Locale.ROOT keeps the upper-casing independent of the device locale. The
                    // result is the method name, a space and the amount formatted in the card's
                    // currency, e.g. CASH followed by the formatted amount.
                    String string =
                            payment.method.toString().toUpperCase(Locale.ROOT);
                    return TextUtils2.concat3(
                            string,
                            " ",
                            CameraFactory.formatAmount(
                                    Money.box_impl(payment.amount),
                                    homePaymentCenterSectionCard.state.currency));
                }
            case 15:
                {
                    Transport transport = (Transport) payload;
                    String value = (String) obj;
                    // A null transport is skipped; a non-null one must be a
                    // ServiceLifecycleAdapter to be disconnected.
                    if (transport != null) {
                        ((ServiceLifecycleAdapter) transport).disconnect();
                    }
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    TicketSearchViewModel ticketSearchViewModel =
                            (TicketSearchViewModel) payload;
                    TicketSearchArguments ticketSearchArguments = (TicketSearchArguments) obj;
                    ticketSearchViewModel.setSearchArguments(ticketSearchArguments);
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    TicketStatus ticketStatus = (TicketStatus) payload;
                    JsonFieldsBuilder jsonBuilder = (JsonFieldsBuilder) obj;
                    String string2 = ticketStatus.toString();
                    // Adds a "status" entry that holds the status's toString as a JSON primitive.
                    jsonBuilder.content.put("status", JsonCodec.primitive(string2));
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    OverwritingJobHolder jobOverwritingPassFragment3 = (OverwritingJobHolder) payload;
                    Throwable th3 = (Throwable) obj;
                    // Completion, with or without a throwable, clears the holder's job reference.
                    jobOverwritingPassFragment3.job = null;
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    CameraGraphOwner vitalContextProviderFactory = (CameraGraphOwner) payload;
                    CameraGraphConfig context2 =
                            (CameraGraphConfig) obj;
                    CameraGraphFactory graphFactory =
                            vitalContextProviderFactory.graphFactory;
                    CameraGraphHandle handle;
                    // The closed check, the id allocation and the graph creation all run while
                    // graphFactory.lock is held; a closed factory throws IllegalStateException and
                    // creates nothing.
                    synchronized (graphFactory.lock) {
                        if (graphFactory.closed) {
                            throw new IllegalStateException("Check failed.");
                        }
                        Object counterRef = CameraGraphId.COUNTER;
                        IdCounter counter = CameraGraphId.COUNTER;
                        // incrementAndGet on the shared counter gives each call its own number, so
                        // the names run CameraGraph-n, with n rising by one per call.
                        String str =
                                "CameraGraph-" + IdCounter.UPDATER.incrementAndGet(counter);
                        handle = graphFactory.create(context2, new CameraGraphId(str));
                    }
                    return handle;
                }
            case 20:
                {
                    RegistryProvider managedActivityResultLauncherWrapper =
                            (RegistryProvider) payload;
                    EntryRegistry x = managedActivityResultLauncherWrapper.getRegistry();
                    // Marks the entry for key obj as removed. It is evicted now only if its
                    // refCount is zero or less; otherwise it stays in the map with the flag set. A
                    // missing key does nothing.
                    RegistryEntry registryHolder = (RegistryEntry) x.entries.get(obj);
                    if (registryHolder != null) {
                        registryHolder.removed = true;
                        if (registryHolder.refCount <= 0) {
                            x.evict(obj);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    // Releases the Surface first, then the session's SurfaceTexture.
                    SurfaceSession exampleSurfaceTextureSession = (SurfaceSession) payload;
                    ((Surface) obj).release();
                    ((SurfaceTexture) exampleSurfaceTextureSession.texture).release();
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    SurfaceTextureController exampleSurfaceTextureController = (SurfaceTextureController) payload;
                    TextureView textureView = (SurfaceTextureView) obj;
                    // The session is released only when the view's current listener is a
                    // SurfaceTextureController, and the released flag keeps a second call from
                    // releasing the owner again. The listener is detached in every case.
                    TextureView.SurfaceTextureListener surfaceTextureListener =
                            textureView.getSurfaceTextureListener();
                    SurfaceTextureController manager =
                            surfaceTextureListener instanceof SurfaceTextureController ? (SurfaceTextureController)surfaceTextureListener : null;
                    if (manager != null) {
                        SurfaceSession exampleSurfaceTextureSession = exampleSurfaceTextureController.session;
                        if (exampleSurfaceTextureSession != null
                                && !exampleSurfaceTextureSession.released) {
                            exampleSurfaceTextureSession.owner.release();
                            exampleSurfaceTextureSession.released = true;
                        }
                    }
                    textureView.setSurfaceTextureListener(null);
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    AnimationSpec parentMotionProperties = (AnimationSpec) payload;
                    WideNavigationRailValue initialValue2 =
                            (WideNavigationRailValue) obj;
                    // Builds a navigation rail state from the incoming initial value and the
                    // payload's animation spec.
                    return new NavigationRailState(
                            initialValue2, parentMotionProperties);
                }
            // Opcodes 24 to 26 and the default case each return their payload's descriptor,
            // whatever the argument is.
            case 24:
                {
                    XmlComponent defaultPager = (XmlPayload) payload;
                    XmlComponent it3 =
                            (XmlComponent) obj;
                    return defaultPager.descriptor;
                }
            case 25:
                {
                    XmlComponent itemIdLookup2 = (XmlListPayload) payload;
                    XmlComponent lifecycle7 =
                            (XmlComponent) obj;
                    return itemIdLookup2.descriptor;
                }
            case 26:
                {
                    XmlComponent savedStateHandle8 = (XmlMapPayload) payload;
                    XmlComponent lifecycle8 =
                            (XmlComponent) obj;
                    return savedStateHandle8.descriptor;
                }
            case 27:
                {
                    SerializerOwner producerScope2 = (SerializerOwner) payload;
                    XmlComponent bleDiscoverViewModel2 =
                            (XmlComponent) obj;
                    // The lazy uses PUBLICATION mode: concurrent first accesses may each run the
                    // initializer, but all of them see the first value published.
                    return AnimationFactory.lazyOf(
                            LazyThreadSafetyMode.PUBLICATION,
                            new ActionDispatcher(bleDiscoverViewModel2, producerScope2, (byte) 19));
                }
            case 28:
                {
                    QName viewModelFactory2 = (QName) payload;
                    XmlComponent cideDeviceFinder2 =
                            (XmlComponent) obj;
                    // Wraps the payload QName in a new descriptor on every call.
                    return new XmlNameDescriptor(viewModelFactory2);
                }
            default:
                {
                    XmlValuePayload remoteCourierFacade = (XmlValuePayload) payload;
                    XmlComponent courier_client2 =
                            (XmlComponent) obj;
                    return remoteCourierFacade.descriptor;
                }
        }
    }
}
