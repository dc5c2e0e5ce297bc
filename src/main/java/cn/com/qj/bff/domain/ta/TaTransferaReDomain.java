package cn.com.qj.bff.domain.ta;

/**
 * 转运单（服务返回）
 */
public class TaTransferaReDomain extends TaTransferaDomain {
}
