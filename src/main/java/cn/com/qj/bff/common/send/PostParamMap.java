/*
 * Carries one gateway call: the API code, fixed when built, plus named parameters that
 * HtmlIBaseService posts as form fields. putParamToJson stores a value's JSON text, made with that
 * service's shared mapper, so null fields are left out.
 */
package cn.com.qj.bff.common.send;

import java.util.HashMap;

import com.fasterxml.jackson.core.JsonProcessingException;

/**
 * 发送参数容器：API码及其参数
 */
public class PostParamMap<K, V> extends HashMap<K, V> {

	private static final long serialVersionUID = 1L;

	/** API码 */
	private final String apiCode;

	public PostParamMap(String apiCode) {
		this.apiCode = apiCode;
	}

	public String getApiCode() {
		return apiCode;
	}

	/**
	 * 放入参数值
	 */
	public void putParam(K key, V value) {
		put(key, value);
	}

	/**
	 * 放入参数的JSON串
	 */
	@SuppressWarnings("unchecked")
	public void putParamToJson(K key, Object value) {
		try {
			put(key, (V) HtmlIBaseService.JSON.writeValueAsString(value));
		} catch (JsonProcessingException e) {
			throw new IllegalArgumentException(e);
		}
	}
}
