package unnamed

/**
 * The presets SchemaProvider returns: kind 28's (the default of DefaultPolicyHolder's composition
 * local) and any kind it has no case for. Nothing reads a member of either.
 */
object DefaultPreset

object FallbackPreset
