/*
 * Callback that takes a CategoryId, wraps it in a category route, navigates the held Navigator
 * there and returns Unit; an argument of any other type fails with ClassCastException.
 */
package unnamed;

import com.sydelio.core.model.CategoryId;
import com.sydelio.ui.navigation.Route;
import kotlin.Unit;

public final class CategoryRouteHandler implements SingleArgLambda {

    public final Navigator target;

    public CategoryRouteHandler(Navigator target) {
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        CategoryId categoryId = (CategoryId) obj;
        this.target.navigate(
                new Route.Category(
                        categoryId));
        return Unit.INSTANCE;
    }
}
