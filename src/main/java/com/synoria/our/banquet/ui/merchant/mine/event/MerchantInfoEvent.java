/*
 * Immutable carrier of three values, set once in the constructor and read through getters.
 */
package com.synoria.our.banquet.ui.merchant.mine.event;

/**
 * The shop's name, photo and balance, posted when the income or withdrawal list loads; a balance
 * of -1024 means "unknown".
 */
public class MerchantInfoEvent {

    private final String name;
    private final String photo;
    /**
     * Primitive double, so it can't be null; -1024 is exactly representable, so testing for it
     * with == is exact.
     */
    private final double balance;

    public MerchantInfoEvent(String name, String photo, double balance) {
        this.name = name;
        this.photo = photo;
        this.balance = balance;
    }

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }

    public double getBalance() {
        return balance;
    }
}
