/*
 * Stand-in for the app-store billing service that pays for a circle's VIP. It never takes money:
 * it answers unpaid, and only a test's own call to answerPaidForTest makes it answer paid.
 */
package stub.billing

import android.app.Activity

object PayClient {
    private var paid = false

    fun answerPaidForTest(paid: Boolean) {
        this.paid = paid
    }

    /**
     * Pays for orderId; result gets whether it was paid.
     */
    fun pay(activity: Activity, orderId: String, result: (Boolean) -> Unit) {
        result(paid)
    }
}
