/*
 * Immutable cash amount that CashBank builds from one cash.yml entry.
 */
package com.gallerex.donatecraft.objects;

public class Cash {

	private final int cashAmount;

	public Cash(int cashAmount) {
		this.cashAmount = cashAmount;
	}

	public int getCashAmount() {
		return cashAmount;
	}
}
