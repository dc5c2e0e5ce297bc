/*
 * An order plus its list of lines, so one saveTransferaBeanOne call can carry both; the tests
 * expect the lines afterwards under the order's transferaCode and tenantCode.
 */
package cn.com.qj.bff.domain.sh;

import java.util.List;

import cn.com.qj.bff.domain.ta.TaTransferaDomain;
import cn.com.qj.bff.domain.ta.TaTransferaListDomain;

/**
 * 转运单一体：转运单及其明细
 */
public class TaTransferaBean extends TaTransferaDomain {

	/** 转运单明细集合 */
	private List<TaTransferaListDomain> taTransferaListDomainList;

	public List<TaTransferaListDomain> getTaTransferaListDomainList() {
		return taTransferaListDomainList;
	}

	public void setTaTransferaListDomainList(List<TaTransferaListDomain> taTransferaListDomainList) {
		this.taTransferaListDomainList = taTransferaListDomainList;
	}
}
