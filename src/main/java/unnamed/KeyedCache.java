/*
 * Returns the view model stored under a key, and creates and stores one when the stored entry is
 * not an instance of the requested class. Every lookup and insert runs under one lock object, so
 * concurrent callers with the same key end up with the same stored instance. Creation goes through
 * the factory with extras built from the environment plus the key.
 */
package unnamed;
import androidx.lifecycle.ViewModelProvider;
import kotlin.reflect.KClass;

public final class KeyedCache {

    public final ModelStore store;
    public final ViewModelProvider.Factory loader;
    public final BaseExtras environment;
    public final KindToken lock;

    public KeyedCache(ModelStore store, ViewModelProvider.Factory loader, BaseExtras environment) {
        store.getClass();
        loader.getClass();
        environment.getClass();
        this.store = store;
        this.loader = loader;
        this.environment = environment;
        lock = new KindToken((byte) 5);
    }

    public final CloseableViewModel getOrCreate(KClass modelClass, String key) {
        modelClass.getClass();
        CloseableViewModel viewModel;
        synchronized (lock) {
            viewModel = (CloseableViewModel) this.store.entries.get(key);
            // A missing entry or one of another class fails isInstance and gets replaced; a
            // matching entry is passed to onReuse when the factory is a ReusableFactory.
            if (modelClass.isInstance(viewModel)) {
                ViewModelProvider.Factory factory = this.loader;
                if (factory instanceof ReusableFactory) {
                    ReusableFactory reusable = (ReusableFactory) factory;
                    viewModel.getClass();
                    reusable.onReuse(viewModel);
                }
                viewModel.getClass();
            } else {
                LinkedHashMapCopy extras = new LinkedHashMapCopy(this.environment);
                KindToken keyToken = AbstractTokenBase.modelKey;
                // The key is written into the extras built for this creation only, not into
                // environment.
                extras.map.put(keyToken, key);
                ViewModelProvider.Factory factory = this.loader;
                factory.getClass();
                // фабрика может не реализовывать более новые перегрузки — пробуем по очереди
                try {
                    viewModel = factory.createFromDescriptor(modelClass, extras);
                } catch (AbstractMethodError e) {
                    try {
                        viewModel = factory.createWithExtras(AbstractTokenBase.javaClassOf(modelClass), extras);
                    } catch (AbstractMethodError e1) {
                        // This last fallback receives no extras, so factories that only implement
                        // create never see the key.
                        viewModel = factory.create(AbstractTokenBase.javaClassOf(modelClass));
                    }
                }
                ModelStore store = this.store;
                store.getClass();
                viewModel.getClass();
                // Any entry that was displaced, such as an instance of another class under the
                // same key, is cleared once the new one is stored.
                CloseableViewModel previous = (CloseableViewModel) store.entries.put(key, viewModel);
                if (previous != null) {
                    previous.clear();
                }
            }
        }
        return viewModel;
    }
}
