/*
 * Builds the AnimatedContent transition between two compact screens. The incoming screen gets a
 * horizontal slide plus fade in, and the outgoing one a matching slide plus fade out; both run
 * together.
 */
package com.sydelio.feature.itemeditor;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import kotlin.jvm.functions.Function1;

/**
 * Transition factory whose direction depends on the order of the initial and target screens.
 */
public final class CompactTransitionFactory implements Function1 {
    public CompactTransitionFactory() {
    }

    @Override
    public final Object invoke(Object receiver) {
        AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope) receiver;
        CompactScreen initial = (CompactScreen) scope.getInitialState();
        // True when the initial screen's ordinal is greater than the target's; the enter and
        // exit offsets both get this same flag.
        boolean forward = initial.ordinal() > ((CompactScreen) scope.getTargetState()).ordinal();
        // Byte 0 is passed for the enter offset and byte 1 for the exit offset, and both share the
        // same direction flag.
        SlideOffsetLambda enterOffset = new SlideOffsetLambda((byte) 0, forward);
        // A spring with damping ratio 1.0 and stiffness 400; the visibility threshold comes from
        // CompactTransitionParts.intOffset.
        FiniteAnimationSpec enterSpec = AnimationSpecKt.spring(1.0F, 400.0F, CompactTransitionParts.intOffset(4294967297L));
        // Despite its name, forwardSpec is the enter transition, and fadeIn starts from alpha 0.
        EnterTransition forwardSpec = EnterExitTransitionKt.slideInHorizontally(enterSpec, enterOffset).plus(EnterExitTransitionKt.fadeIn(AnimationSpecKt.spring(1.0F, 400.0F, null), 0.0F));
        SlideOffsetLambda exitOffset = new SlideOffsetLambda((byte) 1, forward);
        FiniteAnimationSpec exitSpec = AnimationSpecKt.spring(1.0F, 400.0F, CompactTransitionParts.intOffset(4294967297L));
        // Despite its name, backwardSpec is the exit transition, fading out to alpha 0 on the same
        // spring settings.
        ExitTransition backwardSpec = EnterExitTransitionKt.slideOutHorizontally(exitSpec, exitOffset).plus(EnterExitTransitionKt.fadeOut(AnimationSpecKt.spring(1.0F, 400.0F, null), 0.0F));
        return AnimatedContentKt.togetherWith(forwardSpec, backwardSpec);
    }
}
