/*
 * Reply to one gateway call, read by Jackson from the response JSON through these setters; when
 * success is false, sendReType gives null instead of converting dataObj, and errorCode with msg
 * hold the refusal.
 */
package cn.com.qj.bff.core.bean;

/**
 * 发送结果
 */
public class HtmlJsonReBean {

	/** 是否成功 */
	private boolean success;
	/** 错误码 */
	private String errorCode;
	/** 错误信息 */
	private String msg;
	/** 返回数据 */
	private Object dataObj;

	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public Object getDataObj() {
		return dataObj;
	}

	public void setDataObj(Object dataObj) {
		this.dataObj = dataObj;
	}
}
