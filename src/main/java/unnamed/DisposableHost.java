package unnamed;

// Something that can be disposed; ListenerAdapter disposes its host when the composition forgets or abandons it.
public interface DisposableHost {
    void dispose();
}
