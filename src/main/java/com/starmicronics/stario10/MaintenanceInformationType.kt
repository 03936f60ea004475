package com.starmicronics.stario10

/**
 * Maintenance counters; each entry's doc gives its unit, such as dots or minutes.
 */
enum class MaintenanceInformationType {
    /**
     * count of thermal head elements' energizing.
     */
    ThermalHeadEnergizeCount,

    /**
     * PF moter drive (dots).
     */
    LineFeedMotorDistanceDots,

    /**
     * count of cutter's round-trip driving.
     */
    CutterDriveCount,

    /**
     * count of total time after power-on(min).
     */
    PowerOnTimeMin;
}
