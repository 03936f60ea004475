package unnamed;

/**
 * Marker interface that declares nothing beyond NodeCallbackBase.
 */
public interface CoroutineMarker extends NodeCallbackBase
{
}
