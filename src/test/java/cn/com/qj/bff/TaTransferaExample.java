/*
 * Walks one transfer order through TaTransferaService from a main method. It builds the Spring
 * context over cn.com.qj.bff, saves an order with two empty lines and reads it back. It then pages
 * the lines, changes the order's state, sends its message, and deletes a line and then the order,
 * printing each reply as JSON. It needs a ta service answering at the gateway address
 * HtmlIBaseService is configured with.
 */
package cn.com.qj.bff;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;

import com.fasterxml.jackson.databind.ObjectMapper;

import cn.com.qj.bff.domain.sh.TaTransferaBean;
import cn.com.qj.bff.domain.ta.TaTransferaListDomain;
import cn.com.qj.bff.domain.ta.TaTransferaListReDomain;
import cn.com.qj.bff.service.ta.TaTransferaService;
import cn.com.qj.bff.springmvc.excelTemplate.RefundExcel;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

/**
 * 示例：如调用方应用一样取得TaTransferaService，对已启动的ta服务走一遍转运单
 */
public class TaTransferaExample {

	/**
	 * Unlike the gateway mapper, this one also prints null fields.
	 */
	private static final ObjectMapper JSON = new ObjectMapper();

	public static void main(String[] args) throws Exception {
		try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext("cn.com.qj.bff")) {
			TaTransferaService service = context.getBean(TaTransferaService.class);
			TaTransferaBean bean = new TaTransferaBean();
			bean.setTransferaCode("T0001");
			bean.setTenantCode("00000000");
			// State 0 is the current state that the later change from 0 to 1 expects.
			bean.setDataState(0);
			bean.setTaTransferaListDomainList(Arrays.asList(new TaTransferaListDomain(), new TaTransferaListDomain()));
			print("saveTransferaBeanOne", service.saveTransferaBeanOne(bean));
			print("getTransferaByCode", service.getTransferaByCode("00000000", "T0001"));
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("transferaCode", "T0001");
			SupQueryResult<TaTransferaListReDomain> lines = service.queryTransferaListPage(map);
			print("queryTransferaListPage", lines);
			print("updateTransferaStateByCode", service.updateTransferaStateByCode("00000000", "T0001", 1, 0, null));
			print("sendTransferaMsg", service.sendTransferaMsg("T0001", "00000000"));
			// Takes the first line found by the page query, so it fails if that page came back
			// empty or null.
			print("deleteTransferaList", service.deleteTransferaList(lines.getList().get(0).getTransferaListId()));
			print("deleteTransferaByCode", service.deleteTransferaByCode("00000000", "T0001"));
		}
		// Runs after the context is closed, since it needs no beans.
		print("RefundExcel", RefundExcel.covertRefundOrderExcelParam());
	}

	private static void print(String call, Object result) throws Exception {
		System.out.println(call + ": " + JSON.writeValueAsString(result));
	}
}
