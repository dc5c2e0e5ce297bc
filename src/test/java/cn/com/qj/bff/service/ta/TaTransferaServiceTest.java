/*
 * Checks TaTransferaService end to end against the ta service that TaServiceStub keeps in memory
 * on a free port, with every call crossing HtmlIBaseService's form POST and JSON reply. One server
 * and one Spring context serve the whole class, so records stay between tests. Each test therefore
 * saves under its own codes, and queriesOrdersByPage also uses its own tenant, so its lookups and
 * filters find its own records. Refusals arrive as replies with success false and are checked by
 * their message prefix.
 */
package cn.com.qj.bff.service.ta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

import com.sun.net.httpserver.HttpServer;
import com.yqbsoft.laser.service.ta.TaServiceStub;

import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.sh.TaTransferaBean;
import cn.com.qj.bff.domain.ta.TaTransferaDomain;
import cn.com.qj.bff.domain.ta.TaTransferaListDomain;
import cn.com.qj.bff.domain.ta.TaTransferaListReDomain;
import cn.com.qj.bff.domain.ta.TaTransferaReDomain;
import cn.com.qj.bff.springmvc.excelTemplate.RefundExcel;

public class TaTransferaServiceTest {

	private static final String TENANT = "t1";
	private static HttpServer server;
	private static AnnotationConfigApplicationContext context;
	private static TaTransferaService service;

	@BeforeClass
	public static void start() throws Exception {
		// Port 0 lets the server take a free port; the property is set before the context is built
		// so that the @Value gateway address in HtmlIBaseService resolves to this server.
		server = TaServiceStub.start(0);
		System.setProperty("bff.gateway.url", "http://localhost:" + server.getAddress().getPort() + "/");
		context = new AnnotationConfigApplicationContext("cn.com.qj.bff");
		service = context.getBean(TaTransferaService.class);
	}

	@AfterClass
	public static void stop() {
		// Closes the context first, then stops the server without waiting for exchanges in
		// progress.
		context.close();
		server.stop(0);
	}

	/**
	 * New orders start in state 0, the current state that the state-change tests pass as the
	 * expected one.
	 */
	private static TaTransferaDomain order(String code) {
		TaTransferaDomain order = new TaTransferaDomain();
		order.setTransferaCode(code);
		order.setTenantCode(TENANT);
		order.setDataState(0);
		return order;
	}

	private static TaTransferaListDomain line(String code) {
		TaTransferaListDomain line = new TaTransferaListDomain();
		line.setTransferaListCode(code);
		line.setTenantCode(TENANT);
		line.setDataState(0);
		return line;
	}

	/**
	 * Re-reads by tenant and code to get the stored record, which carries the generated
	 * transferaId that the tests go on to use.
	 */
	private static TaTransferaReDomain savedOrder(String code) {
		assertTrue(service.saveTransfera(order(code)).isSuccess());
		return service.getTransferaByCode(TENANT, code);
	}

	private static TaTransferaListReDomain savedLine(String code) {
		assertTrue(service.saveTransferaList(line(code)).isSuccess());
		return service.getTransferaListByCode(TENANT, code);
	}

	/**
	 * Takes alternating keys and values, so map("a", 1, "b", 2) gives {a=1, b=2}; an odd count
	 * throws ArrayIndexOutOfBoundsException and a non-String key throws ClassCastException.
	 */
	private static Map<String, Object> map(Object... entries) {
		Map<String, Object> map = new HashMap<String, Object>();
		for (int i = 0; i < entries.length; i += 2) {
			map.put((String) entries[i], entries[i + 1]);
		}
		return map;
	}

