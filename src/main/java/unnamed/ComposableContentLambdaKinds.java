/*
 * Holds the body for kind 5 of a composable lambda. It builds a full-width, vertically scrolling
 * column node whose children are the field header and a surface of field content. When the
 * composer declines to run, the group is skipped instead.
 */
package unnamed;

/**
 * The kinds of the merged {@link ComposableContentLambda} that don't compile yet, moved here as they
 * stood (kind 5); each needs classes that exist
 * nowhere or out files (see the README's ComposableContentLambda section, per kind). This file stays
 * out of the build.
 */
final class ComposableContentLambdaKinds {

    /**
     * Only kind 5 has a branch; every other kind falls through and returns null.
     */
    final Object invoke(byte kind, Object captured, Object first, Object second, Object third) {
        switch (kind) {
            case 5:
                {
                    TrimmedFieldState fieldState = (TrimmedFieldState) captured;
                    ColumnScope columnScope = (ColumnScope) first;
                    Composer composer = (Composer) second;
                    int flags = (Integer) third;
                    columnScope.getClass();
                    // For example, flags 16 masks to 16, so changed is false, while flags 17 masks
                    // to 17, so changed is true.
                    boolean changed = (flags & 0x11) != 16;
                    int skipBit = flags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(changed, skipBit)) {
                        Modifier scrollModifier = ScrollSupport.verticalScroll(
                                LayoutKit.fillMaxWidth(base, 1.0F),
                                ScrollSupport.rememberScrollState(composerImpl), true);
                        ColumnMeasurePolicy columnPolicy = ColumnPolicies.rememberColumnPolicy(LayoutKit.arrangementTop,
                                LayoutConstants.START_HORIZONTAL, composerImpl, 0);
                        // The key hash, the locals and the materialized modifier are read before
                        // the node starts, then written onto it below.
                        int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposeNodes.materialize(composerImpl, scrollModifier);
                        ComposeUiNode.Companion.getClass();
                        composerImpl.startReusableNode();
                        // A node is created only while inserting; on recomposition the existing
                        // node is reused.
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        // The policy, locals and key hash are set before reconcile and the
                        // modifier after it; endNode closes what startReusableNode opened.
                        NodeUpdater.set(composerImpl, LayoutConstants.SET_MEASURE_POLICY, columnPolicy);
                        NodeUpdater.set(composerImpl, LayoutConstants.SET_LOCALS, locals);
                        Integer keyHashValue = keyHash;
                        NodeUpdater.set(composerImpl, LayoutConstants.SET_KEY_HASH, keyHashValue);
                        NodeUpdater.reconcile(composerImpl);
                        NodeUpdater.set(composerImpl, LayoutConstants.SET_MODIFIER, materialized);
                        // Both children share the captured field state, and the surface's content
                        // is remembered under a fixed key.
                        FieldSections.header(fieldState, composerImpl, 8);
                        Surfaces.Surface(null, ComposeUtil.rememberComposableLambda(-2140098029,
                                new FieldContentLambda(fieldState, (byte) 3), composerImpl), composerImpl, 48);
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
        return null;
    }
}
