/*
 * Static helpers that map formula parsing and evaluation to result objects, hit-test Compose
 * outlines, convert layout positions between coordinators, and look up composition locals,
 * Supabase plugins and Coil request managers attached to views. The three formula entry points
 * share one FormulaEvaluator.parse step and branch on its ParseEmpty, ParseFailure or
 * ParsedFormula result. isPointInShape hands its work to pathContainsPoint or isPointInEllipse
 * depending on the outline kind. Instances expose only configure, which returns the receiver, and
 * the abstract computeValue.
 */
package unnamed;

import android.view.View;

import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.NodeCoordinator;

import com.sydelio.core.common.formula.BoundFormula;
import com.sydelio.core.common.formula.FormulaErrorKind;
import com.sydelio.core.common.formula.FormulaEvaluator;
import com.dortano.receipts.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.RoundRect;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.spatial.RelativeLayoutBounds;
import coil3.request.ViewTargetRequestManager;
import io.github.jan.supabase.SupabaseClient;
import io.github.jan.supabase.realtime.Realtime;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;
import kotlin.reflect.jvm.internal.impl.utils.SmartList;
import kotlin.text.Regex;
import kotlinx.serialization.encoding.Encoder;
import org.jetbrains.compose.resources.ResourceReader;

public abstract class CommonUtils {
   
