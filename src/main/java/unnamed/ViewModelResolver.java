package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import org.koin.viewmodel.GetViewModelKt;

/**
 * A screen's view model: the one the owner's store holds under the class (and key), else one that
 * Koin builds in the scope, kept in that store.
 */
public final class ViewModelResolver {
    private ViewModelResolver() {
    }

    public static ViewModel resolveViewModel(KClass viewModelClass, ViewModelStoreOwner owner, String key, Scope scope,
            CreationExtras extras, Composer composer) {
        return GetViewModelKt.resolveViewModel(viewModelClass, owner.getViewModelStore(), key, extras, null, scope, null);
    }

    /**
     * The same for a route's screen: keyed on the route (so each route keeps its own view model),
     * with Koin's definition parameters (the route) handed to its factory.
     */
    public static ViewModel resolveViewModel(KClass viewModelClass, ViewModelStoreOwner owner, String key, Scope scope,
            CreationExtras extras, Function0<ParametersHolder> parameters, Composer composer) {
        return GetViewModelKt.resolveViewModel(viewModelClass, owner.getViewModelStore(), key, extras, null, scope, parameters);
    }
}