	@Test
	public void savesOrders() {
		assertTrue(service.saveTransferaOne(order("S1")).isSuccess());
		assertTrue(service.saveTransferaBatch(Arrays.asList(order("S2"), order("S3"))).isSuccess());
		TaTransferaBean bean = new TaTransferaBean();
		bean.setTransferaCode("S4");
		bean.setTenantCode(TENANT);
		bean.setTaTransferaListDomainList(Collections.singletonList(new TaTransferaListDomain()));
		// S4 goes with one line, which the page query below must find under transferaCode S4 and
		// this tenant.
		assertTrue(service.saveTransferaBeanOne(bean).isSuccess());
		for (String code : new String[] { "S1", "S2", "S3", "S4" }) {
			assertEquals(code, service.getTransferaByCode(TENANT, code).getTransferaCode());
		}
		assertEquals(1, service.queryTransferaListPage(map("transferaCode", "S4", "tenantCode", TENANT)).getTotal());
		assertEquals("S5", savedOrder("S5").getTransferaCode());
	}

	@Test
	public void getsOrderByIdAndCode() {
		Integer id = savedOrder("G1").getTransferaId();
		assertEquals("G1", service.getTransfera(id).getTransferaCode());
		assertEquals("G1", service.getTransferaReDomain(id).getTransferaCode());
		assertEquals(id, service.getTransferaReDomainByCode(TENANT, "G1").getTransferaId());
	}

	@Test
	public void updatesOrder() {
		TaTransferaReDomain order = savedOrder("U1");
		order.setDataState(7);
		assertTrue(service.updateTransfera(order).isSuccess());
		assertEquals(Integer.valueOf(7), service.getTransfera(order.getTransferaId()).getDataState());
	}

	@Test
	public void changesOrderState() {
		Integer id = savedOrder("C1").getTransferaId();
		// The third argument is the state the record must have now, as the refusal in
		// refusesWrongStateAndMissingRecords shows, so this moves 0 to 1.
		assertTrue(service.updateTransferaState(id, 1, 0).isSuccess());
		// Moves 1 to 2 and also applies the extra map, which here changes the tenantCode to t2, so
		// later lookups by code use t2.
		assertTrue(service.updateTransferaStateByCode(TENANT, "C1", 2, 1, map("tenantCode", "t2")).isSuccess());
		assertEquals("t2", service.getTransfera(id).getTenantCode());
		assertTrue(service.updateTransferaToPteBack(map("tenantCode", "t2", "transferaCode", "C1", "dataState", 3)));
		assertEquals(Integer.valueOf(3), service.getTransfera(id).getDataState());
		// An unknown code is expected to give false.
		assertFalse(service.updateTransferaToPteBack(map("tenantCode", TENANT, "transferaCode", "none", "dataState", 3)));
	}

	@Test
	public void queriesOrdersByPage() {
		List<TaTransferaDomain> orders = Arrays.asList(order("Q1"), order("Q2"), order("Q3"));
		for (TaTransferaDomain order : orders) {
			// Its own tenant keeps other tests' orders out of the filter.
			order.setTenantCode("query");
		}
		service.saveTransferaBatch(orders);
		// Page 2 with 2 rows skips (2 - 1) * 2 = 2 orders, so of Q1, Q2 and Q3 kept in save order
		// only Q3 remains.
		List<TaTransferaReDomain> page = service.queryTransferaPage(map("tenantCode", "query", "page", 2, "rows", 2)).getList();
		assertEquals(1, page.size());
		assertEquals("Q3", page.get(0).getTransferaCode());
	}

	@Test
	public void deletesOrder() {
		Integer id = savedOrder("D1").getTransferaId();
		assertTrue(service.deleteTransfera(id).isSuccess());
		assertNull(service.getTransfera(id));
		savedOrder("D2");
		assertTrue(service.deleteTransferaByCode(TENANT, "D2").isSuccess());
		assertNull(service.getTransferaByCode(TENANT, "D2"));
	}

	@Test
	public void savesLines() {
		assertTrue(service.saveTransferaListBatch(Arrays.asList(line("L1"), line("L2"))).isSuccess());
		assertEquals("L2", service.getTransferaListByCode(TENANT, "L2").getTransferaListCode());
		assertEquals("L3", savedLine("L3").getTransferaListCode());
	}

