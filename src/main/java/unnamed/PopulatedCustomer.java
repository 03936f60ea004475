/*
 * Immutable pairing of a Customer with a list of pictures, with value equality over both. Because
 * the list comparison uses List.equals, pictures must match element by element and in order.
 */
package unnamed;

import java.util.List;

public final class PopulatedCustomer {
    public final Customer customer;
    public final List pictures;

    public PopulatedCustomer(Customer customer, List list) {
        this.customer = customer;
        this.pictures = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PopulatedCustomer)) {
            return false;
        }
        PopulatedCustomer populatedCustomer = (PopulatedCustomer) obj;
        return this.customer.equals(populatedCustomer.customer) && this.pictures.equals(populatedCustomer.pictures);
    }

    @Override
    public final int hashCode() {
        // The customer's hash is multiplied by 31 and the pictures hash is added. For example,
        // hashes 2 and 5 give 67.
        return this.pictures.hashCode() + (this.customer.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PopulatedCustomer(customer=" + this.customer + ", pictures=" + this.pictures + ")";
    }
}
