/*
 * Holds one purchased package: name, package and order ids, original and actual prices as strings,
 * refund, can-refund and used flags, and the ModuleItemDetai entries inside it.
 */
package com.taldario.weselife.entity;

import java.io.Serializable;
import java.util.List;

public class LibaoEntity implements Serializable{
    private static final long serialVersionUID = 3394895140058338944L;
    private String name;
    private int packageId;
    /**
     * refund and canRefund are separate flags, both false when unset; nothing here ties one to the
     * other or to used.
     */
    private boolean refund;
    private int packageOrderId;
    private String originPrice;  //原始价格
    private String actualPrice;
    private boolean canRefund;
    private boolean used;
    /**
     * Each entry carries its own used flag apart from the package-level one; the list is returned
     * as stored and is null when absent.
     */
    private List<ModuleItemDetai> moduleItemDetailList;
	public String getName() {
		return name;
	}
	public int getPackageId() {
		return packageId;
	}
	public boolean isRefund() {
		return refund;
	}
	public int getPackageOrderId() {
		return packageOrderId;
	}
	public String getOriginPrice() {
		return originPrice;
	}
	public String getActualPrice() {
		return actualPrice;
	}
	public boolean isCanRefund() {
		return canRefund;
	}
	public boolean isUsed() {
		return used;
	}
	public List<ModuleItemDetai> getModuleItemDetailList() {
		return moduleItemDetailList;
	}
    
    
    
}
