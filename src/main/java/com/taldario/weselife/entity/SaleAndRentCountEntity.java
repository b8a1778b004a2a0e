/*
 * Serializable pair of integer totals for sale and rent counts, read-only once filled and zero
 * when never set.
 */
package com.taldario.weselife.entity;

import java.io.Serializable;

public class SaleAndRentCountEntity implements Serializable{

	private static final long serialVersionUID = 2582563446011490650L;
	private int totalSaleCount;//出售数量
	private int totalRentCount;//出租数量
	public int getTotalSaleCount() {
		return totalSaleCount;
	}
	public int getTotalRentCount() {
		return totalRentCount;
	}
	

}
