/*
 * Immutable wallet amount that ACCashBank builds from one acwallet.yml entry.
 */
package com.gallerex.donatecraft.objects;

public class ACWallet {

	private final int amount;

	public ACWallet(int amount) {
		this.amount = amount;
	}

	public int getAmount() {
		return amount;
	}
}
