/*
 * Holds a channel and amount set only by the constructor; amount is an int, so it carries whole
 * units only.
 */
package com.taldario.weselife.network.req;

public class PaymentRequestParam {
    private String channel;
    private int amount;

    public PaymentRequestParam(String channel, int amount) {
        this.channel = channel;
        this.amount = amount;
    }
}
