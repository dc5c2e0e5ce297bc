/*
 * Stand-in for the platform's transfer-order ("ta") service behind the gateway, which can't be had here.
 * An HTTP server on this machine: it takes the form that HtmlIBaseService posts (apiCode and its params),
 * keeps orders and lines in memory and answers each ta.taTransfera code with an HtmlJsonReBean's JSON.
 * Start: main [port], the port 8089 by default.
 */
package com.yqbsoft.laser.service.ta;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpServer;

public class TaServiceStub {

	private static final ObjectMapper JSON = new ObjectMapper();

	private int seq;
	private final Table orders = new Table("transferaId", "transferaCode", "TA");
	private final Table lines = new Table("transferaListId", "transferaListCode", "TL");

	/** One kind of record, kept by its id */
	private static class Table {
		final String id;
		final String code;
		final String prefix;
		final Map<Object, Map<String, Object>> rows = new LinkedHashMap<>();

		Table(String id, String code, String prefix) {
			this.id = id;
			this.code = code;
			this.prefix = prefix;
		}
	}

	public static void main(String[] args) throws IOException {
		int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089).getAddress().getPort();
		System.out.println("ta stand-in listening on http://localhost:" + port + "/");
	}

	/** Starts the stand-in on the loopback address; port 0 takes a free one */
	public static HttpServer start(int port) throws IOException {
		TaServiceStub stub = new TaServiceStub();
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/", exchange -> {
			Map<String, Object> reBean = new LinkedHashMap<>();
			try {
				Map<String, String> form = new HashMap<>();
				String body = new BufferedReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).readLine();
				for (String pair : body.split("&")) {
					String[] kv = pair.split("=", 2);
					form.put(kv[0], URLDecoder.decode(kv[1], "UTF-8"));
				}
				reBean.put("dataObj", stub.answer(form));
				reBean.put("success", true);
			} catch (Exception e) {
				reBean.put("success", false);
				reBean.put("errorCode", "ta.error");
				reBean.put("msg", e.getMessage());
			}
			byte[] out = JSON.writeValueAsBytes(reBean);
			exchange.sendResponseHeaders(200, out.length);
			exchange.getResponseBody().write(out);
			exchange.close();
		});
		server.start();
		return server;
	}

	@SuppressWarnings("unchecked")
	private Object answer(Map<String, String> p) throws IOException {
		String m = String.valueOf(p.remove("apiCode")).replaceFirst("^ta\\.taTransfera\\.", "");
		Table t = m.contains("TransferaList") ? lines : orders;
		Map<String, Object> rec;
		switch (m) {
		case "saveTransfera":
		case "saveTransferaOne":
		case "saveTransferaBatch":
		case "saveTransferaBeanOne":
		case "saveTransferaList":
		case "saveTransferaListBatch":
			Object sent = read(p.values().iterator().next());
			if (!(sent instanceof List)) {
				return save(t, (Map<String, Object>) sent);
			}
			List<Object> saved = new ArrayList<>();
			for (Object one : (List<Object>) sent) {
				saved.add(save(t, (Map<String, Object>) one));
			}
			return saved;
		case "getTransfera":
		case "getTransferaReDomain":
		case "getTransferaByCode":
		case "getTransferaReDomainByCode":
		case "getTransferaList":
		case "getTransferaListByCode":
			return find(t, p);
		case "updateTransfera":
		case "updateTransferaList":
			Map<String, Object> fields = read(p.values().iterator().next());
			rec = stored(t.rows.get(fields.get(t.id)), fields);
			rec.putAll(fields);
			return rec;
		case "updateTransferaState":
		case "updateTransferaStateByCode":
		case "updateTransferaListState":
		case "updateTransferaListStateByCode":
			rec = stored(find(t, p), p);
			if (!same(rec.get("dataState"), p.get("oldDataState"))) {
				throw new IllegalStateException("dataState is " + rec.get("dataState") + ", not " + p.get("oldDataState"));
			}
			rec.put("dataState", Integer.valueOf(p.get("dataState")));
			Map<String, Object> map = read(p.get("map"));
			if (map != null) {
				rec.putAll(map);
			}
			return rec;
		case "updateTransferaToPteBack":
			Map<String, Object> back = read(p.get("map"));
			rec = find(orders, back);
			if (rec != null) {
				rec.put("dataState", back.get("dataState"));
			}
			return rec != null;
		case "queryTransferaPage":
		case "queryTransferaListPage":
			Map<String, Object> filter = read(p.get("map"));
			Map<String, Object> where = filter == null ? new HashMap<>() : filter;
			Object page = where.remove("page");
			Object rows = where.remove("rows");
			int size = rows == null ? Integer.MAX_VALUE : Integer.parseInt(rows.toString());
			List<Map<String, Object>> found = t.rows.values().stream()
					.filter(r -> where.entrySet().stream().allMatch(e -> same(r.get(e.getKey()), e.getValue())))
					.collect(Collectors.toList());
			Map<String, Object> result = new HashMap<>();
			result.put("total", found.size());
			result.put("list", found.stream().skip(page == null ? 0 : (Long.parseLong(page.toString()) - 1) * size).limit(size)
					.collect(Collectors.toList()));
			return result;
		case "deleteTransfera":
		case "deleteTransferaByCode":
		case "deleteTransferaList":
		case "deleteTransferaListByCode":
			t.rows.remove(stored(find(t, p), p).get(t.id));
			return null;
		case "sendTransferaMsg":
			return stored(find(orders, p), p);
		default:
			throw new IllegalArgumentException("unknown api code " + m);
		}
	}

	/** Stores a record under a new id, and an order's lines with its code and tenant */
	@SuppressWarnings("unchecked")
	private Map<String, Object> save(Table t, Map<String, Object> rec) {
		int id = ++seq;
		rec.put(t.id, id);
		rec.putIfAbsent(t.code, t.prefix + id);
		t.rows.put(id, rec);
		List<Map<String, Object>> recLines = (List<Map<String, Object>>) rec.remove("taTransferaListDomainList");
		for (Map<String, Object> line : recLines == null ? new ArrayList<Map<String, Object>>() : recLines) {
			line.put("transferaCode", rec.get("transferaCode"));
			line.put("tenantCode", rec.get("tenantCode"));
			save(lines, line);
		}
		return rec;
	}

	/** The record with the id sent, else the one with the tenantCode and code sent */
	private static Map<String, Object> find(Table t, Map<String, ?> p) {
		if (p.get(t.id) != null) {
			return t.rows.get(Integer.valueOf(p.get(t.id).toString()));
		}
		return t.rows.values().stream().filter(r -> same(r.get("tenantCode"), p.get("tenantCode")) && same(r.get(t.code), p.get(t.code)))
				.findFirst().orElse(null);
	}

	private static Map<String, Object> stored(Map<String, Object> rec, Map<String, ?> asked) {
		if (rec == null) {
			throw new IllegalArgumentException("no such record: " + asked);
		}
		return rec;
	}

	private static boolean same(Object a, Object b) {
		return String.valueOf(a).equals(String.valueOf(b));
	}

	@SuppressWarnings("unchecked")
	private static <T> T read(String json) throws IOException {
		return json == null ? null : (T) JSON.readValue(json, Object.class);
	}
}
