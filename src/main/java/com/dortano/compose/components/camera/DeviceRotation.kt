package com.dortano.compose.components.camera

/**
 * Physical orientation of the device, independent of any platform-specific orientation type.
 */
enum class DeviceRotation {
    /** Device is in its natural orientation (0°). */
    Natural,

    /** Device is rotated 90° clockwise. */
    Rotated90,

    /** Device is rotated 180°. */
    Rotated180,

    /** Device is rotated 270° clockwise. */
    Rotated270;

    /**
     * Converts this device rotation to a clockwise degree value (0, 90, 180, 270).
     */
    fun toClockwiseRotationDegrees(): Int = when (this) {
        // Plain clockwise degrees; unlike toUiSurfaceRotation, 90 and 270 are not swapped here.
        Natural -> 0
        Rotated90 -> 90
        Rotated180 -> 180
        Rotated270 -> 270
    }

    /**
     * Converts this device rotation to a raw UI `Surface` rotation constant.
     */
    fun toUiSurfaceRotation(): Int = when (this) {
        // Quarter turns are mirrored: Rotated90 gives 3 (ROTATION_270) and Rotated270 gives 1
        // (ROTATION_90); 0 and 180 map to themselves.
        Natural -> 0      // Surface.ROTATION_0
        Rotated90 -> 3    // Surface.ROTATION_270
        Rotated180 -> 2   // Surface.ROTATION_180
        Rotated270 -> 1   // Surface.ROTATION_90
    }

    companion object
}
