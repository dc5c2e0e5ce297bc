/*
 * A transfer order as sent to and read from the ta service. The boxed Integer fields stay null
 * until set. Records are looked up either by transferaId or by tenantCode with transferaCode, and
 * dataState is what the state calls compare and change.
 */
package cn.com.qj.bff.domain.ta;

/**
 * 转运单
 */
public class TaTransferaDomain {

	/** 转运单id */
	private Integer transferaId;
	/** 转运单码 */
	private String transferaCode;
	/** 租户码 */
	private String tenantCode;
	/** 状态 */
	private Integer dataState;

	public Integer getTransferaId() {
		return transferaId;
	}

	public void setTransferaId(Integer transferaId) {
		this.transferaId = transferaId;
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
