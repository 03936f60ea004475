/*
 * Builds lookup tables that turn the ordinal of a ScaleProtocol or Settling constant into a fixed
 * case number from 1 to 3. Code that switches on these enums indexes a table by ordinal, so a
 * change in constant order does not change which case runs. The tables are filled once, when the
 * class is first loaded.
 */
package com.sydelio.hardware.scale;

import com.sydelio.core.model.ScaleProtocol;

public abstract class ScaleSwitchMaps {
    public static final int[] $SwitchMap$com$sydelio$core$model$ScaleProtocol;
    public static final int[] $SwitchMap$com$sydelio$hardware$scale$Settling;

    static {
        // Any ordinal not listed keeps 0. A NoSuchFieldError from a constant absent at run time is
        // caught, so the other entries still get filled.
        int[] protocolMap = new int[ScaleProtocol.values().length];
        try {
            protocolMap[ScaleProtocol.SMA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            protocolMap[ScaleProtocol.ENQ.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            protocolMap[ScaleProtocol.MT_SICS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$sydelio$core$model$ScaleProtocol = protocolMap;
        int[] settlingMap = new int[Settling.values().length];
        try {
            settlingMap[Settling.Settled.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            settlingMap[Settling.Moving.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            settlingMap[Settling.Confirming.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$sydelio$hardware$scale$Settling = settlingMap;
    }
}
