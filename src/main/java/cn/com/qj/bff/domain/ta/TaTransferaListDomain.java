/*
 * A line of a transfer order: its own id and code, plus the transferaCode and tenantCode that tie
 * it to an order. Lines are looked up by transferaListId or by tenantCode with transferaListCode,
 * and updatesLine moves one to another order by changing transferaCode.
 */
package cn.com.qj.bff.domain.ta;

/**
 * 转运单明细
 */
public class TaTransferaListDomain {

	/** 转运单明细id */
	private Integer transferaListId;
	/** 转运单明细码 */
	private String transferaListCode;
	/** 转运单码 */
	private String transferaCode;
	/** 租户码 */
	private String tenantCode;
	/** 状态 */
	private Integer dataState;

	public Integer getTransferaListId() {
		return transferaListId;
	}

	public void setTransferaListId(Integer transferaListId) {
		this.transferaListId = transferaListId;
	}

	public String getTransferaListCode() {
		return transferaListCode;
	}

	public void setTransferaListCode(String transferaListCode) {
		this.transferaListCode = transferaListCode;
	}

	public String getTransferaCode() {
		return transferaCode;
	}

	public void setTransferaCode(String transferaCode) {
		this.transferaCode = transferaCode;
	}

	public String getTenantCode() {
		return tenantCode;
	}

	public void setTenantCode(String tenantCode) {
		this.tenantCode = tenantCode;
	}

	public Integer getDataState() {
		return dataState;
	}

	public void setDataState(Integer dataState) {
		this.dataState = dataState;
	}
}
