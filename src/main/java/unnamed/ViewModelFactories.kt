package unnamed

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import kotlin.reflect.KClass

/*
 * The view-model factory pieces rememberViewModelInstance (AppUtilKt) builds the session gate's
 * enrollment view model with: lifecycle's initializer factory and ViewModelProvider under the
 * names its callers use.
 */

/** The initializer of kind 14: the view model that [factory] makes (the creation extras are not read). */
class FactoryLambda(@JvmField val factory: Thunk2, @JvmField val kind: Byte) : SingleArgLambda {
    override fun invoke(param: Any?): Any? = factory()
}

/** Lifecycle's initializer factory builder (kind 0, the only one made). */
class InitializerBuilder(@JvmField val kind: Byte) {
    private val builder = InitializerViewModelFactoryBuilder()

    @Suppress("UNCHECKED_CAST")
    fun <T : ViewModel> addInitializer(modelClass: KClass<T>, initializer: SingleArgLambda) =
        builder.addInitializer(modelClass) { initializer(this) as T }

    fun build(): ViewModelProvider.Factory = builder.build()
}

object ViewModelProviders {
    /** The owner's view model of [modelClass] under [key] (the class's default key when null), made by [factory] when the owner holds none. */
    @Suppress("UNUSED_PARAMETER")
    fun <T : ViewModel> obtain(
        modelClass: KClass<T>,
        owner: ViewModelStoreOwner,
        key: String?,
        factory: ViewModelProvider.Factory,
        extras: CreationExtras,
        composer: UiComposer,
    ): T {
        val provider = ViewModelProvider.create(owner.viewModelStore, factory, extras)
        return if (key != null) provider[key, modelClass] else provider[modelClass]
    }
}

object CreationExtrasSource {
    /** The owner's default creation extras, or none when it has no default factory. */
    fun defaultExtras(owner: ViewModelStoreOwner): CreationExtras =
        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
}
