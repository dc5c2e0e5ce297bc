/*
 * Forwards transfer-order (转运单) and transfer-order-detail operations to remote routes, one method
 * per route. Each method builds a PostParamMap named "ta.taTransfera." followed by its own method
 * name, fills it with keyed arguments, and hands it to the htmlIBaseService field inherited from
 * SupperFacade. Scalar ids, codes and states go in through putParam, while domain objects, lists
 * and extension maps go in through putParamToJson. Replies come back in one of three shapes: an
 * HtmlJsonReBean from sendMesReBean for writes, a single object from senReObject cast to the
 * requested class, or a paged SupQueryResult from sendReSupObject.
 */
package cn.com.qj.bff.service.ta;

import cn.com.qj.bff.common.send.PostParamMap;
import cn.com.qj.bff.common.send.SupperFacade;
import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.sh.TaTransferaBean;
import cn.com.qj.bff.domain.ta.TaTransferaDomain;
import cn.com.qj.bff.domain.ta.TaTransferaListDomain;
import cn.com.qj.bff.domain.ta.TaTransferaListReDomain;
import cn.com.qj.bff.domain.ta.TaTransferaReDomain;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class TaTransferaService extends SupperFacade {

	/**
	 * 保存转运单
	 *
	 * @param taTransferaDomain
	 *            转运单
	 * @return
	 */
	public HtmlJsonReBean saveTransferaOne(TaTransferaDomain taTransferaDomain) {
		// The route string picks the remote operation, so it must stay exactly
		// "ta.taTransfera.saveTransferaOne"; saveTransfera below sends the same kind of payload
		// under a different route.
		PostParamMap<String, Object> pmap = new PostParamMap("ta.taTransfera.saveTransferaOne");
		// The key "taTransferaDomain" is what goes into the request, not the Java parameter name,
		// so changing the key string changes what is sent even though the signature stays the
		// same.
		pmap.putParamToJson("taTransferaDomain", taTransferaDomain);
		// sendMesReBean hands back the reply as an HtmlJsonReBean rather than a typed object, so
		// callers read the outcome of the save from that bean.
		return htmlIBaseService.sendMesReBean(pmap);
	}

	/**
	 * 保存转运单
	 *
	 * @param taTransferaDomain
	 *            转运单
	 * @return
	 */
	public HtmlJsonReBean saveTransfera(TaTransferaDomain taTransferaDomain) {
		PostParamMap<String, Object> pmap = new PostParamMap("ta.taTransfera.saveTransfera");
		pmap.putParamToJson("taTransferaDomain", taTransferaDomain);
		return htmlIBaseService.sendMesReBean(pmap);
	}

	/**
	 * 取得转运单
	 *
	 * @param transferaId
	 * @return
	 */
	public TaTransferaReDomain getTransfera(Integer transferaId) {
		PostParamMap<String, Object> pmap = new PostParamMap("ta.taTransfera.getTransfera");
		pmap.putParam("transferaId", transferaId);
		// senReObject is given the target class and returns Object, hence the cast; a reply of
		// another type fails here with ClassCastException, while a null reply passes through the
		// cast as null.
		return (TaTransferaReDomain) htmlIBaseService.senReObject(pmap, TaTransferaReDomain.class);
	}

	/**
	 * 取得转运单
	 *
	 * @param transferaId
	 * @return
	 */
	public TaTransferaReDomain getTransferaReDomain(Integer transferaId) {
		// Takes the same id key and has the same return type as getTransfera; the two differ only
		// in the route string they send.
		PostParamMap<String, Object> pmap = new PostParamMap("ta.taTransfera.getTransferaReDomain");
		pmap.putParam("transferaId", transferaId);
		return (TaTransferaReDomain) htmlIBaseService.senReObject(pmap, TaTransferaReDomain.class);
	}

	/**
	 * 更新转运单状态
	 *
	 * @param map
	 *            参数容器
	 * @return
	 */
	public boolean updateTransferaToPteBack(Map<String, Object> map) {
		PostParamMap<String, Object> pmap = new PostParamMap("ta.taTransfera.updateTransferaToPteBack");
		pmap.putParamToJson("map", map);
		// The Boolean cast is then unboxed to the primitive return type, so a null reply throws
		// NullPointerException here instead of reading as false.
		return (Boolean) htmlIBaseService.senReObject(pmap, Boolean.class);
	}

	/**
	 * 查询转运单
	 *
	 * @param map
	 * @return
	 */
	public SupQueryResult<TaTransferaReDomain> queryTransferaPage(Map<String, Object> map) {
		PostParamMap<String, Object> pmap = new PostParamMap("ta.taTransfera.queryTransferaPage");
		pmap.putParamToJson("map", map);
		// sendReSupObject returns a paged SupQueryResult whose rows are typed by the class
		// argument; any filter or paging entries the caller puts in map travel inside the single
		// "map" parameter.
		return htmlIBaseService.sendReSupObject(pmap, TaTransferaReDomain.class);
	}

	/**
	 * 删除转运单明细
	 *
	 * @param transferaListId
	 * @return
	 */
	public HtmlJsonReBean deleteTransferaList(Integer transferaListId) {
		PostParamMap<String, Object> pmap = new PostParamMap("ta.taTransfera.deleteTransferaList");
		// Deletes a detail by its numeric id; deleteTransferaListByCode below does the same by
		// tenant code and detail code.
		pmap.putParam("transferaListId", transferaListId);
		return htmlIBaseService.sendMesReBean(pmap);
	}

	/**
	 * 根据编码更新转运单状态
	 *
	 * @param tenantCode
	 *            租户码
	 * @param transferaCode
	 *            转运单码
	 * @param dataState
	 *            要修改的状态
	 * @param oldDataState
	 *            修改前的状态
	 * @param map
	 *            扩展参数
	 * @return
	 */
	public HtmlJsonReBean updateTransferaStateByCode(String tenantCode, String transferaCode, Integer dataState, Integer oldDataState, Map<String, Object> map) {
		PostParamMap<String, Object> pmap = new PostParamMap("ta.taTransfera.updateTransferaStateByCode");
		pmap.putParam("tenantCode", tenantCode);
		pmap.putParam("transferaCode", transferaCode);
		// The order is identified by tenant code plus transfer code, and both the target state and
		// the prior state are sent as separate entries; updateTransferaState identifies it by
		// numeric id and sends no extension map.
		pmap.putParam("dataState", dataState);
		pmap.putParam("oldDataState", oldDataState);
		pmap.putParamToJson("map", map);
		return htmlIBaseService.sendMesReBean(pmap);
	}

	/**
	 * 更新转运单
	 *
	 * @param taTransferaDomain
	 *            转运单
	 * @return
	 */
	public HtmlJsonReBean updateTransfera(TaTransferaDomain taTransferaDomain) {
		PostParamMap<String, Object> pmap = new PostParamMap("ta.taTransfera.updateTransfera");
		pmap.putParamToJson("taTransferaDomain", taTransferaDomain);
		return htmlIBaseService.sendMesReBean(pmap);
	}

	/**
	 * 取得转运单明细
	 *
	 * @param transferaListId
	 * @return
	 */
	public TaTransferaListReDomain getTransferaList(Integer transferaListId) {
		PostParamMap<String, Object> pmap = new PostParamMap("ta.taTransfera.getTransferaList");
		pmap.putParam("transferaListId", transferaListId);
		// Same cast pattern as getTransfera, but for the detail type TaTransferaListReDomain.
		return (TaTransferaListReDomain) htmlIBaseService.senReObject(pmap, TaTransferaListReDomain.class);
	}

	/**
	 * 查询转运单
	 *
	 * @param tenantCode
	 * @param transferaCode
	 * @return
	 */
	public TaTransferaReDomain getTransferaReDomainByCode(String tenantCode, String transferaCode) {
		PostParamMap<String, Object> pmap = new PostParamMap("ta.taTransfera.getTransferaReDomainByCode");
		pmap.putParam("tenantCode", tenantCode);
		pmap.putParam("transferaCode", transferaCode);
		// Looks up by the pair tenantCode and transferaCode; getTransferaByCode below takes the
		// same pair and returns the same type under another route.
		return (TaTransferaReDomain) htmlIBaseService.senReObject(pmap, TaTransferaReDomain.class);
	}

	/**
	 * 更新转运单明细状态
	 *
	 * @param transferaListId
	 *            转运单明细id
	 * @param dataState
	 *            要更新的状态
	 * @param oldDataState
	 *            老状态
	 * @param map
	 *            扩展参数
	 * @return
	 */
	public HtmlJsonReBean updateTransferaListState(Integer transferaListId, Integer dataState, Integer oldDataState, Map<String, Object> map) {
		PostParamMap<String, Object> pmap = new PostParamMap("ta.taTransfera.updateTransferaListState");
		// The detail is identified by id here; updateTransferaListStateByCode instead uses tenant
		// code and detail code and carries no extension map.
		pmap.putParam("transferaListId", transferaListId);
		pmap.putParam("dataState", dataState);
		pmap.putParam("oldDataState", oldDataState);
		pmap.putParamToJson("map", map);
		return htmlIBaseService.sendMesReBean(pmap);
	}

	/**
	 * 查询转运单明细
	 *
	 * @param map
	 * @return
	 */
	public SupQueryResult<TaTransferaListReDomain> queryTransferaListPage(Map<String, Object> map) {
		PostParamMap<String, Object> pmap = new PostParamMap("ta.taTransfera.queryTransferaListPage");
		pmap.putParamToJson("map", map);
		// Paged detail query: the rows of the returned SupQueryResult are typed as
		// TaTransferaListReDomain.
		return htmlIBaseService.sendReSupObject(pmap, TaTransferaListReDomain.class);
	}

	/**
	 * 更新转运单明细
	 *
	 * @param taTransferaListDomain
	 *            转运单明细
	 * @return
	 */
	public HtmlJsonReBean updateTransferaList(TaTransferaListDomain taTransferaListDomain) {
		PostParamMap<String, Object> pmap = new PostParamMap("ta.taTransfera.updateTransferaList");
		pmap.putParamToJson("taTransferaListDomain", taTransferaListDomain);
		return htmlIBaseService.sendMesReBean(pmap);
	}

	/**
	 * 删除转运单明细
	 *
	 * @param tenantCode
	 * @param transferaListCode
	 * @return
	 */
	public HtmlJsonReBean deleteTransferaListByCode(String tenantCode, String transferaListCode) {
		PostParamMap<String, Object> pmap = new PostParamMap("ta.taTransfera.deleteTransferaListByCode");
		pmap.putParam("tenantCode", tenantCode);
		pmap.putParam("transferaListCode", transferaListCode);
		return htmlIBaseService.sendMesReBean(pmap);
	}

	/**
	 * 保存转运单明细
	 *
	 * @param taTransferaListDomain
	 *            转运单明细
	 * @return
	 */
	public HtmlJsonReBean saveTransferaList(TaTransferaListDomain taTransferaListDomain) {
		PostParamMap<String, Object> pmap = new PostParamMap("ta.taTransfera.saveTransferaList");
		pmap.putParamToJson("taTransferaListDomain", taTransferaListDomain);
		return htmlIBaseService.sendMesReBean(pmap);
	}

	/**
	 * 保存转运单明细列表
	 *
	 * @param taTransferaListDomainList
	 *            转运单明细集合
	 * @return
	 */
	public HtmlJsonReBean saveTransferaListBatch(List<TaTransferaListDomain> taTransferaListDomainList) {
		PostParamMap<String, Object> pmap = new PostParamMap("ta.taTransfera.saveTransferaListBatch");
		// The whole list is encoded as one parameter, so the batch goes out in a single request
		// instead of one call per detail.
		pmap.putParamToJson("taTransferaListDomainList", taTransferaListDomainList);
		return htmlIBaseService.sendMesReBean(pmap);
	}

	/**
	 * 根据编码取得转运单明细
	 *
	 * @param tenantCode
	 * @param transferaListCode
	 * @return
	 */
	public TaTransferaListReDomain getTransferaListByCode(String tenantCode, String transferaListCode) {
		PostParamMap<String, Object> pmap = new PostParamMap("ta.taTransfera.getTransferaListByCode");
		pmap.putParam("tenantCode", tenantCode);
		pmap.putParam("transferaListCode", transferaListCode);
		return (TaTransferaListReDomain) htmlIBaseService.senReObject(pmap, TaTransferaListReDomain.class);
	}

	/**
	 * 根据编码取得转运单
	 *
	 * @param tenantCode
	 * @param transferaCode
	 * @return
	 */
	public TaTransferaReDomain getTransferaByCode(String tenantCode, String transferaCode) {
		PostParamMap<String, Object> pmap = new PostParamMap("ta.taTransfera.getTransferaByCode");
		pmap.putParam("tenantCode", tenantCode);
		pmap.putParam("transferaCode", transferaCode);
		return (TaTransferaReDomain) htmlIBaseService.senReObject(pmap, TaTransferaReDomain.class);
	}

	/**
	 * 删除转运单
	 *
	 * @param transferaId
	 * @return
	 */
	public HtmlJsonReBean deleteTransfera(Integer transferaId) {
		PostParamMap<String, Object> pmap = new PostParamMap("ta.taTransfera.deleteTransfera");
		pmap.putParam("transferaId", transferaId);
		return htmlIBaseService.sendMesReBean(pmap);
	}

	/**
	 * 删除转运单
	 *
	 * @param tenantCode
	 * @param transferaCode
	 * @return
	 */
	public HtmlJsonReBean deleteTransferaByCode(String tenantCode, String transferaCode) {
		PostParamMap<String, Object> pmap = new PostParamMap("ta.taTransfera.deleteTransferaByCode");
		pmap.putParam("tenantCode", tenantCode);
		pmap.putParam("transferaCode", transferaCode);
		return htmlIBaseService.sendMesReBean(pmap);
	}

	/**
	 * 更新转运单状态
	 *
	 * @param transferaId
	 * @param dataState
	 *            要修改的状态
	 * @param oldDataState
	 *            原始状态
	 * @return
	 */
	public HtmlJsonReBean updateTransferaState(Integer transferaId, Integer dataState, Integer oldDataState) {
		PostParamMap<String, Object> pmap = new PostParamMap("ta.taTransfera.updateTransferaState");
		// Only three scalar entries are sent; unlike updateTransferaStateByCode there is no "map"
		// entry.
		pmap.putParam("transferaId", transferaId);
		pmap.putParam("dataState", dataState);
		pmap.putParam("oldDataState", oldDataState);
		return htmlIBaseService.sendMesReBean(pmap);
	}

	/**
	 * 保存转运单列表
	 *
	 * @param taTransferaDomainList
	 *            转运单表集合
	 * @return
	 */
	public HtmlJsonReBean saveTransferaBatch(List<TaTransferaDomain> taTransferaDomainList) {
		PostParamMap<String, Object> pmap = new PostParamMap("ta.taTransfera.saveTransferaBatch");
		// As with the detail batch, all orders travel in one request under the single key
		// "taTransferaDomainList".
		pmap.putParamToJson("taTransferaDomainList", taTransferaDomainList);
		return htmlIBaseService.sendMesReBean(pmap);
	}

	/**
	 * 根据编码更新转运单明细状态
	 *
	 * @param tenantCode
	 *            租户码
	 * @param transferaListCode
	 *            转运单明细码
	 * @param dataState
	 *            要更新的状态
	 * @param oldDataState
	 *            原始状态
	 * @return
	 */
	public HtmlJsonReBean updateTransferaListStateByCode(String tenantCode, String transferaListCode, Integer dataState, Integer oldDataState) {
		PostParamMap<String, Object> pmap = new PostParamMap("ta.taTransfera.updateTransferaListStateByCode");
		pmap.putParam("tenantCode", tenantCode);
		pmap.putParam("transferaListCode", transferaListCode);
		pmap.putParam("dataState", dataState);
		pmap.putParam("oldDataState", oldDataState);
		return htmlIBaseService.sendMesReBean(pmap);
	}

	/**
	 * 发送转运单信息
	 *
	 * @param transferaCode
	 *            转运单号
	 * @param tenantCode
	 *            租户码
	 * @return
	 */
	public HtmlJsonReBean sendTransferaMsg(String transferaCode, String tenantCode) {
		// The parameters come in the order transferaCode, tenantCode, the reverse of the ByCode
		// methods; the map entries are keyed, so only the Java argument order matters to callers.
		PostParamMap<String, Object> pmap = new PostParamMap("ta.taTransfera.sendTransferaMsg");
		pmap.putParam("transferaCode", transferaCode);
		pmap.putParam("tenantCode", tenantCode);
		return htmlIBaseService.sendMesReBean(pmap);
	}

	/**
	 * 保存转运单一体
	 *
	 * @param taTransferaBean
	 *            转运单一体
	 * @return
	 */
	public HtmlJsonReBean saveTransferaBeanOne(TaTransferaBean taTransferaBean) {
		PostParamMap<String, Object> pmap = new PostParamMap("ta.taTransfera.saveTransferaBeanOne");
		// Sends a TaTransferaBean, a different type from TaTransferaDomain, under its own key
		// "taTransferaBean".
		pmap.putParamToJson("taTransferaBean", taTransferaBean);
		return htmlIBaseService.sendMesReBean(pmap);
	}

}
