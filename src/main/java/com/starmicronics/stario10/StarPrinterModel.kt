/*
 * Enumerates known printer models, pairing each constant with the model name text it stands for,
 * with Unknown as its own entry.
 */
package com.starmicronics.stario10

/**
 * State about model name of printer.
 *
 * @param modelName is printer's model name.
 */
enum class StarPrinterModel(val modelName: String) {
    Unknown("Unknown"),
    TSP650II("TSP650II"),
    TSP700II("TSP700II"),
    TSP800II("TSP800II"),
    TSP100ECO("TSP100ECO"),
    /**
     * The model name holds a plus sign, which a Kotlin identifier cannot contain, so the constant
     * spells it Plus.
     */
    TSP100IIU_Plus("TSP100IIU+"),
    TSP100LAN("TSP100LAN"),
    TSP100IIIW("TSP100IIIW"),
    TSP100IIILAN("TSP100IIILAN"),
    TSP100IIIBI("TSP100IIIBI"),
    TSP100IIIU("TSP100IIIU"),
    /**
     * Names may contain spaces, as here, so modelName need not match the constant's name.
     */
    TSP100IV_SK("TSP100IV SK"),
    TSP100IV("TSP100IV"),
    mPOP("mPOP"),
    mC_Print2("mC-Print2"),
    mC_Print3("mC-Print3"),
    mC_Label2("mC-Label2"),
    mC_Label3("mC-Label3"),
    SM_S210i("SM-S210i"),
    SM_S230i("SM-S230i"),
    SM_T300("SM-T300"),
    SM_T300i("SM-T300i"),
    SM_T400i("SM-T400i"),
    SM_L200("SM-L200"),
    SM_L300("SM-L300"),
    BSC10II("BSC10II"),
    SP700("SP700"),
    SK1_2xx("SK1-2xx"),
    SK1_3xx("SK1-3xx"),
    SK1_4x("SK1-4x"),
    SK5_3x("SK5-3x"),
    mC_Connect_Drawer("mC-Connect Drawer"),
    CD5("CD5")
}
