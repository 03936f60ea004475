/*
 * Maps pages of network records into TicketPage results, reads keys, renders type projections as
 * text, writes XML through chains of further instances, creates or releases views and tests values
 * against constants, depending on the case. invoke casts its argument to the type its case
 * expects, so pairing a type value with the wrong argument fails with a ClassCastException. The
 * page cases share one shape: the mapped items, a cursor taken from the first record and the
 * record count. Cases with no result return Unit.
 */
package unnamed;

import android.content.Context;

import com.sydelio.core.model.VehicleId;
import com.sydelio.core.model.till.TillMovementType;
import com.sydelio.data.network.model.TillMovementDTO;
import com.sydelio.data.network.model.TillSessionDTO;
import com.sydelio.data.network.model.TillStationDTO;
import com.sydelio.data.network.model.VehicleDTO;

import io.github.jan.supabase.auth.user.UserSession;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.reflect.KVariance;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.time.Instant;
import nl.adaptivity.xmlutil.XmlWriter;

// One class for many small lambdas; the type value picks the body that runs.
public final class DispatchingFunction3 implements SingleArgLambda {
    public final byte type;

    public DispatchingFunction3(byte j2) {
        this.type = j2;
    }

    /**
     * Ignores its argument and always selects case 7, the type-projection renderer.
     */
    public DispatchingFunction3(TypeReferenceImpl typeReferenceImpl) {
        this.type = (byte) 7;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.type;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0: {
                List page = (List) obj;
                // Despite its name, this is the first record of the page; its creation time and id
                // form the cursor, and an empty page gives a null cursor with size 0.
                TillMovementDTO lastMovem = (TillMovementDTO) CollectionsExt.firstOrNull(page);
                ArrayList arrayList = new ArrayList<>(CollectionSizes.capacityFor(page, 10));
                for (TillMovementDTO d5 : (List<TillMovementDTO>) page) {
                    int flags = BaseKeyMapper.DEFAULT_FLAGS;
                    TillMovementType movementType = d5.getType();
                    // Adds one MovementEntry per record, so the entry list keeps the page's order
                    // and length.
                    arrayList.add(new MovementEntry(d5.getId_XJpe0Kg(), d5.getAccountId_8fulrJ0(), d5.getSessionId_Eae_Pug(),
                            d5.getUserId_JrvNk_8(), movementType, d5.getAmount_hddpmBQ(), d5.getTicketId_AeKWWe8(),
                            d5.getNote(), d5.getCreatedAt()));
                }
                Instant stableDispatcher;
                Object t2 = null;
                if (lastMovem != null) {
                    stableDispatcher = lastMovem.getCreatedAt();
                    t2 = lastMovem.getId_XJpe0Kg();
                } else {
                    stableDispatcher = null;
                }
                int size = page.size();
                // Example: a page of three movements yields three entries, the first movement's
                // createdAt and id, and size 3.
                return new TicketPage(arrayList, stableDispatcher, t2, size);
            }
            case 1: {
                List page2 = (List) obj;
                TillSessionDTO lastSess = (TillSessionDTO) CollectionsExt.firstOrNull(page2);
                ArrayList arrayList = new ArrayList<>(CollectionSizes.capacityFor(page2, 10));
                Iterator iterator = page2.iterator();
                while (iterator.hasNext()) {
                    arrayList.add(BaseKeyMapper.toSessionEntry((TillSessionDTO) iterator.next()));
                }
                Instant instant;
                Object t2 = null;
                // Sessions take their cursor from the first record's modification time rather than
                // its creation time.
                if (lastSess != null) {
                    instant = lastSess.getModifiedAt();
                    t2 = lastSess.getId_Eae_Pug();
                } else {
                    instant = null;
                }
                int size2 = page2.size();
                return new TicketPage(arrayList, instant, t2, size2);
            }
            case 2: {
                List page3 = (List) obj;
                TillStationDTO lastStat = (TillStationDTO) CollectionsExt.firstOrNull(page3);
                ArrayList arrayList = new ArrayList<>(CollectionSizes.capacityFor(page3, 10));
                Iterator iterator = page3.iterator();
                while (iterator.hasNext()) {
                    arrayList.add(BaseKeyMapper.toStationEntry((TillStationDTO) iterator.next()));
                }
                Instant instant;
                Object t2 = null;
                // Stations likewise use the first record's modification time and id as the cursor.
                if (lastStat != null) {
                    instant = lastStat.getModifiedAt();
                    t2 = lastStat.getId_wMWwfSY();
                } else {
                    instant = null;
                }
                int size3 = page3.size();
                return new TicketPage(arrayList, instant, t2, size3);
            }
            // Cases 3, 9 and 23 each cast to a different record type and return its key through
            // the Keyed interface.
            case 3: {
                Keyed it = (PaymentRecord) obj;
                return it.getKey();
            }
            case 4:
                RectangleUtils.clampTo((SemanticsPropertyReceiver) obj, 1);
                return unit;
            // Cases 5 and 22 ignore the argument after the cast and return Unit, so only a wrong
            // argument type can make them fail.
            case 5: {
                FrameResult it2 = (FrameResult) obj;
                return unit;
            }
            case 6: {
                ScrollState scrollableNode = (ScrollState) obj;
                // The offset is read before and after the listener runs; pending work is touched
                // only when the listener changed it.
                long value = scrollableNode.offset;
                ScrollListener internalListener = scrollableNode.listener;
                if (internalListener != null) {
                    internalListener.onScroll(scrollableNode, LayoutHelpers.DEFAULT_SOURCE, scrollableNode.payload);
                }
                long value2 = scrollableNode.offset;
                if (value != value2) {
                    PendingScroll activePending = scrollableNode.pending;
                    if (activePending != null) {
                        // A new offset below the pending threshold cancels the pending work;
                        // otherwise its target follows the new offset and, without an anchor, the
                        // anchor offset is recomputed. Example: curve.valueAt(0) of 0.25 and
                        // offset 400 pass 300.0 to PixelMath.toPixels.
                        if (activePending.threshold > value2) {
                            scrollableNode.cancelPending();
                        } else {
                            activePending.target = value2;
                            if (activePending.anchor == null) {
                                activePending.anchorOffset = PixelMath.toPixels((1.0 - activePending.curve.valueAt(0)) * scrollableNode.offset);
                            }
                        }
                    } else if (value2 != 0L) {
                        // With nothing pending, a change to any nonzero offset starts one; a
                        // change back to 0 does nothing.
                        scrollableNode.startPending();
                    }
                }
                return unit;
            }
            case 7: {
                TypeProjection typeProjection = (TypeProjection) obj;
                KVariance kVariance = typeProjection.variance;
                // A null variance yields "*" without reading the type. Otherwise the name comes
                // from describe(true) for a TypeReferenceImpl and from String.valueOf for anything
                // else, where null gives "null". Example: OUT with a type name T yields "out T".
                if (kVariance == null) {
                    return "*";
                }
                TypeRef desciptor2 = typeProjection.type;
                TypeReferenceImpl t;
                if (desciptor2 instanceof TypeReferenceImpl) {
                    t = (TypeReferenceImpl) desciptor2;
                } else {
                    t = null;
                }
                String typeName;
                if (t != null) {
                    typeName = t.describe(true);
                } else {
                    typeName = String.valueOf(desciptor2);
                }
                switch (kVariance) {
                    case INVARIANT:
                        return typeName;
                    case IN:
                        return "in ".concat(typeName);
                    case OUT:
                        return "out ".concat(typeName);
                    default:
                        XmlValueRules.throwInternalError();
                        return null;
                }
            }
            case 8: {
                androidx.camera.core.c it3 = (androidx.camera.core.c) obj;
                return it3.i;
            }
            case 9: {
                Keyed it4 = (TypedFieldHolder) obj;
                return it4.getKey();
            }
            case 10:
                return UserSession.a((String) obj);
            // Cases 11 to 19 write XML in nested steps. Cases 14 and 16 pass the writer to
            // collectInto with "Z" and a new instance of 17 or 18. Case 17 starts an element,
            // appends ':', ends the attributes and continues with 11, which appends ':' and ends
            // the element. Case 18 starts an element and continues with 19, which ends the
            // attributes and continues with 12 to end it.
            case 11: {
                XmlWriter typeDescriptor = (XmlWriter) obj;
                ComposeHelpers2.appendChar(typeDescriptor, ':');
                XmlWriter.endElement(typeDescriptor);
                return unit;
            }
            case 12: {
                XmlWriter typeDescriptor2 = (XmlWriter) obj;
                XmlWriter.endElement(typeDescriptor2);
                return unit;
            }
            // Cases 13 and 15 write the single string "z" through the writer's DeclareHandler
            // view.
            case 13: {
                DeclareHandler handler = (XmlWriter) obj;
                handler.write("z");
                return unit;
            }
            case 14: {
                XmlWriter typeDescriptor3 = (XmlWriter) obj;
                ComposeHelpers2.collectInto(typeDescriptor3, "Z", new DispatchingFunction3((byte) 17));
                return unit;
            }
            case 15: {
                DeclareHandler desciptor4 = (XmlWriter) obj;
                desciptor4.write("z");
                return unit;
            }
            case 16: {
                XmlWriter typeDescriptor4 = (XmlWriter) obj;
                ComposeHelpers2.collectInto(typeDescriptor4, "Z", new DispatchingFunction3((byte) 18));
                return unit;
            }
            case 17: {
                XmlWriter typeDescriptor5 = (XmlWriter) obj;
                XmlWriter.startElement(typeDescriptor5);
                ComposeHelpers2.appendChar(typeDescriptor5, ':');
                XmlWriter.endAttributes(typeDescriptor5);
                ComposeHelpers2.collectInto(typeDescriptor5, "", new DispatchingFunction3((byte) 11));
                return unit;
            }
            case 18: {
                XmlWriter typeDescriptor6 = (XmlWriter) obj;
                XmlWriter.startElement(typeDescriptor6);
                ComposeHelpers2.collectInto(typeDescriptor6, "", new DispatchingFunction3((byte) 19));
                return unit;
            }
            case 19: {
                XmlWriter typeDescriptor7 = (XmlWriter) obj;
                XmlWriter.endAttributes(typeDescriptor7);
                ComposeHelpers2.collectInto(typeDescriptor7, "", new DispatchingFunction3((byte) 12));
                return unit;
            }
            case 20: {
                ViewTemplateId view2 = (ViewTemplateId) obj;
                String ctx2 = (String) ((XmpValueList) view2.getValues()).get(1);
                String ctxList = (String) ((XmpValueList) view2.getValues()).get(2);
                Integer codePoint;
                // A non-empty value at index 1 is parsed as base 16; otherwise index 2 is parsed
                // as decimal. A null parse result or a non-matching code point returns the
                // fallback. Example: index 1 holding "20" is read as 32 and index 2 is ignored.
                if (ctx2.length() > 0) {
                    codePoint = ByteConverter.parseRadix(16, ctx2);
                } else {
                    codePoint = ByteConverter.parseDecimal(ctxList);
                }
                if (codePoint != null) {
                    CodePointSet whiteSpace = RootDeclarations.WHITE_SPACE;
                    if (RootDeclarations.matches(codePoint)) {
                        return " ";
                    }
                }
                return view2.getFallback();
            }
            case 21: {
                String length = (String) obj;
                return ByteAppender.padLeft(3, length);
            }
            case 22: {
                NestedPrecount indexedList = (NestedPrecount) obj;
                return unit;
            }
            case 23: {
                Keyed it5 = (XmlTag) obj;
                return it5.getKey();
            }
            case 24: {
                List page4 = (List) obj;
                VehicleDTO lastVeh = (VehicleDTO) CollectionsExt.firstOrNull(page4);
                // Records with a deletedAt value go to the deleted list and the rest to the active
                // list, keeping page order within each.
                ArrayList deleted = new ArrayList<>();
                ArrayList active = new ArrayList<>();
                for (Object element : page4) {
                    if (((VehicleDTO) element).getDeletedAt() != null) {
                        deleted.add(element);
                        continue;
                    }
                    active.add(element);
                }
                ArrayList arrayList = new ArrayList<>(CollectionSizes.capacityFor(active, 10));
                for (VehicleDTO vehicleDTO : (ArrayList<VehicleDTO>) active) {
                    EntityId id = vehicleDTO.getId_o057m7Y();
                    EntityId accountId = vehicleDTO.getAccountId_8fulrJ0();
                    EntityId customerId = vehicleDTO.getCustomerId_bwKENHc();
                    String plateNumber = vehicleDTO.getPlateNumber();
                    String plateState = vehicleDTO.getPlateState();
                    String make = vehicleDTO.getMake();
                    String model = vehicleDTO.getModel();
                    String color = vehicleDTO.getColor();
                    Integer year = vehicleDTO.getYear();
                    String vin = vehicleDTO.getVin();
                    String description = vehicleDTO.getDescription();
                    // The constructor takes year after description, not in the order the getters
                    // are read.
                    arrayList.add(new VehicleInfo(id, accountId, customerId, plateNumber, plateState, make, model, color,
                            vin, description, year));
                }
                ArrayList arrayList3 = new ArrayList<>(CollectionSizes.capacityFor(deleted, 10));
                for (VehicleDTO vehicleDTO2 : (ArrayList<VehicleDTO>) deleted) {
                    // Deleted records contribute only their boxed id.
                    arrayList3.add(VehicleId.box_impl(vehicleDTO2.getId_o057m7Y()));
                }
                // The cursor and count still come from the whole page, deleted records included: a
                // page of 5 with 2 deleted gives 3 vehicles, 2 ids and size 5.
                VehicleChanges changes = new VehicleChanges(arrayList, arrayList3);
                Instant instant;
                Object t2 = null;
                if (lastVeh != null) {
                    instant = lastVeh.getModifiedAt();
                    t2 = lastVeh.getId_o057m7Y();
                } else {
                    instant = null;
                }
                int return_to_7 = page4.size();
                return new TicketPage(changes, instant, t2, return_to_7);
            }
            // Cases 25 and 26 wrap the given Context in a new view of each kind; case 27 tears
            // down an AttachedSurfaceView.
            case 25: {
                Context value3 = (Context) obj;
                return new ContextHolderView(value3);
            }
            case 26: {
                Context surface = (Context) obj;
                return new AttachedSurfaceView(surface);
            }
            case 27: {
                AttachedSurfaceView interaction = (AttachedSurfaceView) obj;
                AttachedState attachedState = interaction.getAttachedState();
                // The released flag ensures onReleased and the surface release run at most once
                // per session. The listener is told before the surface is released, and the
                // attached state is cleared even when there was no session.
                if (attachedState != null) {
                    SurfaceSession interactionHandler = attachedState.session;
                    if (interactionHandler != null && !interactionHandler.released) {
                        ((SessionListener) interactionHandler.listener).onReleased();
                        interactionHandler.surface.release();
                        interactionHandler.released = true;
                    }
                }
                interaction.setAttachedState(null);
                return unit;
            }
            // Case 28 and the default compare the matcher's value with FIRST and SECOND
            // respectively and box the result; the default catches every other type value,
            // negative bytes included.
            case 28: {
                Matchers it6 = (Matchers) obj;
                return Boolean.valueOf(CommonOps.areEqual(it6.value, ValueConstants.FIRST));
            }
            default: {
                Matchers it7 = (Matchers) obj;
                return Boolean.valueOf(CommonOps.areEqual(it7.value, ValueConstants.SECOND));
            }
        }
    }
}
