package com.sydelio.feature.itemeditor;

import java.util.Map;

import unnamed.SlideOffsetLambda;
import unnamed.crb;
import unnamed.d35;
import unnamed.dpb;
import unnamed.fk3;
import unnamed.gk3;
import unnamed.ica;
import unnamed.jka;
import unnamed.mk3;
import unnamed.on;
import unnamed.pbc;
import unnamed.rh0;
import unnamed.rp3;
import kotlin.jvm.functions.Function1;
import unnamed.z32;

/**
 * Transition factory whose direction depends on the order of the initial and target screens.
 */
public final class CompactTransitionFactory implements Function1 {
    public CompactTransitionFactory() {
    }

    /**
     * Direction comes only from ordinal order, so reordering CompactScreen constants changes which
     * screen changes slide one way or the other.
     */
    @Override
    public final Object invoke(Object receiver) {
        on scope = (on) receiver;
        CompactScreen initial = (CompactScreen) scope.i();
        // True when the initial screen's ordinal is greater than that of scope.f(); the enter and
        // exit offsets both get this same flag.
        boolean forward = initial.ordinal() > ((CompactScreen) scope.f()).ordinal();
        SlideOffsetLambda enterOffset = new SlideOffsetLambda((byte) 0, forward);
        crb baseTransition = gk3.a;
        Map baseMap = pbc.a;
        jka enterSpec = rh0.T(0.0F, 400.0F, new d35(4294967297L), 1);
        fk3 enterSlide = new fk3(enterOffset, (byte) 0);
        mk3 forwardSpec = new mk3(new dpb(null, new ica(enterSlide, enterSpec), null, null, null, 125)).a(gk3.e(null, 3));
        SlideOffsetLambda exitOffset = new SlideOffsetLambda((byte) 1, forward);
        // Built separately with the same arguments as the enter spec; change both together to keep
        // the two slides matched.
        jka exitSpec = rh0.T(0.0F, 400.0F, new d35(4294967297L), 1);
        fk3 exitSlide = new fk3(exitOffset, (byte) 2);
        rp3 backwardSpec = new rp3(new dpb(null, new ica(exitSlide, exitSpec), null, null, null, 125)).a(gk3.f(null, 3));
        return new z32(forwardSpec, backwardSpec);
    }
}
