/*
 * Singleton handler whose fresh state is CustomerStateNode(0, null, 15); verify does nothing, and
 * equality is identity.
 */
package unnamed

object CustomerState : BaseHandler<CustomerStateNode>() {
    override fun createState(): CustomerStateNode = CustomerStateNode(0, null, 15)

    override fun equals(other: Any?): Boolean = other === this

    override fun verify(qs: CustomerStateNode) {
    }

    override fun hashCode(): Int = 1739042953
}
