/*
 * Sets up scrolling for a node through a ScrollLogicNode delegate plus a requester node taken from
 * the active ScrollSource. updateParams stores new settings, swaps the requester when the
 * direction flag or forward source changes, recomputes isLeftToRight and pushes everything to the
 * delegate; onRtlChanged and onProvidersChanged react to layout direction and to changes of
 * ScrollLocals.provider. The delegate is made once, on first attach, from whatever fields are set
 * by then.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Intrinsics;

public final class ScrollableModifierNode extends DelegatingNodeBase implements ObservingNode, LocalConsumingNode {
    public ScrollLogicNode delegate;
    public FloatValueProvider overscrollEffect;
    public NodeModifier flingBehavior;
    public ScrollIntoViewSpec bringIntoViewSpec;
    public ScrollStateHolder state;
    public Orientation orientation;
    public boolean reverseDirection;
    public boolean isReversed;
    public boolean isLeftToRight;
    public ScrollProvider lastProvider;
    public ScrollSource forwardScroll;
    public ScrollSource reverseScroll;
    /**
     * Requester currently added as a delegate; kept through detach so updateRequester can add it
     * back.
     */
    public NodeCallbackBase pendingRequester;

    @Override
    public final boolean isPassThrough() {
        return false;
    }

    @Override
    public final void onAttach() {
        this.isLeftToRight = this.isLtr();
        this.updateRequester();
        // Created only once; later attaches keep the same delegate.
        if (this.delegate == null) {
            ScrollStateHolder currentState = this.state;
            ScrollSource source;
            if (this.reverseDirection) {
                source = this.reverseScroll;
            } else {
                source = this.forwardScroll;
            }
            FloatValueProvider overscroll = this.overscrollEffect;
            Orientation currentOrientation = this.orientation;
            boolean reverse = this.isReversed;
            boolean ltr = this.isLeftToRight;
            NodeModifier fling = this.flingBehavior;
            ScrollIntoViewSpec spec = this.bringIntoViewSpec;
            ScrollLogicNode node = new ScrollLogicNode(source, spec, overscroll, fling, currentState, currentOrientation, reverse, ltr);
            this.addDelegate(node);
            this.delegate = node;
        }
    }

    @Override
    public final void onRtlChanged() {
        boolean ltr;
        ltr = isLtr();
        // Acts only when the derived direction really changed; updateParams then stores
        // isLeftToRight again itself.
        if(ltr!= this.isLeftToRight) {
            this.isLeftToRight = ltr;
            ScrollStateHolder currentState = this.state;
            Orientation currentOrientation = this.orientation;
            boolean reverse = this.reverseDirection;
            updateParams(this.forwardScroll, this.bringIntoViewSpec, overscrollEffect, flingBehavior, currentState, currentOrientation, reverse, isReversed);
        }
    }

    @Override
    public final void onDetach() {
        NodeCallbackBase pendingRequester;
        pendingRequester = this.pendingRequester;
        // Removes the requester but keeps pendingRequester, so the next updateRequester re-adds
        // the same node.
        if(pendingRequester!= null) {
            this.removeDelegate(pendingRequester);
        }
    }

    @Override
    public final void onProvidersChanged() {
        ScrollProvider provider = (ScrollProvider) AnimationFactory.currentValueOf(this, ScrollLocals.provider);
        // On a provider change reverseScroll is dropped and the requester rebuilt before the
        // delegate gets the new source.
        if (!Intrinsics.areEqual(provider, this.lastProvider)) {
            this.lastProvider = provider;
            this.reverseScroll = null;
            NodeCallbackBase pendingRequester = this.pendingRequester;
            if (pendingRequester != null) {
                this.removeDelegate(pendingRequester);
            }

            this.pendingRequester=null;
            this.updateRequester();
            ScrollLogicNode delegate = this.delegate;
            if (delegate != null) {
                ScrollStateHolder currentState = this.state;
                Orientation currentOrientation = this.orientation;
                ScrollSource source;
                if (this.reverseDirection) {
                    source = this.reverseScroll;
                } else {
                    source = this.forwardScroll;
                }
                delegate.update(source, bringIntoViewSpec, overscrollEffect, flingBehavior, currentState, currentOrientation, isReversed, isLeftToRight);
            }
        }
    }

    /**
     * Without a pending requester, picks reverseScroll or forwardScroll by reverseDirection and
     * adds its node only if not attached, recording it; the reverse case first starts
     * NodeReads.observe. A null source adds nothing. A pending requester that became detached is
     * added back.
     */
    public final void updateRequester() {
        NodeCallbackBase pendingRequester = this.pendingRequester;
        if (pendingRequester == null) {
            if (reverseDirection) {
                NodeReads.observe(this, new NodeTask(this, (byte)19));
            }
            ScrollSource source;
            if(reverseDirection) {
                source = this.reverseScroll;
            } else {
                source = this.forwardScroll;
            }
            if (source != null) {
                Modifier.Node requester = source.node;
                if (!requester.owner.attached) {
                    this.addDelegate(requester);
                    this.pendingRequester = requester;
                }
            }
        } else if(!((Modifier.Node) pendingRequester).owner.attached) {
            this.addDelegate(pendingRequester);
        }
    }


    /**
     * False only when attached, laid out right-to-left and not vertical; a detached node counts as
     * left-to-right. Example: Rtl with Horizontal gives false, Rtl with Vertical gives true.
     */
    public final boolean isLtr() {
        LayoutDirection layoutDirection;
        layoutDirection = LayoutDirection.Ltr;
        if (this.attached) {
            layoutDirection = AbstractTokenBase.layoutNodeOf(this).layoutDirection;
        }
        Orientation currentOrientation = this.orientation;
        if (layoutDirection == LayoutDirection.Rtl) {
            if (currentOrientation == Orientation.Vertical) {
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Rebuilds the requester when the direction flag flips, or when the forward source changes
     * while the direction is forward; in the reverse direction reverseScroll is in use, so a new
     * forward source alone leaves it.
     */
    public final void updateParams(ScrollSource forwardScroll, ScrollIntoViewSpec bringIntoViewSpec, FloatValueProvider overscrollEffect, NodeModifier flingBehavior, ScrollStateHolder state, Orientation orientation, boolean reverseDirection, boolean isReversed) {
        this.state = state;
        this.orientation = orientation;
        boolean reverseChanged = false;
        if (this.reverseDirection != reverseDirection) {
            this.reverseDirection = reverseDirection;
            reverseChanged = true;
        }
        boolean sourceChanged = false;
        if (!Intrinsics.areEqual(this.forwardScroll, forwardScroll)) {
            this.forwardScroll = forwardScroll;
            sourceChanged = true;
        }
        if (reverseChanged || (sourceChanged && !reverseDirection)) {
            NodeCallbackBase pendingRequester = this.pendingRequester;
            if (pendingRequester != null) {
                this.removeDelegate(pendingRequester);
            }
            this.pendingRequester = null;
            this.updateRequester();
        }
        this.isReversed = isReversed;
        this.overscrollEffect = overscrollEffect;
        this.flingBehavior = flingBehavior;
        this.bringIntoViewSpec = bringIntoViewSpec;
        boolean ltr = this.isLeftToRight = this.isLtr();
        ScrollLogicNode delegate = this.delegate;
        if (delegate != null) {
            delegate.update(this.reverseDirection ? this.reverseScroll : this.forwardScroll, bringIntoViewSpec, overscrollEffect, flingBehavior, state, orientation, isReversed, ltr);
        }
    }

}
