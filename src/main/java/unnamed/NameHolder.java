package unnamed;

public final class NameHolder implements NameProvider {
    public final String name;

    public NameHolder(String name) {
        // Throws NullPointerException at construction when name is null.
        name.getClass();
        this.name = name;
    }
}
