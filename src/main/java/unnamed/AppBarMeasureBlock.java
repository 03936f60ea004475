/*
 * Places the parts of a top app bar after measuring. invoke receives the placement scope and
 * positions the background, navigation icon, leading, title, subtitle, trailing, action icons and
 * bottom placeables; it null-checks every one of them except title and background. When
 * collapsingTitleRef holds a placeable, that title moves between an expanded and a collapsed
 * position according to fraction, and the row of other items sits below it. Otherwise all items
 * share one row, with vertical positions from y8b.i and a baseline derived from policy.f. Both
 * paths keep the same horizontal order: navigation at x 0, then leading, title and subtitle, with
 * trailing and action icons packed against the far end at width.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AppBarMeasureBlock implements Function1 {
    /**
     * Holds the collapsing title placeable in its field a; a null a selects the single-row layout
     * in invoke.
     */
    public final p89 collapsingTitleRef;
    public final y8b policy;
    public final int centeringHeight;
    public final int titleOffset;
    public final int layoutWidth;
    public final int layoutHeight;
    public final Placeable title;
    public final Placeable subtitle;
    public final Placeable navigationIcon;
    public final Placeable actionIcons;
    public final Placeable leading;
    public final Placeable trailing;
    public final Placeable background;
    public final Placeable bottom;
    /**
     * Collapse progress, passed to cl6.Q together with the expanded and collapsed coordinates of
     * the moving title.
     */
    public final float fraction;
    public final ql6 measureScope;

    public AppBarMeasureBlock(p89 collapsingTitleRef, y8b policy, int centeringHeight, int titleOffset, int layoutWidth,
            int layoutHeight, Placeable title, Placeable subtitle, Placeable navigationIcon, Placeable actionIcons, Placeable leading, Placeable trailing,
            Placeable background, Placeable bottom, float fraction, ql6 measureScope) {
        this.collapsingTitleRef = collapsingTitleRef;
        this.policy = policy;
        this.centeringHeight = centeringHeight;
        this.titleOffset = titleOffset;
        this.layoutWidth = layoutWidth;
        this.layoutHeight = layoutHeight;
        this.title = title;
        this.subtitle = subtitle;
        this.navigationIcon = navigationIcon;
        this.actionIcons = actionIcons;
        this.leading = leading;
        this.trailing = trailing;
        this.background = background;
        this.bottom = bottom;
        this.fraction = fraction;
        this.measureScope = measureScope;
    }

    @Override
    public final Object invoke(Object obj) {
        y8b policy = this.policy;
        e8b mainLayer = policy.e;
        e8b subtitleLayer = policy.d;
        rd8 placementScope = (rd8) obj;
        p89 titleRef = this.collapsingTitleRef;
        Object collapsingTitle = titleRef.a;
        int width = this.layoutWidth;
        int height = this.layoutHeight;
        Placeable title = this.title;
        Placeable subtitle = this.subtitle;
        Placeable navigationIcon = this.navigationIcon;
        Placeable actionIcons = this.actionIcons;
        Placeable leading = this.leading;
        Placeable trailing = this.trailing;
        Placeable background = this.background;
        Placeable bottom = this.bottom;
        // A present collapsing title switches to the two-level layout: the moving title on top and
        // the item row below it.
        if (collapsingTitle != null) {
            boolean centered = policy.a;
            int titleOffset = this.titleOffset;
            int expandedY;
            if (centered) {
                // Centered policy: the title is centered vertically within centeringHeight, e.g.
                // centeringHeight 112 and b_3 32 give round(80 / 2) = 40.
                int collapsingHeight = ((Placeable) collapsingTitle).b_3;
                expandedY = Math.round((this.centeringHeight - collapsingHeight) / 2.0F * 1.0F);
            } else {
                // Otherwise the expanded top is policy.g converted by placementScope.y0, pushed
                // down by titleOffset.
                expandedY = placementScope.y0(policy.g) + titleOffset;
            }
            Placeable movingTitle = (Placeable) titleRef.a;
            // The item row starts right below the moving title, at its b_3 plus titleOffset, e.g.
            // 28 + 16 = 44.
            int rowY = movingTitle.b_3 + titleOffset;
            LayoutDirection layoutDirection = this.measureScope.getLayoutDirection();
            cv8 alignments = policy.b;
            rd8.f(placementScope, background, 0, 0);
            // Height left for the bar content once the bottom placeable's b_3 is taken off; bottom
            // itself is placed at this y at the end.
            int contentHeight = height - (bottom != null ? bottom.b_3 : 0);
            if (navigationIcon != null) {
                // Centers the navigation icon in contentHeight: contentHeight 64 and b_3 24 give
                // round(40 / 2) = 20.
                rd8.i(placementScope, navigationIcon, 0, Math.round((contentHeight - navigationIcon.b_3) / 2.0F * 1.0F));
            }
            float fraction = this.fraction;
            int titleY = cl6.Q(fraction, expandedY, titleOffset);
            int startInset;
            // The start inset follows the layout direction: in Ltr it is the navigation icon's a,
            // otherwise the action icons' a, and 0 when that placeable is null.
            if (layoutDirection == LayoutDirection.Ltr) {
                if (navigationIcon != null) {
                    startInset = navigationIcon.a;
                } else {
                    startInset = 0;
                }
            } else if (actionIcons != null) {
                startInset = actionIcons.a;
            } else {
                startInset = 0;
            }
            ta expandedAlignment = androidx.compose.material3.internal.b.h(alignments);
            int titleWidth = movingTitle.a;
            // Room between the icons, e.g. width 400 with navigation a 48 and action a 96 leaves
            // 256; the alignment from b.h places the title's a within it, and the start inset
            // shifts the result past the start icon.
            int availableWidth = width - (navigationIcon != null ? navigationIcon.a : 0) - (actionIcons != null ? actionIcons.a : 0);
            int expandedX = ((md0) expandedAlignment).a(titleWidth, availableWidth, layoutDirection) + startInset;
            ta collapsedAlignment = androidx.compose.material3.internal.b.i(alignments);
            int collapsedTitleWidth = movingTitle.a;
            int collapsedAvailableWidth = width - (navigationIcon != null ? navigationIcon.a : 0) - (actionIcons != null ? actionIcons.a : 0);
            // x is cl6.Q of fraction, the expanded x and the collapsed x; the collapsed x comes
            // from b.i over the same available width. y is titleY.
            placementScope.e(movingTitle, cl6.Q(fraction, expandedX,
                    ((md0) collapsedAlignment).a(collapsedTitleWidth, collapsedAvailableWidth, layoutDirection) + startInset),
                    titleY, 0.0F);
            if (leading != null) {
                // Leading starts right after the navigation icon, at its a or at 0, on the row
                // below the moving title.
                rd8.j(placementScope, leading, navigationIcon != null ? navigationIcon.a : 0, rowY, new fu7(mainLayer, (byte) 7), 4);
            }
            // Title and subtitle share this x, e.g. navigation a 48 plus leading a 40 gives 88.
            int titleX = (navigationIcon != null ? navigationIcon.a : 0) + (leading != null ? leading.a : 0);
            rd8.i(placementScope, title, titleX, rowY);
            if (subtitle != null) {
                rd8.j(placementScope, subtitle, titleX, rowY, new fu7(subtitleLayer, (byte) 8), 4);
            }
            if (trailing != null) {
                // Trailing ends where the action icons begin: width 400, action a 96 and trailing
                // a 40 give x 264.
                rd8.j(placementScope, trailing, width - (actionIcons != null ? actionIcons.a : 0) - trailing.a, rowY,
                        new fu7(mainLayer, (byte) 3), 4);
            }
            if (actionIcons != null) {
                // Action icons sit at x = width minus their a and are centered in contentHeight in
                // the same way as the navigation icon.
                rd8.i(placementScope, actionIcons, width - actionIcons.a, Math.round((contentHeight - actionIcons.b_3) / 2.0F * 1.0F));
            }
            if (bottom != null) {
                rd8.i(placementScope, bottom, 0, contentHeight);
            }
        } else {
            // Single-row layout: the baseline is policy.f.b scaled by the scope's density and
            // passed through cl6.a0.
            float density = placementScope.getDensity();
            rd8.g(placementScope, background, 0L);
            int contentHeight = height - (bottom != null ? bottom.b_3 : 0);
            int titleBaseline = cl6.a0(policy.f.b * density);
            if (navigationIcon != null) {
                rd8.i(placementScope, navigationIcon, 0, Math.round((contentHeight - navigationIcon.b_3) / 2.0F * 1.0F));
            }
            if (leading != null) {
                // Every row item gets its y from y8b.i, given the content height, that baseline
                // and the item itself, so items of different b_3 line up on one baseline.
                rd8.j(placementScope, leading, navigationIcon != null ? navigationIcon.a : 0,
                        y8b.i(policy, contentHeight, titleBaseline, leading), new fu7(mainLayer, (byte) 4), 4);
            }
            int titleX = (navigationIcon != null ? navigationIcon.a : 0) + (leading != null ? leading.a : 0);
            rd8.i(placementScope, title, titleX, y8b.i(policy, contentHeight, titleBaseline, title));
            if (subtitle != null) {
                rd8.j(placementScope, subtitle, titleX, y8b.i(policy, contentHeight, titleBaseline, subtitle),
                        new fu7(subtitleLayer, (byte) 5), 4);
            }
            if (trailing != null) {
                rd8.j(placementScope, trailing, width - (actionIcons != null ? actionIcons.a : 0) - trailing.a,
                        y8b.i(policy, contentHeight, titleBaseline, trailing), new fu7(mainLayer, (byte) 6), 4);
            }
            if (actionIcons != null) {
                rd8.i(placementScope, actionIcons, width - actionIcons.a, Math.round((contentHeight - actionIcons.b_3) / 2.0F * 1.0F));
            }
            if (bottom != null) {
                rd8.i(placementScope, bottom, 0, contentHeight);
            }
        }
        return Unit.INSTANCE;
    }
}
