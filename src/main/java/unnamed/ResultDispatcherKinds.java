package unnamed;

import androidx.sqlite.SQLiteStatement;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import kotlinx.coroutines.internal.ExceptionsConstructorKt;

/**
 * The kinds of the merged {@link ResultDispatcher} that nothing in the tree makes, moved here as they
 * stood (a side file, out of the build: a debt): each needs a class that exists nowhere and that no
 * maker of the kind tells: 2 TextValue (a text value made from the text with its defaults), 15 kotlinx-coroutines'
 * ExceptionsConstructorKt.e (the safe constructor's lambda, private to the library, with no public form), 16
 * ValueSource's NodeCallbackBase and EmptyValueSource's ConstantValue, 27 FilterWrapper (a SQLite statement wrapped).
 */
final class ResultDispatcherKinds {
    private ResultDispatcherKinds() {
    }

    static Object invoke(ResultDispatcher self, Object obj) {
        Object result = null;
        switch (self.variant) {
            case 2:
                String text = (String) obj;
                text.getClass();
                self.callback.invoke(TextValue.of(text, null, null, 14));
                return Unit.INSTANCE;
            case 15:
                return ExceptionsConstructorKt.e(self.callback, (Throwable) obj);
            case 16:
                ValueSource notifyParentsWithResult = (ValueSource) obj;
                // Only EmptyValueSource is accepted, and the callback must return a Boolean or the
                // cast fails. Any other type goes to fail, and the result stays null.
                if (notifyParentsWithResult instanceof EmptyValueSource) {
                    result = Boolean.valueOf(((Boolean) self.callback.invoke(((EmptyValueSource) notifyParentsWithResult).source)).booleanValue());
                } else {
                    CoroutineErrors.fail("Node is not a GestureNode instance");
                }
                return result;
            case 27:
                SQLiteStatement statement = (SQLiteStatement) obj;
                statement.getClass();
                self.callback.invoke(new FilterWrapper(statement));
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("ResultDispatcher kind " + self.variant);
        }
    }
}
