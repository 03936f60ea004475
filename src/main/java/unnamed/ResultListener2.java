package unnamed;
import kotlin.reflect.KClass;

/**
 * Callback given a KClass that returns a result of any type.
 */
public interface ResultListener2 {
    Object onResult(KClass descriptor);
}
