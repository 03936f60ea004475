/*
 * Cancellation exception carrying a fixed message about rememberCoroutineScope leaving the
 * composition.
 */
package unnamed

internal class ScopeLeftCompositionException : OptimizedCancellationException("rememberCoroutineScope left the composition")
