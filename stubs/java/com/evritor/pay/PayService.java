// Billing stand-in: the payment service that the app cannot reach here. It answers every payment
// as not made, unless a test's own call has set another answer.
package com.evritor.pay;

import android.content.Context;

public class PayService {
    private static boolean sPaid;

    /**
     * Pays for the order; true only when the payment went through.
     */
    public static boolean pay(Context context, String orderId) {
        return sPaid;
    }

    /**
     * For tests alone: the answer that later payments get.
     */
    public static void setAnswerForTest(boolean paid) {
        sPaid = paid;
    }
}
