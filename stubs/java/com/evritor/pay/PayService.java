// Billing stand-in: the payment service that the app cannot reach here. Every payment answers
// "not paid".
package com.evritor.pay;

import android.content.Context;

public class PayService {
    /**
     * Pays for the order; true only when the payment went through.
     */
    public static boolean pay(Context context, String orderId) {
        return false;
    }
}