	@Test
	public void getsLine() {
		TaTransferaListReDomain line = savedLine("GL1");
		assertEquals("GL1", service.getTransferaList(line.getTransferaListId()).getTransferaListCode());
	}

	@Test
	public void updatesLine() {
		TaTransferaListReDomain line = savedLine("UL1");
		line.setTransferaCode("U1");
		assertTrue(service.updateTransferaList(line).isSuccess());
		assertEquals("U1", service.getTransferaList(line.getTransferaListId()).getTransferaCode());
	}

	@Test
	public void changesLineState() {
		Integer id = savedLine("CL1").getTransferaListId();
		// Moves the line from 0 to 1 and then from 1 to 2; the id-based call takes a fourth
		// argument, null here, which the by-code call lacks.
		assertTrue(service.updateTransferaListState(id, 1, 0, null).isSuccess());
		assertTrue(service.updateTransferaListStateByCode(TENANT, "CL1", 2, 1).isSuccess());
		assertEquals(Integer.valueOf(2), service.getTransferaList(id).getDataState());
	}

	@Test
	public void queriesLinesByPage() {
		savedLine("QL1");
		// Filters on transferaListCode alone, which only this test uses, so the first row is QL1.
		assertEquals("QL1", service.queryTransferaListPage(map("transferaListCode", "QL1")).getList().get(0).getTransferaListCode());
	}

	@Test
	public void deletesLine() {
		Integer id = savedLine("DL1").getTransferaListId();
		assertTrue(service.deleteTransferaList(id).isSuccess());
		assertNull(service.getTransferaList(id));
		savedLine("DL2");
		assertTrue(service.deleteTransferaListByCode(TENANT, "DL2").isSuccess());
		assertNull(service.getTransferaListByCode(TENANT, "DL2"));
	}

	@Test
	public void sendsOrderMessage() {
		savedOrder("M1");
		// The order must exist; an unknown code is refused in refusesWrongStateAndMissingRecords.
		assertTrue(service.sendTransferaMsg("M1", TENANT).isSuccess());
	}

	@Test
	public void mapsRefundOrderExcelColumns() {
		List<Map<String, Object>> columns = RefundExcel.covertRefundOrderExcelParam();
		// Checks the count and two entries: the second column's showName and the eighteenth
		// column's dataName.
		assertEquals(18, columns.size());
		assertEquals("退单号", columns.get(1).get("showName"));
		assertEquals("dataState", columns.get(17).get("dataName"));
	}

	private static void assertRefused(HtmlJsonReBean reBean, String msg) {
		assertFalse(reBean.isSuccess());
		// Only the start of msg is compared, so detail after it may vary; msg is also the
		// assertion message, shown if the check fails.
		assertTrue(reBean.getMsg(), reBean.getMsg().startsWith(msg));
	}

	@Test
	public void refusesWrongStateAndMissingRecords() {
		TaTransferaReDomain order = savedOrder("E1");
		// E1 is in state 0, so a change that expects 1 is refused and the message names both
		// states.
		assertRefused(service.updateTransferaState(order.getTransferaId(), 2, 1), "dataState is 0, not 1");
		assertRefused(service.updateTransferaListStateByCode(TENANT, "none", 1, 0), "no such record");
		assertRefused(service.deleteTransferaList(-1), "no such record");
		assertRefused(service.sendTransferaMsg("none", TENANT), "no such record");
		TaTransferaDomain missing = order("E2");
		// No stored order has id -1, so the update must be refused.
		missing.setTransferaId(-1);
		assertRefused(service.updateTransfera(missing), "no such record");
		// Neither refused call may change anything: E1 keeps state 0 and E2 is not created.
		assertEquals(Integer.valueOf(0), service.getTransfera(order.getTransferaId()).getDataState());
		assertNull(service.getTransferaByCode(TENANT, "E2"));
		assertNull(service.getTransfera(-1));
	}
}
