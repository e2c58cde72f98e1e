/*
 * Holds a month count, a money amount and an isSelector flag.
 */
package com.zalvavia.voice_chat_actor.bean;

public class VipSelectorBean{

    public int month, money;
    public boolean isSelector;

    /**
     * Leaves month and money at 0 and isSelector at false.
     */
    public VipSelectorBean() {

    }

    /**
     * isSelector stays false here, so marking an option must be done separately.
     */
    public VipSelectorBean(int month, int money) {
        this.month = month;
        this.money = money;
    }
}
