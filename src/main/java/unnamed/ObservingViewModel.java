/*
 * Registers itself with a new CallDispatcher built around a pager callback during construction,
 * before the observer field is assigned; onStateChanged does nothing.
 */
package unnamed;

public final class ObservingViewModel extends ObserverBase {
    public final CallDispatcher observer;

    public ObservingViewModel(PagingHolder pager) {
        CallDispatcher observer = new CallDispatcher(new CallbackLambda(pager, (byte) 2));
        observer.enqueue(this);
        this.observer = observer;
    }

    @Override
    public final void onStateChanged(boolean recreating) {
    }
}
