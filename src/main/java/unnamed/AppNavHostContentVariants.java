package unnamed;

// Side file of AppNavHostContent (the entry registry), not in the build: variant 0's last statement,
// as it stood in AppNavHostContent.java. It collects the location selector's events, and
// EventEffects and LocationSelector.events exist nowhere (nothing tells what the events are).
// Variant 1 (ComposeUtils3.showCashDrawer's restart) is back in the class.
final class AppNavHostContentVariants {

    /** Variant 0, last statement: the location selector has no events (EventEffects and LocationSelector.events exist nowhere). */
    void variant0Events() {
                        // Collects the view model's events on every composition of this body.
                        EventEffects.collect(viewModel.events, composer, 0);
    }
}
