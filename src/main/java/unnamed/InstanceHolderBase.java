package unnamed;

// The base of a class that holds one shared instance; DefaultInstanceHolder extends it and adds its INSTANCE.
public abstract class InstanceHolderBase {
}
