package unnamed;

import java.lang.reflect.Type;

public interface TypeAdapterResolver {

    Builder2 resolve(Type token);
}
