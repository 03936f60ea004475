/*
 * Deferred builder whose invoke constructs one of two objects when called, chosen by the index
 * byte. Index 0 gives a ScheduleKey built from the values of two h83 holders and an account UUID
 * unboxed from a ScopedValue. Any other index gives a ServiceLocator built from two BindingMap
 * maps and a ConfigWrapper's config value. The runtime types of input, source and extra must match
 * the casts of the chosen branch.
 */
package unnamed;

import com.sydelio.core.model.AccountId;

import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.uuid.Uuid;

/**
 * Lazily builds one of two values, chosen by {@link #index}.
 */
public final class DeferredFactory implements Function0 {
    public final Object extra;
    public final byte index;
    public final Object input;
    public final ResultProducer source;
    public DeferredFactory(Object obj, ResultProducer resultProducer, Object obj2, byte b) {
        this.index = b;
        this.input = obj;
        this.source = resultProducer;
        this.extra = obj2;
    }
    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                LookupRepository lookupRepository = (LookupRepository) ((h83) this.input).getValue();
                CommoditySaveSource commoditySaveSource = (CommoditySaveSource) ((h83) this.source).getValue();
                Uuid accountUuid = ((AccountId) ((ScopedValue) this.extra).value).unbox_impl();
                // These getClass calls throw NullPointerException if any unwrapped value is null,
                // before ScheduleKey is built.
                lookupRepository.getClass();
                commoditySaveSource.getClass();
                accountUuid.getClass();
                return new ScheduleKey(lookupRepository, commoditySaveSource, accountUuid);
            default:
                Map inputMap = ((BindingMap) this.input).map;
                ConfigValue teamMenuValue = (ConfigValue) ((ConfigWrapper) this.source).value;
                Map descriptorsMap = ((BindingMap) this.extra).map;
                ServiceLocator dashboardPresenter = new ServiceLocator(inputMap, teamMenuValue, descriptorsMap);
                return dashboardPresenter;
        }
    }
}
