/*
 * Two Compose content functions share one class, chosen by the constructor that sets variant.
 * Variant 0 forwards its stored arguments and changed flags to a LayoutCallback's render. Variant
 * 1 emits a layout node with a top-start box measure policy. Inside it goes an icon button built
 * from the click handler, drawable and description, plus a count badge at the top end when the
 * count is positive. Fields are reused with a different meaning per variant, so each variant casts
 * them back to its own types.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import org.jetbrains.compose.resources.DrawableResource;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ItemsLambda implements Function2 {
    /**
     * 0 selects the LayoutCallback path; 1 selects the icon button with badge.
     */
    public final byte variant;
    /**
     * Holds a LayoutCallback in variant 0 and the click handler in variant 1.
     */
    public final Object target;
    /**
     * Holds a Long in variant 0 and a DrawableResource in variant 1.
     */
    public final Object subject;
    public final int count;
    /**
     * Holds an ItemInfo in variant 0 and the description string in variant 1.
     */
    public final Object detail;
    public final Modifier modifier;
    public final long color;
    /**
     * Only the variant 0 constructor sets this field. In variant 1 it stays 0 and is not read.
     */
    private int changedFlags;

    public ItemsLambda(LayoutCallback layoutCallback, Long l, int i, ItemInfo itemInfo, Modifier modifier, long j, int i2) {
        this.variant = 0;
        this.changedFlags = i2;
        this.target = layoutCallback;
        this.subject = l;
        this.count = i;
        this.detail = itemInfo;
        this.modifier = modifier;
        this.color = j;
    }

    /**
     * Fields not named here keep their defaults; changedFlags stays 0.
     */
    public ItemsLambda(Function0 thunk2, int i, DrawableResource drawableResource, String str, Modifier modifier, long j) {
        this.variant = 1;
        this.target = thunk2;
        this.count = i;
        this.subject = drawableResource;
        this.detail = str;
        this.modifier = modifier;
        this.color = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                // Change flags spread from the caller's flags are passed through to the callback.
                int iSpreadBits = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ((LayoutCallback) this.target).render((Long) this.subject, this.count, (ItemInfo) this.detail, this.modifier, this.color, composer, iSpreadBits);
                return unit;
            }
            default: {
                // Icon button with an optional count badge in the corner
                Function0 onClick = (Function0) this.target;
                DrawableResource icon = (DrawableResource) this.subject;
                String description = (String) this.detail;
                Composer composer = (Composer) obj;
                int iIntValue = (Integer) obj2;
                // The body may be skipped only when the low two flag bits equal 2. For example,
                // flags 2 give shouldRun false, while flags 0 or 3 give true.
                boolean shouldRun = (iIntValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, iIntValue & 1)) {
                    MeasurePolicy policy = BoxPolicies.measurePolicy(LayoutSupport.topStart, false);
                    // The composite key hash is folded from long to int so it can be stored on the
                    // node.
                    int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    LocalsMap localsMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier emptyModifier = Modifier.Companion;
                    Modifier materialized = ArrayUtils.materializeModifier(composerImpl, emptyModifier);
                    // A new node is created only while the composer is inserting. During
                    // recomposition the existing node at this position is reused instead.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(LayoutNode.S);
                    } else {
                        composerImpl.useNode();
                    }
                    // The measure policy, locals map and key hash are set before reconcile. The
                    // modifier is set after it.
                    NodeUpdater.set(composerImpl, LayoutSupport.setMeasurePolicy, policy);
                    NodeUpdater.set(composerImpl, LayoutSupport.setLocalMap, localsMap);
                    Integer keyHashValue = keyHash;
                    NodeUpdater.set(composerImpl, LayoutSupport.setKeyHash, keyHashValue);
                    NodeUpdater.reconcile(composerImpl);
                    NodeUpdater.set(composerImpl, LayoutSupport.setModifier, materialized);
                    LayoutSupport scope = LayoutSupport.scope;
                    // The icon and description are drawn through a remembered IconContent lambda.
                    // The button is also given this lambda's own modifier and color.
                    IconButtons.iconButton(onClick, null, false, null, null, ComposableLambdas.rememberLambda(591090233, new IconContent(icon, description, this.modifier, this.color), composerImpl), composerImpl, 1572864,
                            62);
                    int count = this.count;
                    // A zero or negative count emits an empty replace group with its own key. The
                    // slot structure then differs only by group, and no badge is drawn.
                    if (count > 0) {
                        composerImpl.startReplaceGroup(-1183355070);
                        // The badge is aligned to the top end of the box and padded with 10 at the
                        // top and 8 at the end. The lambda's count is shown inside it.
                        Badges.badge(Objects2.paddingSides(scope.align(emptyModifier, LayoutSupport.topEnd), 0.0F, 10.0F, 8.0F, 0.0F, 9), 0L, 0L,
                                ComposableLambdas.rememberLambda(-925420593, new BadgeCountContent(count, (byte) 0), composerImpl), composerImpl, 3072);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-1183192661);
                        composerImpl.endReplaceGroup();
                    }
                    // Closes the node opened by startReusableNode. It must follow all child
                    // content.
                    composerImpl.endNode();
                } else {
                    // On the skip path no node is opened, so no endNode is called.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