    /**
     * Always throws IllegalArgumentException, taking the parameter name and method name from the
     * index. For example, 5 reports parameter "subtype" of assertSubtype and 3 reports "a" of
     * assertEqualTypeConstructors. Any index outside 1 to 11 falls back to "a" of
     * assertEqualTypes.
     */
    public static void throwNotNullViolation(int i) {
        String str;
        Object[] objArr = new Object[3];
        switch (i) {
            case 2:
            case 7:
                str = "typeCheckingProcedure";
                break;
            case 5:
            case 10:
                str = "subtype";
                break;
            case 6:
            case 11:
                str = "supertype";
                break;
            case 8:
                str = "type";
                break;
            case 9:
                str = "typeProjection";
                break;
            case 1:
            case 4:
                str = "b";
                break;
            default:
                str = "a";
                break;
        }
        objArr[0] = str;
        objArr[1] = "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckerProcedureCallbacksImpl";
        switch (i) {
            case 3:
            case 4:
                objArr[2] = "assertEqualTypeConstructors";
                break;
            case 5:
            case 6:
            case 7:
                objArr[2] = "assertSubtype";
                break;
            case 8:
            case 9:
                objArr[2] = "capture";
                break;
            case 10:
            case 11:
                objArr[2] = "noCorrespondingSupertype";
                break;
            default:
                objArr[2] = "assertEqualTypes";
                break;
        }
        throw new IllegalArgumentException(String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", objArr));
    }

    /**
     * Always throws IllegalStateException whose message ends with the encoder's class name, as
     * appended by CommonUtils2.appendClassName. A null encoder fails earlier on getClass with
     * NullPointerException.
     */
    public static final void throwYamlOnlyError(Encoder encoder) {
        StringBuilder builder = new StringBuilder("This serializer can be used only with Yaml format. Expected Encoder to be YamlOutput, got ");
        Class encoderClass = encoder.getClass();
        String message = CommonUtils2.appendClassName(new ReflectionFactory(), encoderClass, builder);
        throw new IllegalStateException(message);
    }


    /**
     * Ignores both arguments and returns the receiver, so chained calls leave the instance
     * unchanged.
     */
    public CommonUtils configure(String str, SingleArgLambda singleArgLambda) {
        return this;
    }

    public abstract Object computeValue();

    /**
     * Parses once, then maps the outcome. An empty formula and an evaluation yielding
     * UndefinedValue both count as EvaluationSuccess, and a parse failure becomes an
     * InvalidProblem carrying the parser's message. A price becomes ValidPrice, flagged with
     * whether the expression is constant, and each evaluation error kind gets its own detail. A
     * null formula or null bindings throw NullPointerException through the getClass calls.
     */
    public static final EvaluationResult evaluateFormula(String formula, Map bindings) {
        formula.getClass();
        bindings.getClass();
        
        Regex regex = BoundFormula.VARIABLE_NAME_PATTERN;
        ParseResult parseResult = FormulaEvaluator.parse(formula);
        
        if (parseResult.equals(ParseEmpty.INSTANCE)) {
            return EvaluationSuccess.INSTANCE;
        }
        
        if (parseResult instanceof ParseFailure) {
            ParseFailure parseFailure = (ParseFailure) parseResult;
            return new InvalidProblem(new SyntaxDetail(parseFailure.message));
        }
        
        if (parseResult instanceof ParsedFormula) {
            BoundFormula formulaBound = ((ParsedFormula) parseResult).formula;
            ValueMarker value = formulaBound.evaluate(bindings);
            
            if (value instanceof PriceValue) {
                PriceValue priceValue = (PriceValue) value;
                return new ValidPrice(priceValue.price, formulaBound.expression.isConstant());
            }
            
            if (value.equals(UndefinedValue.INSTANCE)) {
                return EvaluationSuccess.INSTANCE;
            }
            
            if (!(value instanceof EvalError)) {
                throw new NoWhenBranchMatchedException();
            }
            
            EvalError errorValue = (EvalError) value;
            FormulaErrorKind kind = errorValue.kind;
            Detail detail;
            
            switch (kind) {
                case SYNTAX:
                    detail = new SyntaxDetail(errorValue.message);
                    break;
                case UNKNOWN_VARIABLE:
                    Iterable variableNames = formulaBound.variableNames;
                    ArrayList unknown = new ArrayList();
                    
                    // collect the variable names that no binding matches, ignoring case
                    nextName:
                    for (Object iter : variableNames) {
                        Object name = iter;
                        Iterable keys = (Iterable) bindings.keySet();
                        
                        // An empty key collection skips the inner search, so every variable name
                        // is reported. With a binding key "qty" and variables Qty and price, only
                        // price ends up unknown.
                        if (!(keys instanceof Collection) || !((Collection) keys).isEmpty()) {
                            Iterator iterator = keys.iterator();
                            while (iterator.hasNext()) {
                                if (ByteConverter.equalsIgnoreCase((String) iterator.next(), (String) name, true)) {
                                    continue nextName;
                                }
                            }
                        }
                        unknown.add(name);
                    }
                    
                    List list = CollectionUtils.toList(unknown);
                    detail = new UnknownVariablesSet(list);
                    break;
                case DIVISION_BY_ZERO:
                    detail = DivisionByZeroDetail.INSTANCE;
                    break;
                // Overflow and out-of-range errors share one detail, so the result does not tell
                // them apart.
                case OVERFLOW:
                case OUT_OF_RANGE:
                    detail = OverflowDetail.INSTANCE;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            
            return new InvalidProblem(detail);
        }
        
        throw new NoWhenBranchMatchedException();
    }

    /**
     * With forceEvaluate set this is exactly evaluateFormula. Otherwise the bindings are never
     * used: empty input is still a success, and a parse failure or a non-constant formula yields a
     * GenericDetail problem. Only a constant formula is evaluated, and its price or specific error
     * detail comes back.
     */
    public static final EvaluationResult evaluateFormulaConditional(String formula, boolean forceEvaluate, Map bindings) {
        formula.getClass();
        bindings.getClass();
        
        if (forceEvaluate) {
            return evaluateFormula(formula, bindings);
        }
        
        Regex regex = BoundFormula.VARIABLE_NAME_PATTERN;
        ParseResult parseResult = FormulaEvaluator.parse(formula);
        
        if (parseResult.equals(ParseEmpty.INSTANCE)) {
            return EvaluationSuccess.INSTANCE;
        }
        
        if (parseResult instanceof ParseFailure) {
            return new InvalidProblem(GenericDetail.INSTANCE);
        }
        
        if (parseResult instanceof ParsedFormula) {
            BoundFormula formulaBound = ((ParsedFormula) parseResult).formula;
            if (formulaBound.expression.isConstant()) {
                // This parses the text again inside evaluateFormula. The empty map is passed
                // because the expression was found constant.
                return evaluateFormula(formula, MapsKt.emptyMap());
            }
            return new InvalidProblem(GenericDetail.INSTANCE);
        }
        
        throw new NoWhenBranchMatchedException();
    }

    // normal distribution density with zero mean; the constant is sqrt(2 * pi)
    public static double gaussianDensity(double stdDev, double value) {
        double mean = 0.0;
        // For stdDev 1 and value 0 the exponent is 0 and the result is 1 / 2.5066, about 0.3989. A
        // stdDev of 0 makes the division yield NaN for every value, without an exception.
        double exponent = -((value - mean) * (value - mean)) / (2.0 * stdDev * stdDev);
        
        return Math.exp(exponent) / (stdDev * 2.5066282746310002);
    }

    /**
     * Merges while dropping duplicates, and list2 must be non-null. An empty list2 returns list1
     * itself, even when null, and a null list1 returns list2 itself. A LinkedHashSet list1 is
     * extended in place; anything else is copied into a new LinkedHashSet. For example, [a, b]
     * with [b, c] gives {a, b, c} in that order.
     */
    public static final Collection unionCollections(Collection list1, Collection list2) {
        list2.getClass();
        
        if (list2.isEmpty()) {
            return list1;
        }
        
        if (list1 == null) {
            return list2;
        }
        
        if (list1 instanceof LinkedHashSet) {
            ((LinkedHashSet) list1).addAll(list2);
            return list1;
        }
        
        Collection newSet = new LinkedHashSet(list1);
        newSet.addAll(list2);
        return newSet;
    }

    /**
     * Reads the current value of the composition local through ComposerImpl.consume and casts it
     * to ResourceReader, so the composer must be a ComposerImpl.
     */
    public static final ResourceReader resolveComponent(ProvidableCompositionLocal name, Composer $composer) {
        name.getClass();
        $composer.getClass();
        
        return (ResourceReader) ((ComposerImpl) $composer).consume(name);
    }

    /**
     * Names come out in the order IMAGE_CAPTURE, PREVIEW, VIDEO_CAPTURE and bits other than 1, 2
     * and 4 are ignored. Flags 5 gives "IMAGE_CAPTURE|PREVIEW" and flags 0 gives an empty string.
     */
    public static String describeCaptureFlags(int flags) {
        ArrayList p = new ArrayList();
        
        if ((flags & 4) != 0) {
            p.add("IMAGE_CAPTURE");
        }
        
        if ((flags & 1) != 0) {
            p.add("PREVIEW");
        }
        
        if ((flags & 2) != 0) {
            p.add("VIDEO_CAPTURE");
        }
        
        CharSequence u = "|";
        return String.join(u, p);
    }

    /**
     * Looks up the plugin installed under "realtime". A missing entry and an entry of another type
     * are both treated as absent and sent to ThrowHelper with a message naming the Realtime class.
     */
    public static final Realtime getRealtimePlugin(SupabaseClient client) {
        client.getClass();
        
        Object plugin = client.getPluginManager().getInstalledPlugins().get("realtime");
        
        if (!(plugin instanceof Realtime)) {
            plugin = null;
        }
        
        Realtime realtimeClient = (Realtime) plugin;
        
        if (realtimeClient != null) {
            return realtimeClient;
        }
        
        ReflectionFactory reflection = new ReflectionFactory();
        ThrowHelper.throwWithMessageParts("Plugin realtime not installed or not of type ", reflection.getOrCreateKotlinClass(Realtime.class).getSimpleName(), ". Consider installing ", reflection.getOrCreateKotlinClass(Realtime.class).getSimpleName(), " within your SupabaseClientBuilder");
        return null;
    }


    /**
     * Reuses the manager stored in the view's tag, creating one only when the tag holds none.
     */
    public static final ViewTargetRequestManager getRequestManager(View view) {
        ViewTargetRequestManager requestManager;
        // The unlocked read covers the common case. The lookup is repeated under the view's
        // monitor so two threads racing here cannot each create and store a manager.
        Object requestManAttach = view.getTag(R.id.coil3_request_manager);
        
        if (requestManAttach instanceof ViewTargetRequestManager) {
            requestManager = (ViewTargetRequestManager) requestManAttach;
        } else {
            requestManager = null;
        }
        
        if (requestManager != null) {
            return requestManager;
        }
        
        synchronized (view) {
            Object attached = view.getTag(R.id.coil3_request_manager);
            ViewTargetRequestManager existingManager = (attached instanceof ViewTargetRequestManager) ? 
                (ViewTargetRequestManager) attached : null;
            
            ViewTargetRequestManager newManager = null;
            if (existingManager == null) {
                newManager = new ViewTargetRequestManager(view);
                // The manager is registered as an attach-state listener before it is put in the
                // tag, and both steps happen inside the lock.
                view.addOnAttachStateChangeListener(newManager);
                view.setTag(R.id.coil3_request_manager, newManager);
                return newManager;
            }
            
            return existingManager;
        }
    }

    /**
     * Returns whether (x, y) lies inside the outline, and any other outline type throws
     * NoWhenBranchMatchedException. Rectangles use half-open bounds, so the left and top edges
     * count but the right and bottom edges do not. Rounded rectangles add a corner test, and
     * generic outlines go through pathContainsPoint.
     */
    public static boolean isPointInShape(Outline arrayUtils, float x, float y) {
        boolean pathComputeResult;
        
        if (arrayUtils instanceof Outline.Rectangle) {
            Rect anchorBounds = ((Outline.Rectangle) arrayUtils).getRect();
            return anchorBounds.getLeft() <= x && x < anchorBounds.getRight() && 
                   anchorBounds.getTop() <= y && y < anchorBounds.getBottom();
        }
        
        if (arrayUtils instanceof Outline.Rounded) {
            Outline.Rounded shapePainter = (Outline.Rounded) arrayUtils;
            RoundRect roundRect = shapePainter.getRoundRect();
            
            float left = roundRect.getLeft();
            float right = roundRect.getRight();
            float top = roundRect.getTop();
            float bottom = roundRect.getBottom();
            
            long topLeft = OutlineHitTest.topLeftRadius(roundRect);
            long topRight = OutlineHitTest.topRightRadius(roundRect);
            long bottomRight = OutlineHitTest.bottomRightRadius(roundRect);
            long bottomLeft = OutlineHitTest.bottomLeftRadius(roundRect);
            
            if (x < left || x >= right || y < top || y >= bottom) {
                return false;
            }
            
            // each corner radius packs x in the high and y in the low 32 bits
            float radiusXTopLeft = Float.intBitsToFloat((int) (topLeft >> 32L));
            float radiusYTopLeft = Float.intBitsToFloat((int) (topLeft & 0xFFFFFFFF));
            float radiusXTopRight = Float.intBitsToFloat((int) (topRight >> 32L));
            float radiusYTopRight = Float.intBitsToFloat((int) (topRight & 0xFFFFFFFF));
            float radiusXBottomRight = Float.intBitsToFloat((int) (bottomRight >> 32L));
            float radiusYBottomRight = Float.intBitsToFloat((int) (bottomRight & 0xFFFFFFFF));
            float radiusXBottomLeft = Float.intBitsToFloat((int) (bottomLeft >> 32L));
            float radiusYBottomLeft = Float.intBitsToFloat((int) (bottomLeft & 0xFFFFFFFF));
            
            // overlapping corners cannot be tested as separate ellipses, so fall back to the path
            if (!(radiusXTopLeft + radiusXTopRight <= roundRect.getWidth()) || 
                !(radiusXBottomLeft + radiusXBottomRight <= roundRect.getWidth()) || 
                !(radiusYTopLeft + radiusYBottomLeft <= roundRect.getHeight()) || 
                !(radiusYTopRight + radiusYBottomRight <= roundRect.getHeight())) {
                
                Path path = AndroidPath_androidKt.Path();
                path.addRoundRect(roundRect, Path.Direction.CounterClockwise);
                pathComputeResult = pathContainsPoint(x, y, path);
            } else {
                // Each corner's ellipse centre sits one radius in from both of its edges.
                float tlCenterX = left + radiusXTopLeft;
                float tlCenterY = top + radiusYTopLeft;
                float trCenterX = right - radiusXTopRight;
                float trCenterY = top + radiusYTopRight;
                float brCenterX = right - radiusXBottomRight;
                float brCenterY = bottom - radiusYBottomRight;
                float blCenterY = bottom - radiusYBottomLeft;
                float blCenterX = left + radiusXBottomLeft;
                
                // Each corner test applies only inside that corner's radius box. In a 100 by 100
                // rectangle at the origin with all radii 10, the point (2, 2) lies left of and
                // above the top-left centre (10, 10). It gives 64/100 + 64/100 = 1.28, over 1, so
                // it is outside. A point in no corner box, such as (50, 2), returns true.
                if (x < tlCenterX && y < tlCenterY) {
                    return isPointInEllipse(x, y, tlCenterX, tlCenterY, topLeft);
                }
                if (x < blCenterX && y > blCenterY) {
                    return isPointInEllipse(x, y, blCenterX, blCenterY, bottomLeft);
                }
                if (x > trCenterX && y < trCenterY) {
                    return isPointInEllipse(x, y, trCenterX, trCenterY, topRight);
                }
                if (x > brCenterX && y > brCenterY) {
                    return isPointInEllipse(x, y, brCenterX, brCenterY, bottomRight);
                }
                return true;
            }
            return pathComputeResult;
        }
        
        if (arrayUtils instanceof Outline.Generic) {
            Path path = ((Outline.Generic) arrayUtils).getPath();
            return pathContainsPoint(x, y, path);
        }
        
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Builds a 0.01-wide square centred on the point and combines it with the path through
     * OutlineHitTest.op into a fresh path. A non-empty result counts as a hit. Emptiness is read
     * before both scratch paths are reset.
     */
    public static final boolean pathContainsPoint(float x, float y, Path path) {
        float epsilon = 0.005f;
        Rect bounds = new Rect(x - epsilon, y - epsilon, x + epsilon, y + epsilon);
        
        Path p1 = AndroidPath_androidKt.Path();
        p1.addRect(bounds, Path.Direction.CounterClockwise);
        
        Path p2 = AndroidPath_androidKt.Path();
        OutlineHitTest.op(p2, path, p1, 1);
        
        boolean segmentsEmpty = p2.isEmpty();
        p2.reset();
        p1.reset();
        
        return !segmentsEmpty;
    }

    /**
     * Tests (dx/rx)² + (dy/ry)² ≤ 1 with the radii unpacked as for the outline corners, so the
     * boundary counts as inside. For example, dx 3 and dy 4 with both radii 5 gives 9/25 + 16/25 =
     * 1 and returns true. A zero radius makes the sum infinite or NaN, so the test returns false.
     */
    public static final boolean isPointInEllipse(float pointX, float pointY, float centerX, float centerY, long radiusXY) {
        float dx = pointX - centerX;
        float dy = pointY - centerY;
        
        float radiusX = Float.intBitsToFloat((int) (radiusXY >> 32));
        float radiusY = Float.intBitsToFloat((int) (radiusXY & 0xFFFFFFFF));
        
        float normalizedDistanceX = dx * dx / (radiusX * radiusX);
        float normalizedDistanceY = dy * dy / (radiusY * radiusY);
        
        return (normalizedDistanceX + normalizedDistanceY) <= 1.0f;
    }

    /**
     * Copies the items that are neither null nor MemberScope.Empty.INSTANCE into a new SmartList
     * in their original order. An element that is not a MemberScope makes the cast throw
     * ClassCastException.
     */
    public static final SmartList filterValidItems(ArrayList items) {
        SmartList validItems = new SmartList();
        
        for (Object itemObj : items) {
            MemberScope item = (MemberScope) itemObj;
            
            if (item != null && item != MemberScope.Empty.INSTANCE) {
                validItems.add(itemObj);
            }
        }
        
        return validItems;
    }

    /**
     * Returns null while the layout node is not placed. When the found coordinator is the layout
     * node's outer coordinator, the arguments go to layoutBounds unchanged. Otherwise the position
     * is converted with localPositionOf between the two coordinators, and the size argument is
     * replaced by the sum computed below.
     */
    public static final RelativeLayoutBounds createPositionedItem(long position, long size, long aspectRatio, long alignment, long padding, Modifier.Node modifierNode3, float[] array) {
        NodeCoordinator contentNode = LayoutBoundsFactory.findCoordinator(modifierNode3, 2);
        LayoutNode layoutNode = DelegatableNodeKt.requireLayoutNode(modifierNode3);
        
        if (!layoutNode.isPlaced()) {
            return null;
        }
        
        NodeCoordinator outerMeasurable = layoutNode.getOuterCoordinator$ui();
        if (outerMeasurable != contentNode) {
            // position packs two ints; turn them into a packed float offset
            float posX = (float) (int) (position >> 32);
            float posY = (float) (int) (position & 0xFFFFFFFFL);
            
            long sourcePosition = ((long) Float.floatToRawIntBits(posX) << 32) | (Float.floatToRawIntBits(posY) & 0xFFFFFFFFL);
            long toBounds = LayoutBoundsFactory.size(contentNode);
            
            long translatedPosition = LayoutBoundsFactory.round(
                LayoutBoundsFactory.localPositionOf(outerMeasurable, contentNode, sourcePosition)
            );
            
            int sourceX = (int) (translatedPosition >> 32);
            int sourceY = (int) (translatedPosition & 0xFFFFFFFFL);
            int targetX = (int) (toBounds >> 32);
            int targetY = (int) (toBounds & 0xFFFFFFFFL);
            
            // Adds the content coordinator's size to the translated position component by
            // component. A translated position (15, 25) with size (100, 50) gives (115, 75).
            long combinedPosition = ((long) (sourceX + targetX) << 32) | ((sourceY + targetY) & 0xFFFFFFFFL);
            
            return LayoutBoundsFactory.layoutBounds(translatedPosition, combinedPosition, aspectRatio, alignment, padding, array, modifierNode3);
        }
        
        return LayoutBoundsFactory.layoutBounds(position, size, aspectRatio, alignment, padding, array, modifierNode3);
    }

    /**
     * Empty input gives false, and a parsed formula gives true exactly when its expression is not
     * constant. Text that fails to parse gives true when it contains at least one letter, so "2+"
     * gives false and "qty*" gives true.
     */
    public static final boolean isNonConstantFormula(String formula) {
        formula.getClass();
        
        Regex regex = BoundFormula.VARIABLE_NAME_PATTERN;
        ParseResult parseResult = FormulaEvaluator.parse(formula);
        
        if (parseResult.equals(ParseEmpty.INSTANCE)) {
            return false;
        }
        
        if (parseResult instanceof ParsedFormula) {
            BoundFormula formulaBound = ((ParsedFormula) parseResult).formula;
            return !formulaBound.expression.isConstant();
        }
        
        if (parseResult instanceof ParseFailure) {
            int i = 0;
            while (i < formula.length() && !Character.isLetter(formula.charAt(i))) {
                i++;
            }
            return i < formula.length();
        }
        
        throw new NoWhenBranchMatchedException();
    }
}
