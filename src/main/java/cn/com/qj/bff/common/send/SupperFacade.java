/*
 * Gives every subclass the Spring-injected HtmlIBaseService as a protected field.
 */
package cn.com.qj.bff.common.send;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * 服务门面基类：注入发送服务
 */
public abstract class SupperFacade {

	@Autowired
	protected HtmlIBaseService htmlIBaseService;
}
