/*
 * Posts one API call to the service gateway as a form and reads the JSON reply into an
 * HtmlJsonReBean. senReObject and sendReSupObject both pass through sendReType, which converts the
 * reply's dataObj to the wanted Java type only when success is true. The static mapper is shared
 * with PostParamMap.
 */
package cn.com.qj.bff.common.send;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;

import cn.com.qj.bff.core.bean.HtmlJsonReBean;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

/**
 * 发送服务：把API码和参数以表单POST到服务网关，并转换返回的JSON
 */
@Service
public class HtmlIBaseService {

	/**
	 * Omits null fields when writing, and ignores reply fields the target class lacks, so extra
	 * fields from the gateway don't fail a read.
	 */
	static final ObjectMapper JSON = new ObjectMapper().setSerializationInclusion(JsonInclude.Include.NON_NULL)
			.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

	/** 服务网关地址 */
	@Value("${bff.gateway.url:http://localhost:8089/}")
	private String gatewayUrl;

	/**
	 * 发送并返回结果
	 */
	public HtmlJsonReBean sendMesReBean(PostParamMap<String, Object> pmap) {
		// The API code goes in unencoded, and null parameters are skipped: with code x and params
		// {a="1 2", b=null} the body is apiCode=x&a=1+2.
		StringBuilder form = new StringBuilder("apiCode=").append(pmap.getApiCode());
		try {
			for (Map.Entry<String, Object> e : pmap.entrySet()) {
				if (e.getValue() != null) {
					form.append('&').append(e.getKey()).append('=').append(URLEncoder.encode(String.valueOf(e.getValue()), "UTF-8"));
				}
			}
			HttpURLConnection conn = (HttpURLConnection) new URL(gatewayUrl).openConnection();
			try {
				// Enabling output makes the connection send a POST once the body is written.
				conn.setDoOutput(true);
				conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
				try (OutputStream out = conn.getOutputStream()) {
					out.write(form.toString().getBytes("UTF-8"));
				}
				// getInputStream throws IOException on an HTTP error status, and malformed JSON
				// throws one too; both reach the wrapping below.
				return JSON.readValue(conn.getInputStream(), HtmlJsonReBean.class);
			} catch (IOException e) {
				conn.disconnect();
				throw e;
			}
		} catch (IOException e) {
			// Every such failure surfaces as this unchecked exception naming the code and gateway,
			// never as a null result.
			throw new IllegalStateException("send " + pmap.getApiCode() + " to " + gatewayUrl + " failed", e);
		}
	}

	/**
	 * 发送并把返回数据转为对象，失败时为null
	 */
	public Object senReObject(PostParamMap<String, Object> pmap, Class<?> clazz) {
		return sendReType(pmap, JSON.constructType(clazz));
	}

	/**
	 * 发送并把返回数据转为分页结果
	 */
	public <T> SupQueryResult<T> sendReSupObject(PostParamMap<String, Object> pmap, Class<T> clazz) {
		return sendReType(pmap, JSON.getTypeFactory().constructParametricType(SupQueryResult.class, clazz));
	}

	private <T> T sendReType(PostParamMap<String, Object> pmap, JavaType type) {
		HtmlJsonReBean reBean = sendMesReBean(pmap);
		// A refusal gives null; transport failures still throw from sendMesReBean.
		return reBean.isSuccess() ? JSON.<T>convertValue(reBean.getDataObj(), type) : null;
	}
}
