package cn.com.qj.bff.domain.ta;

/**
 * 转运单明细（服务返回）
 */
public class TaTransferaListReDomain extends TaTransferaListDomain {
}
