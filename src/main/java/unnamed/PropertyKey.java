/*
 * Wraps one string key with value equality. hashCode dereferences key, so it must be non-null, and
 * toString prints it under the name Property.
 */
package unnamed;

public final
class PropertyKey {

	public final String key;

	public
	PropertyKey(String key) {

		this.key = key;
	}

    @Override
    public
    boolean equals(Object o) {

		if (this == o) return true;

		if (!(o instanceof PropertyKey)) return false;

        if (!Objects2.areEqual(this.key, ((PropertyKey) o).key)) return false;


		return true;
	}

    @Override
    public
    int hashCode() {

		return this.key.hashCode();
	}

    @Override
    public
    String toString() {

		return "Property(key=" + this.key + ")";
	}
}
